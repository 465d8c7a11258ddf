package com.lanvivik.android.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w;

import com.lanvivik.android.db.AssessedUserDao;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.UserQuery;

import f.t.d;

/**
 * Creates a fresh UsersDataSource every time the paging library asks, which happens after each
 * invalidation. The newest one is published so its state can be observed.
 */
public class UsersDataSourceFactory extends d.a<Integer, UserProfile> {

    private UserQuery usersQuery;
    private AssessedUserDao assessedUsersDao;
    private int pageSize;
    private w<UsersDataSource> sourceLiveData;


    UsersDataSourceFactory(UserQuery getUsersQuery,
                           AssessedUserDao assessedUsersDao, int pageSize) {
        this.usersQuery = getUsersQuery;
        this.assessedUsersDao = assessedUsersDao;
        this.pageSize = pageSize;
        this.sourceLiveData = new w<>();
    }

    @Override
    public d<Integer, UserProfile> a() {
        UsersDataSource dataSource = new UsersDataSource(usersQuery, assessedUsersDao, pageSize);
        // m() assumes a main-thread call. A background call would need postValue instead.
        sourceLiveData.m(dataSource);
        return dataSource;
    }

    /**
     * Observers follow the current source. Older sources stop updating once they are replaced.
     */
    public LiveData<UsersDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

}
