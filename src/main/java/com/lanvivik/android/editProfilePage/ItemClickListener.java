/*
 * Click handler that captures a picker item and its adapter position at bind time and passes both
 * to the held p_2 through l() when the view is clicked.
 */
package com.lanvivik.android.editProfilePage;

import android.view.View;

import l.b0.b.p_2;

final class ItemClickListener implements View.OnClickListener {
   final p_2 clickListener;
   final ListPickerAdapter.PickerItem data;
   /**
    * Fixed at construction, so a click reports the position from the last bind, not a re-read one.
    */
   final int position;

   ItemClickListener(p_2 clickListener, ListPickerAdapter.PickerItem data, int position) {
      this.clickListener = clickListener;
      this.data = data;
      this.position = position;
   }

   @Override
   public final void onClick(View it) {
      this.clickListener.l(this.data, this.position);
   }
}
