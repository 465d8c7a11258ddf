/*
 * Shows a dialog with a slider and an OK button that stays disabled while the slider sits at the
 * midpoint of its range, plus a cancel button. onCreateView gives the window a transparent inset
 * background and drops the title before inflating the layout. onViewCreated sets the OK button's
 * state once, then registers a slider listener that calls onSliderChanged, which rechecks the
 * state on each change. Views are found through findViewCached, which keeps lookups in viewCache
 * until onDestroyView clears it, so views from a destroyed hierarchy are not handed out again.
 */
package com.lanvivik.android.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.slider.a;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;

import java.util.HashMap;

public final class RecommendDialogFragment extends DialogFragment implements View.OnClickListener {
   /**
    * Maps view ids to views found under the current root. It is created on first lookup and
    * emptied when the view is destroyed.
    */
   private HashMap viewCache;

   public static final void onSliderChanged(RecommendDialogFragment fragment) {
      fragment.updateOkButton();
   }

   // The OK button is enabled only once the slider has left the middle of its range.
   private final void updateOkButton() {
      Button button = (MaterialButton)this.findViewCached(ViewIds.button_ok);
      int sliderId = ViewIds.slider;
      Slider slider = (Slider)this.findViewCached(sliderId);
      float value = slider.getValue();
      slider = (Slider)this.findViewCached(sliderId);
      float valueTo = slider.getValueTo();
      Slider rangeSlider = (Slider)this.findViewCached(sliderId);
      boolean enabled;
      // The button is enabled whenever the value differs from the exact midpoint (valueFrom +
      // valueTo) / 2. With a range of 0 to 10, a value of 5 disables it, while 4 or 6 enables it.
      // The test is exact float equality.
      if (value != (valueTo + rangeSlider.getValueFrom()) / 2.0F) {
         enabled = true;
      } else {
         enabled = false;
      }

      button.setEnabled(enabled);
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A cached null also counts as a miss, so an id that was not found earlier is looked up
      // again on the next call.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         View root = this.getView();
         // With no root view, either before the view exists or after it is destroyed, null is
         // returned and nothing is cached.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public void onClick(View view) {
      Integer id;
      if (view != null) {
         id = view.getId();
      } else {
         id = null;
      }

      // Only a click from the cancel button's id leads to a call; clicks from any other view are
      // ignored.
      if (id != null && id == R.id.button_cancel) {
         this.v();
      }

   }

   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      ColorDrawable background = new ColorDrawable(0);
      // Transparent color 0, inset by 64 pixels on every side, so the dialog's content sits away
      // from the window edges.
      InsetDrawable insetDrawable = new InsetDrawable(background, 64);
      Dialog dialog = this.getDialog();
      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(insetDrawable);
         }
      }

      dialog = this.getDialog();
      if (dialog != null) {
         window = dialog.getWindow();
         if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the window gets
            // content, so it comes before inflation. Both paths inflate the same layout.
            window.requestFeature(1);
            return inflater.inflate(R.layout.fragment_recommend_dialog, group, false);
         }
      }

      return inflater.inflate(R.layout.fragment_recommend_dialog, group, false);
   }

   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // Runs before the listener is registered, so the button's starting state matches the
      // slider's initial value.
      this.updateOkButton();
      ((Slider)this.findViewCached(ViewIds.slider)).h(new a() {
         @Override
         public void a(Object slider, float value, boolean fromUser) {
            RecommendDialogFragment.onSliderChanged(RecommendDialogFragment.this);
         }
      });
      ((MaterialButton)this.findViewCached(ViewIds.button_cancel)).setOnClickListener((android.view.View.OnClickListener)this);
   }
}
