/*
 * Declares save, cancel and dismiss callbacks plus a validity query for implementers.
 */
package com.lanvivik.android.editProfilePage;

public interface EditProfileCallbacks {
  void onSave();
  void onCancel();
  void onDismiss();
  boolean isValid();
}
