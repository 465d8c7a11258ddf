/*
 * Stateless function that returns a UsersResult's paged user list LiveData. The view model gives
 * the shared INSTANCE to Transformations.switchMap, so the published list comes from the newest
 * search result.
 */
package com.lanvivik.android.profileFeedPage2;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.paging.UsersResult;

import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

final class UsersMapper<I, O> implements androidx.arch.core.util.Function<UsersResult, LiveData<PagedList<UserProfile>>> {
    public static final UsersMapper INSTANCE = new UsersMapper();

    @Override
    public final LiveData<PagedList<UserProfile>> apply(UsersResult obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        return obj.getPagedUsers();
    }
}
