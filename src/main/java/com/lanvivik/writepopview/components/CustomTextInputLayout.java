/*
 * A text field with a live character counter and an animated status line beneath it. Every text
 * change in the inflated EmojiEditText runs updateCharCount, which colors and fills the counter
 * against a fixed limit of 64, then updateStatusForLength, which shows the hint once there is text
 * and hides the line when the field is empty. setError swaps the status text and color and pops
 * the line in, and showStatus and hideStatus animate its scale and alpha with springs. Child views
 * come through an id-keyed cache that only finds them after the constructor has inflated the
 * layout.
 */
package com.lanvivik.writepopview.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.emoji.widget.EmojiEditText;

import com.lanvivik.writepopview.ColorRes;
import com.lanvivik.writepopview.LayoutRes;
import com.lanvivik.writepopview.ViewIds;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.HashMap;

public final class CustomTextInputLayout extends FrameLayout {
   /**
    * Created on the first lookup; maps each requested view id to whatever findViewById returned
    * for it.
    */
   private HashMap _$_findViewCache;
   /**
    * Counter color read from the inflated layout, kept while the text is at most a third of
    * maxCount.
    */
   private final int defaultColor;
   private boolean hasError;
   /**
    * Status text shown while there is input and restored when an error is cleared.
    */
   private final String hintText;
   private final int maxCount;
   private final int primaryColor;
   private final int warningColor;
   /**
    * warningColor, warningColor2 and warningColor3 mark the counter at over a third, over two
    * thirds, and at or past maxCount.
    */
   private final int warningColor2;
   private final int warningColor3;
   private final int errorColor;

   public CustomTextInputLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.maxCount = 64;
      this.warningColor = ContextCompat.getColor(context, ColorRes.warning_color);
      this.warningColor2 = ContextCompat.getColor(context, ColorRes.warning_color_2);
      this.warningColor3 = ContextCompat.getColor(context, ColorRes.warning_color_3);
      this.errorColor = ContextCompat.getColor(context, ColorRes.error_color);
      this.primaryColor = ContextCompat.getColor(context, ColorRes.primary_color);
      this.hintText = "Write a Pop!";
      // Inflation must come first: before it the lookups below return null, and reading the
      // counter's color would throw.
      View.inflate(context, LayoutRes.custom_text_input_layout, this);
      TextView charCountView = (TextView)this._$_findCachedViewById(ViewIds.text_view_char_count);
      this.defaultColor = charCountView.getCurrentTextColor();
      ((EmojiEditText)this._$_findCachedViewById(ViewIds.edit_text)).addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length;
            // Null text counts as length zero, which resets the counter and hides the status.
            if (s != null) {
               length = s.length();
            } else {
               length = 0;
            }

