/*
 * A bottom sheet dialog that lists every registered sticker in a three-column grid. The
 * constructor sizes the sheet from the display metrics and fills the grid from StickerRegistry's
 * resource ids. Each click is passed to the optional listener set through setListener, after which
 * the sheet dismisses itself.
 */
package com.lanvivik.writepopview.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvivik.writepopview.LayoutRes;
import com.lanvivik.writepopview.StyleRes;
import com.lanvivik.writepopview.ViewIds;
import com.lanvivik.writepopview.stickers.StickerRegistry;

import android.content.res.Resources;

import com.lanvivik.android.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class StickerBottomSheet extends BottomSheetDialog {
   /**
    * Optional, and read at the moment of each click, so it can be set or replaced after
    * construction.
    */
   private StickerAdapter.OnStickerClickListener listener;

   public StickerBottomSheet(Context context) {
      super(context, StyleRes.bottom_sheet_dialog_theme);
      this.setContentView(LayoutRes.sticker_bottom_sheet);
      this.setTitle("Select a Sticker");
      View bottomSheetInternal = this.findViewById(ViewIds.design_bottom_sheet);
      // Throws NullPointerException if the content layout has no view with this id.
      Objects.requireNonNull(bottomSheetInternal);
      BottomSheetBehavior<FrameLayout> behavior = this.getBehavior();
      ViewGroup.LayoutParams params = bottomSheetInternal.getLayoutParams();
      // The sheet height is two thirds of the display height; 1920 pixels gives 1280.
      params.height = this.computePeekHeight();
      bottomSheetInternal.setLayoutParams(params);
      behavior.setHalfExpandedRatio(0.5F);
      BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheetInternal);
      // The peek is two thirds of the display width plus 20 dp. width*2/3 uses integer math, so
      // 1080 gives 720 before the dp offset is added and the sum is truncated to int.
      sheetBehavior.setPeekHeight((int)(Resources.getSystem().getDisplayMetrics().widthPixels * 2 / 3 + AppUtils.dpToPx(20.0F)));
      RecyclerView recycler = (RecyclerView)this.findViewById(ViewIds.recycler_view);
      GridLayoutManager gridManager = new GridLayoutManager(context, 3);
      Objects.requireNonNull(recycler);
      recycler.setLayoutManager(gridManager);
      // The ids are copied in registry order, so the grid shows the stickers in NameToIdMap's
      // insertion order.
      ArrayList stickers = new ArrayList(StickerRegistry.Companion.getInstance().getResourceIds());
      recycler.setAdapter(new StickerAdapter(stickers, context, new StickerAdapter.OnStickerClickListener() {
         @Override
         public void onStickerClick(int stickerId) {
            StickerAdapter.OnStickerClickListener clickListener = StickerBottomSheet.this.getListener();
            if (clickListener != null) {
               clickListener.onStickerClick(stickerId);
            }

            // The sheet is dismissed whether or not a listener is set.
            StickerBottomSheet.this.dismiss();
         }
      }));
   }

   /**
    * Uses the system Resources, so it measures the whole display rather than the dialog's window.
    */
   private int computePeekHeight() {
      return Resources.getSystem().getDisplayMetrics().heightPixels * 2 / 3;
   }

   public final StickerAdapter.OnStickerClickListener getListener() {
      return this.listener;
   }

   public final void setListener(StickerAdapter.OnStickerClickListener listener) {
      this.listener = listener;
   }
}
