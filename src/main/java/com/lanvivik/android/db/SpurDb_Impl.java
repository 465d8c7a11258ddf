package com.lanvivik.android.db;

import androidx.room.g0;
import androidx.room.q0;
import androidx.room.z;
import androidx.room.z0.c;
import androidx.room.z0.f_2;

import f.v.a.g_2;
import f.v.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for the AssessedUser, Message and Conversation tables; each DAO is
 * created once on first use and then shared.
 */
public final class SpurDb_Impl extends SpurDb {
  /**
   * Volatile so the unlocked read in the getter sees a fully built DAO published by another
   * thread.
   */
  private volatile AssessmentDao conversationDao;

  private volatile MessageDao2 conversationMemberDao;

  private volatile AssessedUserDao assessedUserDao;

  @Override
  public AssessedUserDao assessmentDao() {
    if (assessedUserDao != null) {
      return assessedUserDao;
    } else {
      // Double-checked locking: the second null check inside the lock stops two threads that both
      // saw null from each building a DAO.
      synchronized(this) {
        if(assessedUserDao == null) {
          assessedUserDao = new AssessedUserDao_Impl(this);
        }
        return assessedUserDao;
      }
    }
  }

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
   * Empties all three tables in one transaction; the cleanup in finally runs even if a delete
   * throws.
   */
  @Override
  public void d() {
    super.a();
    final g_2 _db = super.l().getWritableDatabase();
    try {
      // The deletes sit inside a transaction so a failure part way leaves no table half cleared.
      super.c();
      _db.w("DELETE FROM `AssessedUser`");
      _db.w("DELETE FROM `Message`");
      _db.w("DELETE FROM `Conversation`");
      // Marks the transaction successful; without this, ending it in finally rolls the deletes
      // back.
      super.D();
    } finally {
      super.h();
      // Checkpoints the write-ahead log so the deleted pages are folded into the main file before
      // it is compacted.
      _db.c0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when one is still open on this
      // connection.
      if (!_db.v0()) {
        _db.w("VACUUM");
      }
    }
  }

