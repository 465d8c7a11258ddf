package com.lanvivik.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The home pager's state that its pages share: the page shown (-1 while it moves) and swipe lock. */
public class BadgeViewModel extends ViewModel {
    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public void setUnreadCount(int count) {
        unreadCount.setValue(count);
    }

    public LiveData<Integer> getUnreadCountData() {
        return unreadCount;
    }

    public LiveData<Boolean> getEnabledData() {
        return enabled;
    }
}
