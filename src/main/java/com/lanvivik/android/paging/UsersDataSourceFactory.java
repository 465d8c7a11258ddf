/*
 * Creates a fresh UsersDataSource whenever the paging library asks for one. It publishes each new
 * source through LiveData, so observers can follow the current source's network state.
 */
package com.lanvivik.android.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lanvivik.android.db.AssessedUserDao;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.UserQuery;

public class UsersDataSourceFactory extends DataSource.Factory<Integer, UserProfile> {

    private UserQuery usersQuery;
    private AssessedUserDao assessedUsersDao;
    private int pageSize;
    private MutableLiveData<UsersDataSource> sourceLiveData;


    UsersDataSourceFactory(UserQuery getUsersQuery,
                           AssessedUserDao assessedUsersDao, int pageSize) {
        this.usersQuery = getUsersQuery;
        this.assessedUsersDao = assessedUsersDao;
        this.pageSize = pageSize;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, UserProfile> create() {
        // A new source per call, since a paging data source cannot be reused once invalidated.
        UsersDataSource dataSource = new UsersDataSource(usersQuery, assessedUsersDao, pageSize);
        // postValue, because the paging library calls create() on its background fetch thread.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    /**
     * Observers must switch to each newly posted source, because the previous one's state stops
     * changing after invalidation.
     */
    public LiveData<UsersDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

}