  /**
   * Lists the tables whose changes invalidation observers track; there are no shadow tables or
   * views.
   */
  @Override
  protected g0 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g0(this, _shadowTablesMap, _viewTables, "AssessedUser","Message","Conversation");
  }

  @Override
  protected h_2 g(z config) {
    // Schema version 2; opening a file with another version goes through migration or the
    // destructive path in b.
    final q0 _openCallback = new q0(config, new q0.a(2) {
      @Override
      public void a(g_2 _db) {
        // Every CREATE uses IF NOT EXISTS so rerunning it on a partly built file does not fail.
        _db.w("CREATE TABLE IF NOT EXISTS `AssessedUser` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // Messages are keyed by sender and createdAt together, so two messages from one user with
        // the same createdAt text replace each other under INSERT OR REPLACE.
        _db.w("CREATE TABLE IF NOT EXISTS `Message` (`conversationId` TEXT NOT NULL, `sourceUserId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `text` TEXT, `createdAt` TEXT NOT NULL, `contentId` TEXT, `stickers` TEXT NOT NULL, `contentAspectRatio` REAL NOT NULL, `isReceived` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isOpeningMessage` INTEGER NOT NULL, `backgroundContent` TEXT, PRIMARY KEY(`sourceUserId`, `createdAt`))");
        _db.w("CREATE TABLE IF NOT EXISTS `Conversation` (`cos_lat_2` REAL NOT NULL, `memberName` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `containsMessages` INTEGER NOT NULL, `userId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `memberId` TEXT NOT NULL, `targetPublicProfile` TEXT NOT NULL, `lastActive` TEXT NOT NULL, `lastRead` TEXT NOT NULL, `lastMessage` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`conversationId`))");
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that is checked on later opens; it must match the first hash
        // passed below, or the open is treated as a schema mismatch.
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e922cd5ab99242a5b731a33458cf0384')");
      }

      // Drops every table and then lets registered callbacks react; all local data is lost.
      @Override
      public void b(g_2 _db) {
        _db.w("DROP TABLE IF EXISTS `AssessedUser`");
        _db.w("DROP TABLE IF EXISTS `Message`");
        _db.w("DROP TABLE IF EXISTS `Conversation`");
        if (g != null) {
          int _size = g.size();
          for (int _i = 0; _i < _size; _i ++) {
            g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(g_2 _db) {
        if (g != null) {
          int _size = g.size();
          for (int _i = 0; _i < _size; _i ++) {
            g.get(_i).a(_db);
          }
        }
      }

      // Keeps the opened connection and runs the base open work before notifying callbacks.
      @Override
      public void d(g_2 _db) {
        a_4 = _db;
        u(_db);
        if (g != null) {
          int _size = g.size();
          for (int _i = 0; _i < _size; _i ++) {
            g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        c.a(_db);
      }

      // Compares the live schema with the expected one table by table and reports the first
      // mismatch with both versions in the message.
      @Override
      protected q0.b g(g_2 _db) {
        final HashMap<String, f_2.a> _columnsAssessedUser = new HashMap<String, f_2.a>(1);
        // The fourth argument is the primary key position: 0 for none, otherwise the 1-based order
        // within the key.
        _columnsAssessedUser.put("userId", new f_2.a("userId", "TEXT", true, 1, null, 1));
        final HashSet<f_2.b> _foreignKeysAssessedUser = new HashSet<f_2.b>(0);
        final HashSet<f_2.d> _indicesAssessedUser = new HashSet<f_2.d>(0);
        final f_2 _infoAssessedUser = new f_2("AssessedUser", _columnsAssessedUser, _foreignKeysAssessedUser, _indicesAssessedUser);
        final f_2 _existingAssessedUser = f_2.a(_db, "AssessedUser");
        if (! _infoAssessedUser.equals(_existingAssessedUser)) {
          return new q0.b(false, "AssessedUser(com.lanvivik.android.models.AssessedUser).\n"
                  + " Expected:\n" + _infoAssessedUser + "\n"
                  + " Found:\n" + _existingAssessedUser);
        }
        final HashMap<String, f_2.a> _columnsMessage = new HashMap<String, f_2.a>(12);
        _columnsMessage.put("conversationId", new f_2.a("conversationId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("sourceUserId", new f_2.a("sourceUserId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("messageType", new f_2.a("messageType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("text", new f_2.a("text", "TEXT", false, 0, null, 1));
        // Position 2 makes createdAt the second part of the composite key after sourceUserId,
        // matching the CREATE statement.
        _columnsMessage.put("createdAt", new f_2.a("createdAt", "TEXT", true, 2, null, 1));
        _columnsMessage.put("contentId", new f_2.a("contentId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("stickers", new f_2.a("stickers", "TEXT", true, 0, null, 1));
        _columnsMessage.put("contentAspectRatio", new f_2.a("contentAspectRatio", "REAL", true, 0, null, 1));
        _columnsMessage.put("isReceived", new f_2.a("isReceived", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("isRead", new f_2.a("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("isOpeningMessage", new f_2.a("isOpeningMessage", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("backgroundContent", new f_2.a("backgroundContent", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysMessage = new HashSet<f_2.b>(0);
        final HashSet<f_2.d> _indicesMessage = new HashSet<f_2.d>(0);
        final f_2 _infoMessage = new f_2("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final f_2 _existingMessage = f_2.a(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new q0.b(false, "Message(com.lanvivik.android.viewModels.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Fourteen columns; this map must list the same names, types, nullability and key
        // positions as the CREATE TABLE above, or validation fails on open.
        final HashMap<String, f_2.a> _columnsConversation = new HashMap<String, f_2.a>(14);
        _columnsConversation.put("cos_lat_2", new f_2.a("cos_lat_2", "REAL", true, 0, null, 1));
        _columnsConversation.put("memberName", new f_2.a("memberName", "TEXT", true, 0, null, 1));
        _columnsConversation.put("isNew", new f_2.a("isNew", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("containsMessages", new f_2.a("containsMessages", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("userId", new f_2.a("userId", "TEXT", true, 0, null, 1));
        _columnsConversation.put("conversationId", new f_2.a("conversationId", "TEXT", true, 1, null, 1));
        _columnsConversation.put("createdAt", new f_2.a("createdAt", "TEXT", true, 0, null, 1));
        _columnsConversation.put("memberId", new f_2.a("memberId", "TEXT", true, 0, null, 1));
        _columnsConversation.put("targetPublicProfile", new f_2.a("targetPublicProfile", "TEXT", true, 0, null, 1));
        _columnsConversation.put("lastActive", new f_2.a("lastActive", "TEXT", true, 0, null, 1));
        _columnsConversation.put("lastRead", new f_2.a("lastRead", "TEXT", true, 0, null, 1));
        _columnsConversation.put("lastMessage", new f_2.a("lastMessage", "TEXT", false, 0, null, 1));
        _columnsConversation.put("lat", new f_2.a("lat", "REAL", true, 0, null, 1));
        _columnsConversation.put("lon", new f_2.a("lon", "REAL", true, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysConversation = new HashSet<f_2.b>(0);
        final HashSet<f_2.d> _indicesConversation = new HashSet<f_2.d>(0);
        final f_2 _infoConversation = new f_2("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final f_2 _existingConversation = f_2.a(_db, "Conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          return new q0.b(false, "Conversation(com.lanvivik.android.models.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        return new q0.b(true, null);
      }
    }, "e922cd5ab99242a5b731a33458cf0384", "fa3311c960ee3767dcfc0eabd2d52363");
    final h_2.b.a _sqliteConfigBuilder = h_2.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final h_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations are defined, so moving between versions relies on migrations supplied
   * elsewhere or on the destructive path.
   */
  @Override
  public List<androidx.room.x0.b> i(Map<Class<? extends androidx.room.x0.a>,androidx.room.x0.a> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.x0.a>> n() {
    final Set<Class<? extends androidx.room.x0.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.x0.a>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO to the type converters it needs; all three must be present for converter lookup.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AssessedUserDao.class, AssessedUserDao_Impl.getRequiredDependencies());
    _typeConvertersMap.put(AssessmentDao.class, ConversationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao2.class, MessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
