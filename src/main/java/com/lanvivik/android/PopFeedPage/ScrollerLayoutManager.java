/*
 * A LinearLayoutManager created with a null context whose m override always returns true.
 */
package com.lanvivik.android.PopFeedPage;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollerLayoutManager extends LinearLayoutManager {

    protected ScrollerLayoutManager() {
        super(null);
    }

    @Override
    public boolean m() {
        return true;
    }


}
