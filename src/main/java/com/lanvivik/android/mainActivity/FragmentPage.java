package com.lanvivik.android.mainActivity;

import androidx.fragment.app.Fragment;

/**
 * A page of the home pager. The home hands each page the search text and events such as a back
 * press; a page that does not act on an event returns false and the home handles it.
 */
public abstract class FragmentPage extends Fragment {
    public abstract boolean onSearch(String query);

    public boolean handleEvent(String event) {
        return false;
    }
}
