/*
 * Stores and reads Conversation rows in a Room-managed SQLite table, mapping each object to
 * fourteen columns and back. Writes go through one INSERT OR REPLACE adapter, which serves both
 * batch inserts and single updates, and through a shared DELETE statement keyed on conversationId;
 * each write runs in its own transaction. Reads either fetch one row by conversationId or return
 * paging factories. Their data sources run a filtered, sorted query and turn each page of cursor
 * rows into Conversation objects with the same column-by-column mapping. The profile and last
 * message are stored as JSON text through JsonConverter, and the location is split into separate
 * lat and lon columns.
 */
package com.lanvivik.android.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.JsonConverter;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.viewmodel.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AssessmentDao against the conversation table. The database handle, both statement
 * holders and the converter are created once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDaoImpl implements AssessmentDao {
  // Database that every query, transaction and statement runs against; the paged data sources also
  // watch it for table changes.
  private final RoomDatabase database;

  // Binds a Conversation to the fourteen placeholders of an INSERT OR REPLACE. Writing a row that
  // conflicts with a stored key replaces the stored row instead of failing.
  private final EntityInsertionAdapter<Conversation> conversationInsertAdapter;

  // Instance used for the JSON-to-object reads of the profile and message; the write path calls
  // the static toJson methods of the same class instead.
  private final JsonConverter converters = new JsonConverter();

  // Reusable DELETE statement: each call acquires it, binds one conversationId and must release it
  // afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement conversationDeleteAdapter;

  public ConversationDaoImpl(RoomDatabase database) {
    this.database = database;
    conversationInsertAdapter = new EntityInsertionAdapter<Conversation>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions used by bind below, from cos_lat_2
        // at 1 and memberName at 2 through lon at 14. Adding or reordering a column means changing
        // both together.
        return "INSERT OR REPLACE INTO `Conversation` (`cos_lat_2`,`memberName`,`isNew`,`containsMessages`,`userId`,`conversationId`,`createdAt`,`memberId`,`targetPublicProfile`,`lastActive`,`lastRead`,`lastMessage`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // cos_lat_2 is a primitive double and is always bound. Each nullable string column after
        // it binds SQL NULL when its getter returns null, so the statement never receives a Java
        // null.
        stmt.bindDouble(1, value.getCosLatSquared());
        if (value.getMemberName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberName());
        }
        // The two flags are stored as the integers 1 or 0; the readers turn them back into
        // booleans with a nonzero test.
        stmt.bindLong(3, (value.isNew() ? 1 : 0));
        stmt.bindLong(4, (value.hasMessages() ? 1 : 0));
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConversationId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemberId());
        }
        // The target profile is stored as JSON text, and a null result from the converter becomes
        // SQL NULL in column 9.
        final String _tmp = JsonConverter.publicProfileToJson(value.getTargetPublicProfile());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getLastActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastActive());
        }
        if (value.getLastRead() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastRead());
        }
        // The last message is likewise stored as JSON text in column 12, or NULL when the
        // converter returns null.
        final String _tmp_1 = JsonConverter.messageToJson(value.getLastMessage());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // A missing location writes NULL into both lat and lon, which is exactly the pair the
        // readers test to rebuild a null GeoLocation.
        GeoLocation _tmpGeoLocation = value.getTargetLocation();
        if(_tmpGeoLocation != null) {
          stmt.bindDouble(13, _tmpGeoLocation.lat);
          stmt.bindDouble(14, _tmpGeoLocation.lon);
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };

    // The one parameter is the conversationId to delete. It is compared with =, so a NULL binding
    // matches no row.
    conversationDeleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM conversation WHERE conversationId = ?";
        return query;
      }
    };
  }

  // Reports no type converter classes; JSON conversion is called directly from this class instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the first row whose conversationId equals contentId, or null when none matches.
  // Columns are located by name, and each nullable text column is read as null when it holds SQL
  // NULL. JSON columns go through the converter, and the four fields the constructor does not take
  // are set afterwards.
  @Override
  public Conversation findById(String contentId) {
    final String _sql = "Select * FROM conversation WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and conversationId = NULL is never true, so the lookup then returns
    // null.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Room check that throws if this blocking read is attempted inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // These index lookups throw if a column is absent, so a schema that drops or renames one of
      // the fourteen columns fails here instead of mapping the wrong data.
      final int _cursorIndexOfCosLat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat_2");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
        final int _cursorIndexOfContainsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "containsMessages");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfTargetPublicProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPublicProfile");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final Conversation _result;
      // Only the first row is used; if several rows shared a conversationId, the rest would be
      // ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId  = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId  = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt  = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId  = _cursor.getString(_cursorIndexOfMemberId);
        }
        final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTargetPublicProfile)) {
              _tmp = null;
          } else {
              _tmp  = _cursor.getString(_cursorIndexOfTargetPublicProfile);
          }
          final UserProfile _tmpTargetPublicProfile;
        _tmpTargetPublicProfile = converters.publicProfileFromJson(_tmp);
        final String _tmpLastActive;
        if (_cursor.isNull(_cursorIndexOfLastActive)) {
          _tmpLastActive = null;
        } else {
          _tmpLastActive  = _cursor.getString(_cursorIndexOfLastActive);
        }
        final String _tmpLastRead;
        if (_cursor.isNull(_cursorIndexOfLastRead)) {
          _tmpLastRead = null;
        } else {
          _tmpLastRead  = _cursor.getString(_cursorIndexOfLastRead);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmp_1 = null;
        } else {
          _tmp_1  = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final Message _tmpLastMessage;
        _tmpLastMessage = converters.messageFromJson(_tmp_1);
        final GeoLocation _tmpLocation;
        // The location becomes null only when both lat and lon are NULL, mirroring how bind writes
        // a missing location. Otherwise both columns are read as doubles into a new GeoLocation.
        if(_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon)) {
            _tmpLocation = null;
        } else {
            double lat = _cursor.getDouble(_cursorIndexOfLat);
            double lon = _cursor.getDouble(_cursorIndexOfLon);
            _tmpLocation = new GeoLocation(lat, lon);
        }
        // The constructor takes nine values, and cos_lat_2, memberName and the two flags are
        // applied by setters afterwards. A new field must therefore be added either to this call
        // or to the setter block below.
        _result = new Conversation(_tmpUserId,_tmpConversationId,_tmpCreatedAt,_tmpMemberId,_tmpTargetPublicProfile,_tmpLastActive,_tmpLastRead,_tmpLocation,_tmpLastMessage);
        final double _tmpCosLat2;
        _tmpCosLat2 = _cursor.getDouble(_cursorIndexOfCosLat2);
        _result.setCosLatSquared(_tmpCosLat2);
          _result.setMemberName(_cursor.isNull(_cursorIndexOfMemberName) ? null : _cursor.getString(_cursorIndexOfMemberName));

          // Integers become booleans by a nonzero test, matching the 1 or 0 written by bind.
          final int _tmpMIsNew = _cursor.getInt(_cursorIndexOfIsNew);
          _result.setNew(_tmpMIsNew != 0);

          final int _tmpMContainsMessages = _cursor.getInt(_cursorIndexOfContainsMessages);
          _result.setContainsMessages(_tmpMContainsMessages != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled RoomSQLiteQuery are both released here, whether the method
      // returns a row, returns null or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces every conversation in one transaction. If any row fails, endTransaction
  // runs without setTransactionSuccessful and the whole batch rolls back. An empty list commits an
  // empty transaction.
  @Override
  public void insertAll(List<Conversation> conversations) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      conversationInsertAdapter.insert(conversations);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns a paging factory over conversations whose memberName contains the given text, most
  // recently active first. The statement is bound once here, so every data source the factory
  // creates reuses this same query and argument.
  @Override
  public DataSource.Factory<Integer, Conversation> pageFavorites(String memberName) {
    // The argument is wrapped as '%' || ? || '%', a substring match that ignores ASCII case under
    // SQLite's default LIKE. An empty string matches every non-null memberName, a null argument
    // makes the pattern NULL and matches nothing, and any % or _ in the input acts as a wildcard.
    final String _sql = "SELECT * FROM conversation where memberName like '%' || ?|| '%' order by lastActive DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (memberName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberName);
    }
    return new DataSource.Factory<Integer, Conversation>(){
      @Override
      public LimitOffsetDataSource<Conversation> create() {
        // Each data source pages the query with LIMIT and OFFSET and watches the conversation
        // table. A write to that table invalidates the source, and paging then builds a fresh one
        // from this factory.
        return new LimitOffsetDataSource<Conversation>(
            database, _statement, false, true, "conversation") {

          @Override
          protected List<Conversation> convertRows(Cursor cursor) {
              // Column indexes are found once per page and reused for every row, and each row is
              // then mapped the same way findById maps its single row.
              final int _cursorIndexOfCosLat2 = CursorUtil.getColumnIndexOrThrow(cursor, "cos_lat_2");
              final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(cursor, "memberName");
              final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
              final int _cursorIndexOfContainsMessages = CursorUtil.getColumnIndexOrThrow(cursor, "containsMessages");
              final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
              final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
              final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
              final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "memberId");
              final int _cursorIndexOfTargetPublicProfile = CursorUtil.getColumnIndexOrThrow(cursor, "targetPublicProfile");
              final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(cursor, "lastActive");
              final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(cursor, "lastRead");
              final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
              final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
              final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
              // The list is sized in advance to the row count of the page's cursor.
              final List<Conversation> _result = new ArrayList<Conversation>(cursor.getCount());
              while(cursor.moveToNext()) {
                  final Conversation _item;
                  final String _tmpUserId;
                  if (cursor.isNull(_cursorIndexOfUserId)) {
                      _tmpUserId = null;
                  } else {
                      _tmpUserId  = cursor.getString(_cursorIndexOfUserId);
                  }
                  final String _tmpConversationId;
                  if (cursor.isNull(_cursorIndexOfConversationId)) {
                      _tmpConversationId = null;
                  } else {
                      _tmpConversationId  = cursor.getString(_cursorIndexOfConversationId);
                  }
                  final String _tmpCreatedAt;
                  if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                      _tmpCreatedAt = null;
                  } else {
                      _tmpCreatedAt  = cursor.getString(_cursorIndexOfCreatedAt);
                  }
                  final String _tmpMemberId;
                  if (cursor.isNull(_cursorIndexOfMemberId)) {
                      _tmpMemberId = null;
                  } else {
                      _tmpMemberId  = cursor.getString(_cursorIndexOfMemberId);
                  }
                  final String _tmp;
                  if (cursor.isNull(_cursorIndexOfTargetPublicProfile)) {
                      _tmp = null;
                  } else {
                      _tmp  = cursor.getString(_cursorIndexOfTargetPublicProfile);
                  }
                  final UserProfile _tmpTargetPublicProfile;
                  _tmpTargetPublicProfile = converters.publicProfileFromJson(_tmp);
                  final String _tmpLastActive;
                  if (cursor.isNull(_cursorIndexOfLastActive)) {
                      _tmpLastActive = null;
                  } else {
                      _tmpLastActive  = cursor.getString(_cursorIndexOfLastActive);
                  }
                  final String _tmpLastRead;
                  if (cursor.isNull(_cursorIndexOfLastRead)) {
                      _tmpLastRead = null;
                  } else {
                      _tmpLastRead  = cursor.getString(_cursorIndexOfLastRead);
                  }
                  final String _tmp_1;
                  if (cursor.isNull(_cursorIndexOfLastMessage)) {
                      _tmp_1 = null;
                  } else {
                      _tmp_1  = cursor.getString(_cursorIndexOfLastMessage);
                  }
                  final Message _tmpLastMessage;
                  _tmpLastMessage = converters.messageFromJson(_tmp_1);
                  final GeoLocation _tmpLocation;
                  // As in findById, the location is null only when both coordinates are NULL.
                  if(cursor.isNull(_cursorIndexOfLat) && cursor.isNull(_cursorIndexOfLon)) {
                      _tmpLocation = null;
                  } else {
                      double lat = cursor.getDouble(_cursorIndexOfLat);
                      double lon = cursor.getDouble(_cursorIndexOfLon);
                      _tmpLocation = new GeoLocation(lat, lon);
                  }
                  _item = new Conversation(_tmpUserId,_tmpConversationId,_tmpCreatedAt,_tmpMemberId,_tmpTargetPublicProfile,_tmpLastActive,_tmpLastRead,_tmpLocation,_tmpLastMessage);
                  final double _tmpCosLat2;
                  _tmpCosLat2 = cursor.getDouble(_cursorIndexOfCosLat2);
                  _item.setCosLatSquared(_tmpCosLat2);
                  _item.setMemberName(cursor.isNull(_cursorIndexOfMemberName) ? null : cursor.getString(_cursorIndexOfMemberName));

                  final int _tmpMIsNew = cursor.getInt(_cursorIndexOfIsNew);
                  _item.setNew(_tmpMIsNew != 0);

                  final int _tmpMContainsMessages = cursor.getInt(_cursorIndexOfContainsMessages);
                  _item.setContainsMessages(_tmpMContainsMessages != 0);
                  _result.add(_item);
              }
              return _result;
          }
        };
      }
    };
  }

  // Pages conversations whose memberName contains the given text, nearest to the given point
  // first. The sort key is a squared planar distance: the latitude difference squared, plus the
  // longitude difference squared weighted by the row's cos_lat_2 value. For a query at lat 10, lon
  // 20 and a row at lat 11, lon 22 with cos_lat_2 of 0.5, the key is 1 + 4 × 0.5 = 3.
  @Override
  public DataSource.Factory<Integer, Conversation> pageNearby(String memberName, double locationLat, double locationLon) {
        // Each ? is a separate parameter even when it repeats a value, so the query has five: the
        // name pattern, the latitude twice and the longitude twice. A row with NULL lat or lon
        // yields a NULL key, and SQLite sorts NULL before every other value in ascending order.
        final String _sql = "SELECT * FROM conversation where memberName like '%' || ?|| '%' order by  ((?-lat)*(?-lat)) + ((? - lon)*(? - lon)*cos_lat_2)  ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
      int _argIndex = 1;
      if (memberName == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindString(_argIndex, memberName);
      }
      // Positions 2 and 3 both carry locationLat and positions 4 and 5 carry locationLon, matching
      // the placeholder order in the expression; swapping them would mix the axes.
      _argIndex=2;
      _statement.bindDouble(_argIndex, locationLat);
      _argIndex=3;
      _statement.bindDouble(_argIndex, locationLat);
      _argIndex=4;
      _statement.bindDouble(_argIndex, locationLon);
      _argIndex=5;
      _statement.bindDouble(_argIndex, locationLon);
    return new DataSource.Factory<Integer, Conversation>(){
        @Override
        public LimitOffsetDataSource<Conversation> create() {
          // As in pageFavorites, each source watches the conversation table and reuses the
          // statement bound above.
          return new LimitOffsetDataSource<Conversation>(
              database, _statement, false, true, "conversation") {
              @Override
              protected List<Conversation> convertRows(Cursor cursor) {
                  // The row mapping is identical to pageFavorites, so a change to the Conversation
                  // columns must be made in all three readers and in bind.
                  final int _cursorIndexOfCosLat2 = CursorUtil.getColumnIndexOrThrow(cursor, "cos_lat_2");
                  final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(cursor, "memberName");
                  final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                  final int _cursorIndexOfContainsMessages = CursorUtil.getColumnIndexOrThrow(cursor, "containsMessages");
                  final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                  final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
                  final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                  final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "memberId");
                  final int _cursorIndexOfTargetPublicProfile = CursorUtil.getColumnIndexOrThrow(cursor, "targetPublicProfile");
                  final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(cursor, "lastActive");
                  final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(cursor, "lastRead");
                  final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
                  final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                  final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                  final List<Conversation> _result = new ArrayList<Conversation>(cursor.getCount());
                  while(cursor.moveToNext()) {
                      final Conversation _item;
                      final String _tmpUserId;
                      if (cursor.isNull(_cursorIndexOfUserId)) {
                          _tmpUserId = null;
                      } else {
                          _tmpUserId  = cursor.getString(_cursorIndexOfUserId);
                      }
                      final String _tmpConversationId;
                      if (cursor.isNull(_cursorIndexOfConversationId)) {
                          _tmpConversationId = null;
                      } else {
                          _tmpConversationId  = cursor.getString(_cursorIndexOfConversationId);
                      }
                      final String _tmpCreatedAt;
                      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                          _tmpCreatedAt = null;
                      } else {
                          _tmpCreatedAt  = cursor.getString(_cursorIndexOfCreatedAt);
                      }
                      final String _tmpMemberId;
                      if (cursor.isNull(_cursorIndexOfMemberId)) {
                          _tmpMemberId = null;
                      } else {
                          _tmpMemberId  = cursor.getString(_cursorIndexOfMemberId);
                      }
                      final String _tmp;
                      if (cursor.isNull(_cursorIndexOfTargetPublicProfile)) {
                          _tmp = null;
                      } else {
                          _tmp  = cursor.getString(_cursorIndexOfTargetPublicProfile);
                      }
                      final UserProfile _tmpTargetPublicProfile;
                      _tmpTargetPublicProfile = converters.publicProfileFromJson(_tmp);
                      final String _tmpLastActive;
                      if (cursor.isNull(_cursorIndexOfLastActive)) {
                          _tmpLastActive = null;
                      } else {
                          _tmpLastActive  = cursor.getString(_cursorIndexOfLastActive);
                      }
                      final String _tmpLastRead;
                      if (cursor.isNull(_cursorIndexOfLastRead)) {
                          _tmpLastRead = null;
                      } else {
                          _tmpLastRead  = cursor.getString(_cursorIndexOfLastRead);
                      }
                      final String _tmp_1;
                      if (cursor.isNull(_cursorIndexOfLastMessage)) {
                          _tmp_1 = null;
                      } else {
                          _tmp_1  = cursor.getString(_cursorIndexOfLastMessage);
                      }
                      final Message _tmpLastMessage;
                      _tmpLastMessage = converters.messageFromJson(_tmp_1);
                      final GeoLocation _tmpLocation;
                      if(cursor.isNull(_cursorIndexOfLat) && cursor.isNull(_cursorIndexOfLon)) {
                          _tmpLocation = null;
                      } else {
                          double lat = cursor.getDouble(_cursorIndexOfLat);
                          double lon = cursor.getDouble(_cursorIndexOfLon);
                          _tmpLocation = new GeoLocation(lat, lon);
                      }
                      _item = new Conversation(_tmpUserId,_tmpConversationId,_tmpCreatedAt,_tmpMemberId,_tmpTargetPublicProfile,_tmpLastActive,_tmpLastRead,_tmpLocation,_tmpLastMessage);
                      final double _tmpCosLat2;
                      _tmpCosLat2 = cursor.getDouble(_cursorIndexOfCosLat2);
                      _item.setCosLatSquared(_tmpCosLat2);
                      _item.setMemberName(cursor.isNull(_cursorIndexOfMemberName) ? null : cursor.getString(_cursorIndexOfMemberName));

                      final int _tmpMIsNew = cursor.getInt(_cursorIndexOfIsNew);
                      _item.setNew(_tmpMIsNew != 0);

                      final int _tmpMContainsMessages = cursor.getInt(_cursorIndexOfContainsMessages);
                      _item.setContainsMessages(_tmpMContainsMessages != 0);
                      _result.add(_item);
                  }
                  return _result;
              }
          };
        }
    };
  }

  // Deletes the conversation whose conversationId equals cid inside a transaction. The id is bound
  // before the transaction starts. The statement is released in finally, after endTransaction, so
  // it returns for reuse even when the delete throws. A null cid deletes nothing.
  @Override
  public void deleteByContentId(String cid) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = conversationDeleteAdapter.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      conversationDeleteAdapter.release(_stmt);
    }
  }

  // Runs the INSERT OR REPLACE adapter for one conversation. Updating a conversation that is not
  // stored yet inserts it, and an existing row is replaced in full instead of being patched column
  // by column.
  @Override
  public void update(Conversation conversation) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
        conversationInsertAdapter.insert(conversation);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
