/*
 * Supplies the concrete Room database behind SpurDb. It lazily builds one instance of each DAO,
 * passing itself in, empties all data on request, and provides the open helper that creates,
 * drops, validates and opens the schema. The three tables are named in several places that must
 * agree: the CREATE statements, the expected column maps, the invalidation tracker, and the DELETE
 * and DROP lists.
 */
package com.lanvivik.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SpurDb_Impl extends SpurDb {
  /**
   * Each cached DAO field starts null and is set once by its getter; volatile lets threads on the
   * unlocked fast path see a DAO that was assigned inside the lock.
   */
  private volatile AssessmentDao conversationDao;

  private volatile MessageDao2 conversationMemberDao;

  private volatile AssessedUserDao assessedUserDao;

  /**
   * Double-checked locking: after the first call the unlocked read serves every call, and the
   * second null check inside the lock stops two threads that both saw null from building two
   * instances.
   */
  @Override
  public AssessedUserDao assessmentDao() {
    if (assessedUserDao != null) {
      return assessedUserDao;
    } else {
      synchronized(this) {
        if(assessedUserDao == null) {
          assessedUserDao = new AssessedUserDao_Impl(this);
        }
        return assessedUserDao;
      }
    }
  }

  /**
   * Same lazy pattern, storing a ConversationDaoImpl as the AssessmentDao.
   */
  @Override
  public AssessmentDao userDao() {
    if (conversationDao != null) {
      return conversationDao;
    } else {
      synchronized(this) {
        if(conversationDao == null) {
          conversationDao = new ConversationDaoImpl(this);
        }
        return conversationDao;
      }
    }
  }

  /**
   * Same lazy pattern, storing a MessageDaoImpl as the MessageDao2.
   */
  @Override
  public MessageDao2 cacheDao() {
    if (conversationMemberDao != null) {
      return conversationMemberDao;
    } else {
      synchronized(this) {
        if(conversationMemberDao == null) {
          conversationMemberDao = new MessageDaoImpl(this);
        }
        return conversationMemberDao;
      }
    }
  }

  /**
   * All three DELETEs share one transaction, so either every table is emptied or, on failure, none
   * is.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AssessedUser`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `Conversation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether the transaction committed or rolled back; a FULL checkpoint copies the
      // write-ahead log into the main file, and the cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the tables whose changes reach observers; there are no shadow tables or views, so both
   * maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AssessedUser","Message","Conversation");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 of the schema; RoomOpenHelper calls this delegate to create, drop, migrate and
    // validate, and compares the two hashes passed after it with the one stored on disk.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE statement must match its column map in onValidateSchema, or validation
        // reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssessedUser` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // With the key on sourceUserId plus createdAt, two messages from one sender with the same
        // createdAt text are the same row, whatever their conversationId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`conversationId` TEXT NOT NULL, `sourceUserId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `text` TEXT, `createdAt` TEXT NOT NULL, `contentId` TEXT, `stickers` TEXT NOT NULL, `contentAspectRatio` REAL NOT NULL, `isReceived` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isOpeningMessage` INTEGER NOT NULL, `backgroundContent` TEXT, PRIMARY KEY(`sourceUserId`, `createdAt`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`cos_lat_2` REAL NOT NULL, `memberName` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `containsMessages` INTEGER NOT NULL, `userId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `memberId` TEXT NOT NULL, `targetPublicProfile` TEXT NOT NULL, `lastActive` TEXT NOT NULL, `lastRead` TEXT NOT NULL, `lastMessage` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`conversationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper, so a later open can tell
        // whether the on-disk schema matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e922cd5ab99242a5b731a33458cf0384')");
      }

      // Drops all three tables and then notifies each callback of the destructive migration;
      // mCallbacks is null when none were registered.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AssessedUser`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialized and before
        // callbacks run, so both can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Removes FTS sync triggers before migrations run; onPostMigrate does nothing afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table's expected TableInfo with what TableInfo.read finds on disk and fails
      // at the first table that differs, returning both descriptions in the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAssessedUser = new HashMap<String, TableInfo.Column>(1);
        // The arguments are name, SQL type, not-null flag, primary key position (0 when not in the
        // key), default value and creation source; userId is not null and first in the key.
        _columnsAssessedUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessedUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessedUser = new TableInfo("AssessedUser", _columnsAssessedUser, _foreignKeysAssessedUser, _indicesAssessedUser);
        final TableInfo _existingAssessedUser = TableInfo.read(_db, "AssessedUser");
        if (! _infoAssessedUser.equals(_existingAssessedUser)) {
          return new RoomOpenHelper.ValidationResult(false, "AssessedUser(com.lanvivik.android.models.AssessedUser).\n"
                  + " Expected:\n" + _infoAssessedUser + "\n"
                  + " Found:\n" + _existingAssessedUser);
        }
        // sourceUserId takes key position 1 and createdAt position 2, matching PRIMARY
        // KEY(sourceUserId, createdAt).
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(12);
        _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("sourceUserId", new TableInfo.Column("sourceUserId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsMessage.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 2, null, 1));
        _columnsMessage.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("stickers", new TableInfo.Column("stickers", "TEXT", true, 0, null, 1));
        _columnsMessage.put("contentAspectRatio", new TableInfo.Column("contentAspectRatio", "REAL", true, 0, null, 1));
        _columnsMessage.put("isReceived", new TableInfo.Column("isReceived", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("isOpeningMessage", new TableInfo.Column("isOpeningMessage", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("backgroundContent", new TableInfo.Column("backgroundContent", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(com.lanvivik.android.viewModels.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Only conversationId is in the key, and lastMessage is the one nullable column.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(14);
        _columnsConversation.put("cos_lat_2", new TableInfo.Column("cos_lat_2", "REAL", true, 0, null, 1));
        _columnsConversation.put("memberName", new TableInfo.Column("memberName", "TEXT", true, 0, null, 1));
        _columnsConversation.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("containsMessages", new TableInfo.Column("containsMessages", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, 1));
        _columnsConversation.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        _columnsConversation.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 0, null, 1));
        _columnsConversation.put("targetPublicProfile", new TableInfo.Column("targetPublicProfile", "TEXT", true, 0, null, 1));
        _columnsConversation.put("lastActive", new TableInfo.Column("lastActive", "TEXT", true, 0, null, 1));
        _columnsConversation.put("lastRead", new TableInfo.Column("lastRead", "TEXT", true, 0, null, 1));
        _columnsConversation.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1));
        _columnsConversation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsConversation.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "Conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "Conversation(com.lanvivik.android.models.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e922cd5ab99242a5b731a33458cf0384", "fa3311c960ee3767dcfc0eabd2d52363");
    // Wraps the delegate in a configuration holding the context and database name, then lets the
    // factory from DatabaseConfiguration create the real helper.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * There are no automatic migrations, so the spec map goes unused.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>,AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports;
   * AssessedUserDao_Impl reports an empty list.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AssessedUserDao.class, AssessedUserDao_Impl.getRequiredDependencies());
    _typeConvertersMap.put(AssessmentDao.class, ConversationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao2.class, MessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
