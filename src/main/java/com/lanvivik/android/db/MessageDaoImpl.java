/*
 * Stores and pages Message rows in a Room-managed SQLite table. Inserts go through one INSERT OR
 * REPLACE adapter that maps a Message to twelve columns, with message type, stickers and
 * background content converted to JSON text by JsonConverter. Deletes match a row by the pair of
 * sourceUserId and createdAt, and every write runs in its own transaction. The only read here is a
 * paging factory that selects one conversation's messages in createdAt order and rebuilds each
 * Message from its columns, reversing the same JSON conversions.
 */
package com.lanvivik.android.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvivik.android.model2.JsonConverter;
import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.viewmodel.Message;
import com.lanvivik.writepopview.sticker.BackgroundContent;
import com.lanvivik.writepopview.sticker.Sticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MessageDao2; the statement holders and the converter are built once in the
 * constructor and shared by all calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageDao2 {
  // Database used for transactions and statements; the paged sources also watch it for table
  // changes.
  private final RoomDatabase database;

  // Uses INSERT OR REPLACE, so inserting a message that conflicts with a stored key overwrites the
  // stored row.
  private final EntityInsertionAdapter<Message> messageInsertAdapter;

  // Deletes by sourceUserId together with createdAt, the pair this adapter uses to pick out one
  // stored message.
  private final EntityDeletionOrUpdateAdapter<Message> messageDeleteAdapter;

  // Used for the fromJson reads in getMessages; bind calls the static toJson methods instead.
  private final JsonConverter converters = new JsonConverter();

  public MessageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.messageInsertAdapter = new EntityInsertionAdapter<Message>(database) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, from conversationId at 1 through
        // backgroundContent at 12, and bind must keep the same order.
        return "INSERT OR REPLACE INTO `Message` (`conversationId`,`sourceUserId`,`messageType`,`text`,`createdAt`,`contentId`,`stickers`,`contentAspectRatio`,`isReceived`,`isRead`,`isOpeningMessage`,`backgroundContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        if (value.getSourceUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceUserId());
        }
        // messageType is written through matchFilterToJson and read back in getMessages through
        // matchFilterFromJson, so both sides must keep using that pair.
        final String _tmp = JsonConverter.matchFilterToJson(value.getMessageType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        // Stickers are stored as one JSON text value in column 7, and a null from the converter
        // becomes SQL NULL.
        final String _tmp_1 = JsonConverter.stickersToJson(value.getStickers());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The aspect ratio is a primitive and is always bound. The three flags are stored as 1 or
        // 0 and read back with a nonzero test.
        stmt.bindDouble(8, value.getContentAspectRatio());
        stmt.bindLong(9, value.isReceived() ? 1 : 0);
        stmt.bindLong(10, value.isRead() ? 1 : 0);
        stmt.bindLong(11, value.isOpeningMessage() ? 1 : 0);
        // Background content is JSON text in column 12, or NULL when the converter returns null.
        final String _tmp_2 = JsonConverter.backgroundContentToJson(value.getBackgroundContent());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
      }
    };

    this.messageDeleteAdapter = new EntityDeletionOrUpdateAdapter<Message>(database) {
      @Override
      public String createQuery() {
        // Both keys are matched with =, so a message with a null sourceUserId or createdAt binds
        // NULL and deletes nothing.
        return "DELETE FROM `Message` WHERE `sourceUserId` = ? AND `createdAt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getSourceUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSourceUserId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
      }
    };

    new EntityDeletionOrUpdateAdapter<Message>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Message` SET `conversationId` = ?,`sourceUserId` = ?,`messageType` = ?,`text` = ?,`createdAt` = ?,`contentId` = ?,`stickers` = ?,`contentAspectRatio` = ?,`isReceived` = ?,`isRead` = ?,`isOpeningMessage` = ?,`backgroundContent` = ? WHERE `sourceUserId` = ? AND `createdAt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        if (value.getSourceUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceUserId());
        }
        final String _tmp = JsonConverter.matchFilterToJson(value.getMessageType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        final String _tmp_1 = JsonConverter.stickersToJson(value.getStickers());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindDouble(8, value.getContentAspectRatio());
        stmt.bindLong(9, value.isReceived() ? 1 : 0);
        stmt.bindLong(10, value.isRead() ? 1 : 0);
        stmt.bindLong(11, value.isOpeningMessage() ? 1 : 0);
        final String _tmp_2 = JsonConverter.backgroundContentToJson(value.getBackgroundContent());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getSourceUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSourceUserId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedAt());
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
          final String query = "UPDATE message set isRead = 1 WHERE (createdAt < ? AND conversationId LIKE ? AND " +
                  "sourceUserId LIKE ?)";
        return query;
      }
    };
  }

  // Reports no type converter classes; the conversions are called directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the stored row matching the message's sourceUserId and createdAt inside a transaction.
  // The other fields are not compared, and finding no match is not an error.
  @Override
  public void deleteMessage(Message message) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      messageDeleteAdapter.handle(message);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Inserts or replaces the whole list in one transaction, so a failure on any row rolls back the
  // entire batch.
  @Override
  public void insertMessages(List<Message> messages) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      messageInsertAdapter.insert(messages);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Single-message form of insertMessages, with the same replace-on-conflict rule and its own
  // transaction.
  @Override
  public void insertMessage(Message message) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
        messageInsertAdapter.insert(message);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }


  // Returns a paging factory over one conversation's messages in ascending createdAt order. The
  // query is bound once here and shared by every data source the factory creates. Each source
  // watches the message table, so any write there invalidates it and paging reloads.
  @Override
  public DataSource.Factory<Integer, Message> getMessages(String conversationId) {
    // conversationId is matched with LIKE rather than =: under SQLite's default LIKE, ASCII case
    // is ignored, % and _ in the id act as wildcards, and a null id matches nothing.
    final String _sql = "SELECT * FROM message WHERE (conversationId LIKE ?) order by createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    return new DataSource.Factory<Integer, Message>(){
    @Override
    public LimitOffsetDataSource<Message> create() {
      return new LimitOffsetDataSource<Message>(
          database, _statement, false, true, "message") {
          @Override
        protected List<Message> convertRows(Cursor cursor) {
          // Column indexes are resolved once per page and throw if a column is missing. Each row
          // is then mapped field by field into the twelve-argument Message constructor.
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
          final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUserId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
          final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(cursor, "stickers");
          final int _cursorIndexOfContentAspectRatio = CursorUtil.getColumnIndexOrThrow(cursor, "contentAspectRatio");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(cursor, "isReceived");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
          final int _cursorIndexOfIsOpeningMessage = CursorUtil.getColumnIndexOrThrow(cursor, "isOpeningMessage");
          final int _cursorIndexOfBackgroundContent = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundContent");
          final List<Message> _result = new ArrayList<Message>(cursor.getCount());
          while(cursor.moveToNext()) {
              final Message _item;
              final String _tmpConversationId;
              if (cursor.isNull(_cursorIndexOfConversationId)) {
                  _tmpConversationId = null;
              } else {
                  _tmpConversationId  = cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpSourceUserId;
              if (cursor.isNull(_cursorIndexOfSourceUserId)) {
                  _tmpSourceUserId = null;
              } else {
                  _tmpSourceUserId  = cursor.getString(_cursorIndexOfSourceUserId);
              }
              // Each JSON column is read as null when it holds SQL NULL and then passed to its
              // converter, so JsonConverter decides what a NULL column becomes.
              final ContentType _tmpMessageType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfMessageType)) {
                  _tmp_1 = null;
              } else {
                  _tmp_1  = cursor.getString(_cursorIndexOfMessageType);
              }
              _tmpMessageType = converters.matchFilterFromJson(_tmp_1);
              final String _tmpText;
              if (cursor.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
              } else {
                  _tmpText  = cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
              } else {
                  _tmpCreatedAt  = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpContentId;
              if (cursor.isNull(_cursorIndexOfContentId)) {
                  _tmpContentId = null;
              } else {
                  _tmpContentId  = cursor.getString(_cursorIndexOfContentId);
              }
              final ArrayList<Sticker> _tmpStickers;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfStickers)) {
                  _tmp_2 = null;
              } else {
                  _tmp_2  = cursor.getString(_cursorIndexOfStickers);
              }
              _tmpStickers = converters.stickersFromJson(_tmp_2);
              final double _tmpContentAspectRatio;
              // The aspect ratio is read without a null check, unlike the text columns.
              _tmpContentAspectRatio = cursor.getDouble(_cursorIndexOfContentAspectRatio);
              final boolean _tmpIsReceived;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsReceived);
              _tmpIsReceived = _tmp_3 != 0;
              final boolean _tmpIsRead;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmp_4 != 0;
              final boolean _tmpIsOpeningMessage;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsOpeningMessage);
              _tmpIsOpeningMessage = _tmp_5 != 0;
              final BackgroundContent _tmpBackgroundContent;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfBackgroundContent)) {
                  _tmp_6 = null;
              } else {
                  _tmp_6  = cursor.getString(_cursorIndexOfBackgroundContent);
              }
              _tmpBackgroundContent = converters.backgroundContentFromJson(_tmp_6);
              // The argument order must match the Message constructor. A new column needs changes
              // here, in the column list above and in the insert bind.
              _item = new Message(_tmpConversationId,_tmpSourceUserId,_tmpMessageType,_tmpText,_tmpCreatedAt,_tmpContentId,_tmpStickers,_tmpContentAspectRatio,_tmpIsReceived,_tmpIsRead,_tmpIsOpeningMessage,_tmpBackgroundContent);
              _result.add(_item);
          }
          return _result;
        }
      };
    }
    };

  }

}
