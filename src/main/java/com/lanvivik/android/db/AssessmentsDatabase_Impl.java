/*
 * Room's concrete form of AssessmentsDatabase, set up for one table, Assessment, keyed by
 * sourceUserId and contentId together. createOpenHelper wires a RoomOpenHelper delegate into the
 * SQLite open helper. That delegate creates the table and its identity record, drops the table on
 * destructive migration, and checks the stored schema against the expected one. On open it records
 * the database and starts invalidation tracking before the registered callbacks run. The DAO is
 * created lazily, once per database instance, and holds that instance. clearAllTables empties the
 * table off the main thread.
 */
package com.lanvivik.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssessmentsDatabase_Impl extends AssessmentsDatabase {
  // Written once, under the lock in assessmentDao; volatile so that a thread reading it outside
  // the lock sees the fully built DAO.
  private volatile MessageDao dao;

  @Override
  public MessageDao assessmentDao() {
    // Fast path without locking; the second null check inside the synchronized block keeps two
    // threads from each creating a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new AssessmentDaoImpl(this);
        }
        return dao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so changes are tracked for the Assessment table
    // under its own name only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Assessment");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the statements below run synchronously on the
    // caller's thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction. If it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Assessment`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete succeeded. A full WAL
      // checkpoint writes logged pages back to the main database, and the cursor it returns is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _openHelperFactory) {
    // Schema version 3; the identity hash written below must match the one passed to
    // RoomOpenHelper for an existing database to be accepted.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_openHelperFactory, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column order, types and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, or a database opened later fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assessment` (`sourceUserId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `targetUserId` TEXT, `decision` TEXT, `text` TEXT, `selectionArea` TEXT, `createdAt` TEXT, `stickers` TEXT, `favorite` INTEGER NOT NULL, `backgroundContent` TEXT, `sourceName` TEXT, `sourceBirthday` TEXT, `sourceGender` TEXT, `sourceLocation` TEXT, `sourcePhoto` TEXT, `sourcePublicProfile` TEXT, `distance` REAL NOT NULL, `sourceAge` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `lastSelected` INTEGER NOT NULL, `pageKey` INTEGER NOT NULL, `isBlank` INTEGER NOT NULL, PRIMARY KEY(`sourceUserId`, `contentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row, so INSERT OR REPLACE overwrites the stored hash rather
        // than adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a38ef703e45ac240100ec72a33537c5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive migration: after the table is dropped, each registered callback
        // gets onDestructiveMigration in list order.
        _db.execSQL("DROP TABLE IF EXISTS `Assessment`");
        if (AssessmentsDatabase_Impl.this.mCallbacks != null) {
          int _size = AssessmentsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AssessmentsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, so each callback loop in this delegate checks it before
        // iterating.
        if (AssessmentsDatabase_Impl.this.mCallbacks != null) {
          int _size = AssessmentsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AssessmentsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before internalInitInvalidationTracker() and the open callbacks
        // run, so they can reach it through this instance.
        AssessmentsDatabase_Impl.this.mDatabase = _db;
        AssessmentsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AssessmentsDatabase_Impl.this.mCallbacks != null) {
          int _size = AssessmentsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AssessmentsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration steps run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of Assessment: 23 columns, each with its declared type, NOT
        // NULL flag and primary-key position, and no foreign keys or indices.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAssessment = new HashMap<String, androidx.room.util.TableInfo.Column>(23);
        // The fourth argument is the primary-key position: 1 and 2 give the order of the composite
        // key, and 0 on every other column means the column is not part of it.
        _columnsAssessment.put("sourceUserId", new androidx.room.util.TableInfo.Column("sourceUserId", "TEXT", true, 1, null, 1));
        _columnsAssessment.put("contentId", new androidx.room.util.TableInfo.Column("contentId", "TEXT", true, 2, null, 1));
        _columnsAssessment.put("targetUserId", new androidx.room.util.TableInfo.Column("targetUserId", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("decision", new androidx.room.util.TableInfo.Column("decision", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("selectionArea", new androidx.room.util.TableInfo.Column("selectionArea", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("stickers", new androidx.room.util.TableInfo.Column("stickers", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("favorite", new androidx.room.util.TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("backgroundContent", new androidx.room.util.TableInfo.Column("backgroundContent", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourceName", new androidx.room.util.TableInfo.Column("sourceName", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourceBirthday", new androidx.room.util.TableInfo.Column("sourceBirthday", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourceGender", new androidx.room.util.TableInfo.Column("sourceGender", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourceLocation", new androidx.room.util.TableInfo.Column("sourceLocation", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourcePhoto", new androidx.room.util.TableInfo.Column("sourcePhoto", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourcePublicProfile", new androidx.room.util.TableInfo.Column("sourcePublicProfile", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("distance", new androidx.room.util.TableInfo.Column("distance", "REAL", true, 0, null, 1));
        _columnsAssessment.put("sourceAge", new androidx.room.util.TableInfo.Column("sourceAge", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("isActive", new androidx.room.util.TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("isNew", new androidx.room.util.TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("lastSelected", new androidx.room.util.TableInfo.Column("lastSelected", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("pageKey", new androidx.room.util.TableInfo.Column("pageKey", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("isBlank", new androidx.room.util.TableInfo.Column("isBlank", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAssessment = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAssessment = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAssessment = new androidx.room.util.TableInfo("Assessment", _columnsAssessment, _foreignKeysAssessment, _indicesAssessment);
        // Reads the table as it actually exists in the opened database and compares it with the
        // expected one. A difference in any column's type, nullability or key position, or an
        // extra or missing column, fails validation.
        final androidx.room.util.TableInfo _existingAssessment = androidx.room.util.TableInfo.read(_db, "Assessment");
        if (! _infoAssessment.equals(_existingAssessment)) {
          // The failure message carries both the expected and found descriptions, so a mismatch
          // can be diagnosed from RoomOpenHelper's report.
          return new RoomOpenHelper.ValidationResult(false, "Assessment(com.lanvivik.android.models.Assessment).\n"
                  + " Expected:\n" + _infoAssessment + "\n"
                  + " Found:\n" + _existingAssessment);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a38ef703e45ac240100ec72a33537c5", "25df9d50a6ace468cbb0ce2b2df45f2c");
    // The helper configuration takes the context and the name from Room's configuration and routes
    // SQLite's lifecycle calls to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_openHelperFactory.context);
    _sqliteConfigBuilder.name(_openHelperFactory.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = _openHelperFactory.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list and the required spec set are both empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converter classes that the DAO implementation reports it needs, so Room can
    // match them against the converters given to the builder.
    _typeConvertersMap.put(MessageDao.class, AssessmentDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
