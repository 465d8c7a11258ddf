package com.lanvivik.android.db;

import androidx.room.g0;
import androidx.room.q0;
import androidx.room.z;

import f.v.a.g_2;
import f.v.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssessmentsDatabase_Impl extends AssessmentsDatabase {
  // Volatile makes the double-checked creation below publish a fully built DAO to other threads.
  private volatile MessageDao dao;

  @Override
  public MessageDao assessmentDao() {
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
  protected g0 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g0(this, _shadowTablesMap, _viewTables, "Assessment");
  }

  @Override
  protected h_2 g(z _openHelperFactory) {
    // Schema version 3; the identity hash written below must match the one passed to q0 for an
    // existing database to be accepted.
    final q0 _openCallback = new q0(_openHelperFactory, new q0.a(3) {
      @Override
      public void a(g_2 _db) {
        _db.w("CREATE TABLE IF NOT EXISTS `Assessment` (`sourceUserId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `targetUserId` TEXT, `decision` TEXT, `text` TEXT, `selectionArea` TEXT, `createdAt` TEXT, `stickers` TEXT, `favorite` INTEGER NOT NULL, `backgroundContent` TEXT, `sourceName` TEXT, `sourceBirthday` TEXT, `sourceGender` TEXT, `sourceLocation` TEXT, `sourcePhoto` TEXT, `sourcePublicProfile` TEXT, `distance` REAL NOT NULL, `sourceAge` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `lastSelected` INTEGER NOT NULL, `pageKey` INTEGER NOT NULL, `isBlank` INTEGER NOT NULL, PRIMARY KEY(`sourceUserId`, `contentId`))");
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a38ef703e45ac240100ec72a33537c5')");
      }

      @Override
      public void b(g_2 _db) {
        // The table is dropped before the registered callbacks are notified, so they see it
        // already gone.
        _db.w("DROP TABLE IF EXISTS `Assessment`");
        if (AssessmentsDatabase_Impl.this.g != null) {
          int _size = AssessmentsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AssessmentsDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(g_2 _db) {
        if (AssessmentsDatabase_Impl.this.g != null) {
          int _size = AssessmentsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AssessmentsDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The database is stored before u() and the open callbacks run, so they can reach it
        // through this instance.
        AssessmentsDatabase_Impl.this.a_4 = _db;
        AssessmentsDatabase_Impl.this.u(_db);
        if (AssessmentsDatabase_Impl.this.g != null) {
          int _size = AssessmentsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AssessmentsDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        androidx.room.z0.c.a(_db);
      }

      @Override
      protected q0.b g(g_2 _db) {
        // The capacity of 23 equals the number of Assessment columns; the number after TEXT or
        // INTEGER gives the key position, where 1 and 2 form the composite primary key
        // (sourceUserId, contentId) and 0 means not part of the key.
        final HashMap<String, androidx.room.z0.f_2.a> _columnsAssessment = new HashMap<String, androidx.room.z0.f_2.a>(23);
        _columnsAssessment.put("sourceUserId", new androidx.room.z0.f_2.a("sourceUserId", "TEXT", true, 1, null, 1));
        _columnsAssessment.put("contentId", new androidx.room.z0.f_2.a("contentId", "TEXT", true, 2, null, 1));
        _columnsAssessment.put("targetUserId", new androidx.room.z0.f_2.a("targetUserId", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("decision", new androidx.room.z0.f_2.a("decision", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("text", new androidx.room.z0.f_2.a("text", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("selectionArea", new androidx.room.z0.f_2.a("selectionArea", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("createdAt", new androidx.room.z0.f_2.a("createdAt", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("stickers", new androidx.room.z0.f_2.a("stickers", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("favorite", new androidx.room.z0.f_2.a("favorite", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("backgroundContent", new androidx.room.z0.f_2.a("backgroundContent", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourceName", new androidx.room.z0.f_2.a("sourceName", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourceBirthday", new androidx.room.z0.f_2.a("sourceBirthday", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourceGender", new androidx.room.z0.f_2.a("sourceGender", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourceLocation", new androidx.room.z0.f_2.a("sourceLocation", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourcePhoto", new androidx.room.z0.f_2.a("sourcePhoto", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("sourcePublicProfile", new androidx.room.z0.f_2.a("sourcePublicProfile", "TEXT", false, 0, null, 1));
        _columnsAssessment.put("distance", new androidx.room.z0.f_2.a("distance", "REAL", true, 0, null, 1));
        _columnsAssessment.put("sourceAge", new androidx.room.z0.f_2.a("sourceAge", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("isActive", new androidx.room.z0.f_2.a("isActive", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("isNew", new androidx.room.z0.f_2.a("isNew", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("lastSelected", new androidx.room.z0.f_2.a("lastSelected", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("pageKey", new androidx.room.z0.f_2.a("pageKey", "INTEGER", true, 0, null, 1));
        _columnsAssessment.put("isBlank", new androidx.room.z0.f_2.a("isBlank", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.z0.f_2.b> _foreignKeysAssessment = new HashSet<androidx.room.z0.f_2.b>(0);
        final HashSet<androidx.room.z0.f_2.d> _indicesAssessment = new HashSet<androidx.room.z0.f_2.d>(0);
        final androidx.room.z0.f_2 _infoAssessment = new androidx.room.z0.f_2("Assessment", _columnsAssessment, _foreignKeysAssessment, _indicesAssessment);
        final androidx.room.z0.f_2 _existingAssessment = androidx.room.z0.f_2.a(_db, "Assessment");
        // Any difference in columns, types, nullability or key order returns a failed result that
        // lists both the expected and found schemas.
        if (! _infoAssessment.equals(_existingAssessment)) {
          return new q0.b(false, "Assessment(com.lanvivik.android.models.Assessment).\n"
                  + " Expected:\n" + _infoAssessment + "\n"
                  + " Found:\n" + _existingAssessment);
        }
        return new q0.b(true, null);
      }
    }, "1a38ef703e45ac240100ec72a33537c5", "25df9d50a6ace468cbb0ce2b2df45f2c");
    // The factory's settings, its c value and this open callback are all copied into the config
    // before the helper is built.
    final h_2.b.a _sqliteConfigBuilder = h_2.b.a(_openHelperFactory.b);
    _sqliteConfigBuilder.c(_openHelperFactory.c);
    _sqliteConfigBuilder.b(_openCallback);
    final h_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final h_2 _helper = _openHelperFactory.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<androidx.room.x0.b> i(Map<Class<? extends androidx.room.x0.a>, androidx.room.x0.a> autoMigrationSpecs) {
    // Returns an empty list because no automatic migrations are declared.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.x0.a>> n() {
    final Set<Class<? extends androidx.room.x0.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.x0.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, AssessmentDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
