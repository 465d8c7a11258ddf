package com.lanvivik.android.db;

import android.database.Cursor;

import androidx.room.c0;
import androidx.room.o0;
import androidx.room.r0;
import androidx.room.v0;
import androidx.room.z0.c;

import f.v.a.k_2;

import com.lanvivik.android.model2.UserIdHolder;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AssessedUserDao built on the given database.
 */
public final class AssessedUserDao_Impl implements AssessedUserDao {
  private final o0 database;

  private final c0<UserIdHolder> insertionAdapter;

  public AssessedUserDao_Impl(o0 database) {
    this.database = database;
    // INSERT OR REPLACE means inserting an id that is already stored overwrites the row instead of
    // failing.
    this.insertionAdapter = new c0<UserIdHolder>(database) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `AssessedUser` (`userId`) VALUES (?)";
      }

      @Override
      public void g(k_2 stmt, UserIdHolder value) {
        // A null id is bound as SQL NULL, which the NOT NULL key column then rejects.
        if (value.getUserId() == null) {
          stmt.p0(1);
        } else {
          stmt.x(1, value.getUserId());
        }
      }
    };
    // These statements are created but not kept in any field.
    new v0(database) {
      @Override
      public String d() {
        return "DELETE FROM AssessedUser where userId = ?";
      }
    };
    new v0(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM AssessedUser";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserIdHolder assessedUser) {
    // Checks the call is not on the main thread before opening the transaction.
    database.b();
    database.c();
    try {
      insertionAdapter.i(assessedUser);
      database.D();
    } finally {
      database.h();
    }
  }

  /**
   * All rows go in one transaction; if any row fails, none are kept.
   */
  @Override
  public void insertAll(List<UserIdHolder> assessedUserList) {
    database.b();
    database.c();
    try {
      insertionAdapter.h(assessedUserList);
      database.D();
    } finally {
      database.h();
    }
  }

  @Override
  public int getCount() {
    // COUNT(userId) skips NULLs, but the key column is NOT NULL, so it equals the row count.
    final String _sql = "SELECT COUNT(userId) FROM AssessedUser";
    final r0 _statement = r0.f(_sql, 0);
    database.b();
    final Cursor _cursor = c.b(database, _statement, false, null);
    try {
      final int _result;
      // An aggregate always returns one row; the 0 branch is only a guard.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query statement for reuse.
      _statement.a0();
    }
  }

  public static List<Class<?>> getRequiredDependencies() {
    return Collections.emptyList();
  }
}
