/*
 * Declares callbacks for moving an item between two positions and for removing the item at a
 * position.
 */
package com.lanvivik.android.editProfilePage;

public interface ItemMoveListener {

  boolean onItemMoved(int fromPosition, int toPosition);

  void onItemRemoved(int position);

}