            // The counter is updated before the status on every edit, deletions included.
            CustomTextInputLayout.this.updateCharCount(length);
            CustomTextInputLayout.this.updateStatusForLength(length);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });
   }

   // Looks up a child view by id, caching the result.
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(id);
      View view = cached;
      // A null result is stored too, but get then returns null again, so a missing view is
      // searched for anew on each call rather than remembered.
      if (cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public final void hideStatus() {
      TextView v = (TextView)this._$_findCachedViewById(ViewIds.text_view_status);
      // 0 is View.VISIBLE, so hiding an already INVISIBLE or GONE line does nothing and repeated
      // calls start no extra animations.
      if (v.getVisibility() == 0) {
         SpringAnimation anim = new SpringAnimation((TextView)this._$_findCachedViewById(ViewIds.text_view_status), DynamicAnimation.SCALE_X, 0.0F);
         SpringAnimation anim2 = new SpringAnimation((TextView)this._$_findCachedViewById(ViewIds.text_view_status), DynamicAnimation.SCALE_Y, 0.0F);
         SpringAnimation anim3 = new SpringAnimation((TextView)this._$_findCachedViewById(ViewIds.text_view_status), DynamicAnimation.ALPHA, 0.0F);
         SpringForce spring = anim.getSpring();
         // A damping ratio of 1 is critically damped, so the line shrinks and fades without
         // overshoot.
         spring.setDampingRatio(1.0F);
         spring = anim2.getSpring();
         spring.setDampingRatio(1.0F);
         spring = anim3.getSpring();
         spring.setDampingRatio(1.0F);
         // Only the alpha animation sets visibility at its end, and it does so whether or not it
         // was canceled; 4 is View.INVISIBLE, which keeps the line's space in the layout.
         anim3.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
               TextView statusView = (TextView)CustomTextInputLayout.this._$_findCachedViewById(ViewIds.text_view_status);
               statusView.setVisibility(4);
            }
         });
         anim.start();
         anim2.start();
         anim3.start();
      }

   }

   public final void showStatus() {
      TextView v = (TextView)this._$_findCachedViewById(ViewIds.text_view_status);
      // Runs only when the line is not VISIBLE, which includes one that hideStatus has already set
      // to INVISIBLE.
      if (v.getVisibility() != 0) {
         TextView statusView = (TextView)this._$_findCachedViewById(ViewIds.text_view_status);
         // Alpha is reset because hideStatus fades it to 0, and scale starts at 0 so the springs
         // below grow the line from nothing.
         statusView.setAlpha(1.0F);
         statusView = (TextView)this._$_findCachedViewById(ViewIds.text_view_status);
         statusView.setScaleX(0.0F);
         statusView = (TextView)this._$_findCachedViewById(ViewIds.text_view_status);
         statusView.setScaleY(0.0F);
         statusView = (TextView)this._$_findCachedViewById(ViewIds.text_view_status);
         statusView.setVisibility(0);
         SpringAnimation anim = new SpringAnimation((TextView)this._$_findCachedViewById(ViewIds.text_view_status), DynamicAnimation.SCALE_X, 1.0F);
         statusView = (TextView)this._$_findCachedViewById(ViewIds.text_view_status);
         SpringAnimation anim2 = new SpringAnimation(statusView, DynamicAnimation.SCALE_Y, 1.0F);
         SpringForce spring = anim.getSpring();
         // A damping ratio of 0.5 is underdamped, so the scale overshoots 1 and settles, giving a
         // pop-in.
         spring.setDampingRatio(0.5F);
         spring = anim2.getSpring();
         spring.setDampingRatio(0.5F);
         anim.start();
         anim2.start();
      }

   }

   public final void updateCharCount(int length) {
      TextView charCountView;
      int color;
      // With maxCount 64 the cutoffs are 64, 42.67 and 21.33. Lengths 0 to 21 keep defaultColor,
      // 22 to 42 get warningColor, 43 to 63 get warningColor2, and 64 or more get warningColor3.
      // In integer math 64*2/3 would be 42, which would move length 42 into warningColor2.
      if (length >= this.maxCount) {
         charCountView = (TextView)this._$_findCachedViewById(ViewIds.text_view_char_count);
         color = this.warningColor3;
      } else if ((float)length > (float)this.maxCount * 2.0F / 3.0F) {
         charCountView = (TextView)this._$_findCachedViewById(ViewIds.text_view_char_count);
         color = this.warningColor2;
      } else if ((float)length > (float)this.maxCount * 1.0F / 3.0F) {
         charCountView = (TextView)this._$_findCachedViewById(ViewIds.text_view_char_count);
         color = this.warningColor;
      } else {
         charCountView = (TextView)this._$_findCachedViewById(ViewIds.text_view_char_count);
         color = this.defaultColor;
      }

      charCountView.setTextColor(color);
      // Built from the raw length, so 43 shows 43/64 and 70 shows 70/64.
      View countView = this._$_findCachedViewById(ViewIds.text_view_char_count);
      ((TextView)countView).setText(length + "/" + this.maxCount);
   }

   public final void updateStatusForLength(int length) {
      if (length > 0) {
         // Clearing an error already resets the color and text; the next lines set them again and
         // then show the line.
         this.setError(null);
         ((TextView)this._$_findCachedViewById(ViewIds.text_view_status)).setTextColor(this.primaryColor);
         View statusView = this._$_findCachedViewById(ViewIds.text_view_status);
         ((TextView)statusView).setText(this.hintText);
         this.showStatus();
      } else {
         // The empty case resets only the text, not the color, before hiding the line.
         View statusView = this._$_findCachedViewById(ViewIds.text_view_status);
         ((TextView)statusView).setText(this.hintText);
         this.hideStatus();
      }

   }

   public final int getDefaultColor() {
      return this.defaultColor;
   }

   public final int getErrorColor() {
      return this.errorColor;
   }

   public final boolean getHasError() {
      return this.hasError;
   }

   public final String getHintText() {
      return this.hintText;
   }

   public final int getMaxCount() {
      return this.maxCount;
   }

   public final int getPrimaryColor() {
      return this.primaryColor;
   }

   public final int getWarningColor() {
      return this.warningColor;
   }

   public final int getWarningColor2() {
      return this.warningColor2;
   }

   public final int getWarningColor3() {
      return this.warningColor3;
   }

   /**
    * A non-null message switches the line to errorColor and shows it; null restores primaryColor
    * and the hint but leaves visibility unchanged.
    */
   public final void setError(String error) {
      if (error != null) {
         ((TextView)this._$_findCachedViewById(ViewIds.text_view_status)).setTextColor(this.errorColor);
         View statusView = this._$_findCachedViewById(ViewIds.text_view_status);
         ((TextView)statusView).setText(error);
         this.showStatus();
      } else {
         ((TextView)this._$_findCachedViewById(ViewIds.text_view_status)).setTextColor(this.primaryColor);
         View statusView = this._$_findCachedViewById(ViewIds.text_view_status);
         ((TextView)statusView).setText(this.hintText);
      }

   }
}
