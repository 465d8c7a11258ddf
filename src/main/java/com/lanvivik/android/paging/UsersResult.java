/*
 * Pairs the paged user profiles with their network-state LiveData, so a screen can observe both
 * from one object.
 */
package com.lanvivik.android.paging;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.UserProfile;

import androidx.paging.PagedList;

import app.common.data.network.NetworkState;

public class UsersResult {

    private final LiveData<PagedList<UserProfile>> pagedUsers;
    /**
     * Typically the state of the current UsersDataSource, whose loads post loading and then
     * success.
     */
    private final LiveData<NetworkState> networkState;

    public UsersResult(final LiveData<PagedList<UserProfile>> pagedUsers,
                       LiveData<NetworkState> networkState) {
        this.pagedUsers = pagedUsers;
        this.networkState = networkState;
    }

    public LiveData<PagedList<UserProfile>> getPagedUsers() {
        return pagedUsers;
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }
}
