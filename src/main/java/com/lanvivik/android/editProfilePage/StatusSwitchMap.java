package com.lanvivik.android.editProfilePage;

import com.lanvivik.android.model2.Result;

// Maps status ordinals to the case numbers of a switch over them.
public final class StatusSwitchMap {
  /**
   * Indexed by ordinal; statuses not listed keep 0, which matches no case.
   */
  public static final int[] $SwitchMap$com$oneline$android$result$Result$Status =
      new int[Result.Status.values().length];

  static {
    $SwitchMap$com$oneline$android$result$Result$Status[Result.Status.INVALID.ordinal()] = 1;
    $SwitchMap$com$oneline$android$result$Result$Status[Result.Status.ERROR.ordinal()] = 2;
    $SwitchMap$com$oneline$android$result$Result$Status[Result.Status.SUCCESS.ordinal()] = 3;
  }
}
