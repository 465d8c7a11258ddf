package com.lanvivik.android.paging;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.UserProfile;

import f.t.i_2;

import app.common.data.network.NetworkState;

/**
 * Read-only pairing of the paged user list and its load state for the UI.
 */
public class UsersResult {

    private final LiveData<i_2<UserProfile>> pagedUsers;
    /**
     * The state is the same type that UsersDataSource emits.
     */
    private final LiveData<NetworkState> networkState;

    public UsersResult(final LiveData<i_2<UserProfile>> pagedUsers,
                       LiveData<NetworkState> networkState) {
        this.pagedUsers = pagedUsers;
        this.networkState = networkState;
    }

    public LiveData<i_2<UserProfile>> getPagedUsers() {
        return pagedUsers;
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }
}
