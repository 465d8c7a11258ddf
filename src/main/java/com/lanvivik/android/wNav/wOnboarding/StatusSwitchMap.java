/*
 * Builds, once at class initialization, a table that turns a RequestResult.Status into a number
 * from 1 to 4 by indexing with the status ordinal.
 */
package com.lanvivik.android.wNav.wOnboarding;

import com.lanvivik.android.network.RequestResult;

public final class StatusSwitchMap {
    /**
     * Sized to the number of Status constants; any constant not assigned below keeps the value 0.
     */
    public static final int[] $SwitchMap$com$oneline$android$network$RequestResult$Status = new int[RequestResult.Status.values().length];

    static {
        $SwitchMap$com$oneline$android$network$RequestResult$Status[RequestResult.Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$oneline$android$network$RequestResult$Status[RequestResult.Status.UNAUTHORIZED.ordinal()] = 2;
        $SwitchMap$com$oneline$android$network$RequestResult$Status[RequestResult.Status.ERROR.ordinal()] = 3;
        $SwitchMap$com$oneline$android$network$RequestResult$Status[RequestResult.Status.INVALID.ordinal()] = 4;
    }
}
