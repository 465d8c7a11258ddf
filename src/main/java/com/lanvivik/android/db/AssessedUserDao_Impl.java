/*
 * Stores and counts user ids in the AssessedUser table through the RoomDatabase that SpurDb_Impl
 * passes in. Both insert methods hand UserIdHolder values to one insertion adapter, each call
 * inside its own transaction that commits only if the adapter returns normally. getCount runs a
 * pooled query and releases the cursor and statement in a finally block.
 */
package com.lanvivik.android.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvivik.android.model2.UserIdHolder;

import java.util.Collections;
import java.util.List;

public final class AssessedUserDao_Impl implements AssessedUserDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<UserIdHolder> insertionAdapter;

  public AssessedUserDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserIdHolder>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a userId already present replaces that row instead of
        // failing, since userId is the table's primary key.
        return "INSERT OR REPLACE INTO `AssessedUser` (`userId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserIdHolder value) {
        // A null id is bound as SQL NULL instead of going to bindString.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM AssessedUser where userId = ?";
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AssessedUser";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserIdHolder assessedUser) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(assessedUser);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<UserIdHolder> assessedUserList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list shares one transaction, so a failing row rolls back every row from this
      // call.
      insertionAdapter.insert(assessedUserList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // COUNT(userId) counts only non-null ids, and the aggregate always yields one row, so the 0
    // branch is just a fallback.
    final String _sql = "SELECT COUNT(userId) FROM AssessedUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredDependencies() {
    return Collections.emptyList();
  }
}
