package com.lanvivik.android.editProfilePage;

import com.lanvivik.android.model2.Result;

// Maps status ordinals to the case numbers of a switch over them.
public final class SuccessStatusSwitchMap {
  /**
   * Only SUCCESS gets a case; every other status maps to 0.
   */
  public static final int[] $SwitchMap$com$oneline$android$result$Result$Status =
      new int[Result.Status.values().length];

  static {
    $SwitchMap$com$oneline$android$result$Result$Status[Result.Status.SUCCESS.ordinal()] = 1;
  }
}
