/*
 * Declares inserting one or many UserIdHolder rows and counting the stored rows.
 */
package com.lanvivik.android.db;

import com.lanvivik.android.model2.UserIdHolder;

import java.util.List;

public interface AssessedUserDao {

  public void insert(UserIdHolder assessedUser);

  public void insertAll(List<UserIdHolder> assessedUserList);

  public int getCount();
}
