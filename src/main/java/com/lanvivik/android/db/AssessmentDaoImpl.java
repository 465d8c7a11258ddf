package com.lanvivik.android.db;

import android.database.Cursor;

import androidx.room.b0;
import androidx.room.c0;
import androidx.room.o0;
import androidx.room.r0;
import androidx.room.v0;

import com.lanvivik.android.model2.JsonConverter;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.profile.enums.Gender;

import f.v.a.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `Assessment` table. Every write below runs inside a transaction opened with
 * c(), committed with D() and closed with h() in a finally block, so an exception rolls the whole
 * batch back.
 */
@SuppressWarnings("unchecked")
public final class AssessmentDaoImpl implements MessageDao {
    /**
     * Shared database handle. The b() call at the start of each write is made before any
     * transaction is opened.
     */
    private final o0 database;

    /**
     * Binds all 23 columns of a PopItem for the insert statement. Rows whose key already exists
     * are skipped, not replaced.
     */
    private final c0<PopItem> insertionAdapter;

    /**
     * Pooled statement that sets `favorite` to 1 for one row. It is taken with a() and must be
     * handed back with f() after use.
     */
    private final v0 favoriteUpdateStatement;

    /**
     * Pooled statement that empties the whole table. It follows the same a() and f() rules as the
     * favorite statement.
     */
    private final v0 deleteAllStatement;

    /**
     * Instance converter. The gender columns and every FromJson read go through it, while the
     * other ToJson writes use static methods.
     */
    private final JsonConverter converters = new JsonConverter();

    /**
     * All statements are built against the same database handle. Several of them are created but
     * never stored, so only the insert, favorite and delete-all statements can be reached from
     * this class.
     */
    public AssessmentDaoImpl(o0 __db) {
        this.database = __db;
        this.insertionAdapter = new c0<PopItem>(__db) {
            @Override
            public String d() {
                // The order of the columns here sets the placeholder numbers. Placeholder 1 is
                // sourceUserId and placeholder 23 is isBlank, and g() must bind them in exactly
                // this order.
                return "INSERT OR IGNORE INTO `Assessment` (`sourceUserId`,`contentId`,`targetUserId`,`decision`,`text`,`selectionArea`,`createdAt`,`stickers`,`favorite`,`backgroundContent`,`sourceName`,`sourceBirthday`,`sourceGender`,`sourceLocation`,`sourcePhoto`,`sourcePublicProfile`,`distance`,`sourceAge`,`isActive`,`isNew`,`lastSelected`,`pageKey`,`isBlank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(k_2 stmt, PopItem value) {
                if (value.getSourceUserId() == null) {
                    stmt.p0(1);
                } else {
                    stmt.x(1, value.getSourceUserId());
                }
                if (value.getContentId() == null) {
                    stmt.p0(2);
                } else {
                    stmt.x(2, value.getContentId());
                }
                if (value.getTargetUserId() == null) {
                    stmt.p0(3);
                } else {
                    stmt.x(3, value.getTargetUserId());
                }
                final String _tmp = JsonConverter.decisionToJson(value.getDecision());
                if (_tmp == null) {
                    stmt.p0(4);
                } else {
                    stmt.x(4, _tmp);
                }
                if (value.getText() == null) {
                    stmt.p0(5);
                } else {
                    stmt.x(5, value.getText());
                }
                final String _tmp_1 = JsonConverter.selectionAreaToJson(value.getSelectionArea());
                if (_tmp_1 == null) {
                    stmt.p0(6);
                } else {
                    stmt.x(6, _tmp_1);
                }
                if (value.getCreatedAt() == null) {
                    stmt.p0(7);
                } else {
                    stmt.x(7, value.getCreatedAt());
                }
                final String _tmp_2 = JsonConverter.stickersToJson(value.getStickers());
                if (_tmp_2 == null) {
                    stmt.p0(8);
                } else {
                    stmt.x(8, _tmp_2);
                }
                // Booleans are stored as 0 or 1, because SQLite has no boolean type. On reading,
                // any nonzero value counts as true.
                final int _tmp_3 = value.isFavorite() ? 1 : 0;
                stmt.V(9, _tmp_3);
                final String _tmp_4 = JsonConverter.backgroundContentToJson(value.getBackgroundContent());
                if (_tmp_4 == null) {
                    stmt.p0(10);
                } else {
                    stmt.x(10, _tmp_4);
                }
                if (value.getSourceName() == null) {
                    stmt.p0(11);
                } else {
                    stmt.x(11, value.getSourceName());
                }
                if (value.getSourceBirthday() == null) {
                    stmt.p0(12);
                } else {
                    stmt.x(12, value.getSourceBirthday());
                }
                final String _tmp_5 = converters.genderToJson(value.getSourceGender());
                if (_tmp_5 == null) {
                    stmt.p0(13);
                } else {
                    stmt.x(13, _tmp_5);
                }
                final String _tmp_6 = JsonConverter.geoLocationToJson(value.getSourceLocation());
                if (_tmp_6 == null) {
                    stmt.p0(14);
                } else {
                    stmt.x(14, _tmp_6);
                }
                final String _tmp_7 = JsonConverter.photoInfoToJson(value.getSourcePhoto());
                if (_tmp_7 == null) {
                    stmt.p0(15);
                } else {
                    stmt.x(15, _tmp_7);
                }
                final String _tmp_8 = JsonConverter.publicProfileToJson(value.getSourcePublicProfile());
                if (_tmp_8 == null) {
                    stmt.p0(16);
                } else {
                    stmt.x(16, _tmp_8);
                }
                // distance, sourceAge, lastSelected and pageKey are primitives and have no null
                // branch. G() binds a double and V() binds an integer.
                stmt.G(17, value.getDistance());
                stmt.V(18, value.getSourceAge());
                final int _tmp_9 = value.isActive() ? 1 : 0;
                stmt.V(19, _tmp_9);
                final int _tmp_10 = value.isNew() ? 1 : 0;
                stmt.V(20, _tmp_10);
                stmt.V(21, value.getLastSelected());
                stmt.V(22, value.getPageKey());
                final int _tmp_11 = value.isBlank() ? 1 : 0;
                stmt.V(23, _tmp_11);
            }
        };
        new b0<PopItem>(__db) {
            @Override
            public String d() {
                // Deletes by the composite key (sourceUserId, contentId). A null key part is bound
                // as NULL, and `= NULL` never matches, so no row is deleted in that case.
                return "DELETE FROM `Assessment` WHERE `sourceUserId` = ? AND `contentId` = ?";
            }

            @Override
            public void g(k_2 stmt, PopItem value) {
                if (value.getSourceUserId() == null) {
                    stmt.p0(1);
                } else {
                    stmt.x(1, value.getSourceUserId());
                }
                if (value.getContentId() == null) {
                    stmt.p0(2);
                } else {
                    stmt.x(2, value.getContentId());
                }
            }
        };
        new b0<PopItem>(__db) {
            @Override
            public String d() {
                // Placeholders 1 to 23 set every column, including the key itself. Placeholders 24
                // and 25 select the row by its old key, which is why g() binds the key twice.
                return "UPDATE OR ABORT `Assessment` SET `sourceUserId` = ?,`contentId` = ?,`targetUserId` = ?,`decision` = ?,`text` = ?,`selectionArea` = ?,`createdAt` = ?,`stickers` = ?,`favorite` = ?,`backgroundContent` = ?,`sourceName` = ?,`sourceBirthday` = ?,`sourceGender` = ?,`sourceLocation` = ?,`sourcePhoto` = ?,`sourcePublicProfile` = ?,`distance` = ?,`sourceAge` = ?,`isActive` = ?,`isNew` = ?,`lastSelected` = ?,`pageKey` = ?,`isBlank` = ? WHERE `sourceUserId` = ? AND `contentId` = ?";
            }

            @Override
            public void g(k_2 stmt, PopItem value) {
                if (value.getSourceUserId() == null) {
                    stmt.p0(1);
                } else {
                    stmt.x(1, value.getSourceUserId());
                }
                if (value.getContentId() == null) {
                    stmt.p0(2);
                } else {
                    stmt.x(2, value.getContentId());
                }
                if (value.getTargetUserId() == null) {
                    stmt.p0(3);
                } else {
                    stmt.x(3, value.getTargetUserId());
                }
                final String _tmp = JsonConverter.decisionToJson(value.getDecision());
                if (_tmp == null) {
                    stmt.p0(4);
                } else {
                    stmt.x(4, _tmp);
                }
                if (value.getText() == null) {
                    stmt.p0(5);
                } else {
                    stmt.x(5, value.getText());
                }
                final String _tmp_1 = JsonConverter.selectionAreaToJson(value.getSelectionArea());
                if (_tmp_1 == null) {
                    stmt.p0(6);
                } else {
                    stmt.x(6, _tmp_1);
                }
                if (value.getCreatedAt() == null) {
                    stmt.p0(7);
                } else {
                    stmt.x(7, value.getCreatedAt());
                }
                final String _tmp_2 = JsonConverter.stickersToJson(value.getStickers());
                if (_tmp_2 == null) {
                    stmt.p0(8);
                } else {
                    stmt.x(8, _tmp_2);
                }
                final int _tmp_3 = value.isFavorite() ? 1 : 0;
                stmt.V(9, _tmp_3);
                final String _tmp_4 = JsonConverter.backgroundContentToJson(value.getBackgroundContent());
                if (_tmp_4 == null) {
                    stmt.p0(10);
                } else {
                    stmt.x(10, _tmp_4);
                }
                if (value.getSourceName() == null) {
                    stmt.p0(11);
                } else {
                    stmt.x(11, value.getSourceName());
                }
                if (value.getSourceBirthday() == null) {
                    stmt.p0(12);
                } else {
                    stmt.x(12, value.getSourceBirthday());
                }
                final String _tmp_5 = converters.genderToJson(value.getSourceGender());
                if (_tmp_5 == null) {
                    stmt.p0(13);
                } else {
                    stmt.x(13, _tmp_5);
                }
                final String _tmp_6 = JsonConverter.geoLocationToJson(value.getSourceLocation());
                if (_tmp_6 == null) {
                    stmt.p0(14);
                } else {
                    stmt.x(14, _tmp_6);
                }
                final String _tmp_7 = JsonConverter.photoInfoToJson(value.getSourcePhoto());
                if (_tmp_7 == null) {
                    stmt.p0(15);
                } else {
                    stmt.x(15, _tmp_7);
                }
                final String _tmp_8 = JsonConverter.publicProfileToJson(value.getSourcePublicProfile());
                if (_tmp_8 == null) {
                    stmt.p0(16);
                } else {
                    stmt.x(16, _tmp_8);
                }
                stmt.G(17, value.getDistance());
                stmt.V(18, value.getSourceAge());
                final int _tmp_9 = value.isActive() ? 1 : 0;
                stmt.V(19, _tmp_9);
                final int _tmp_10 = value.isNew() ? 1 : 0;
                stmt.V(20, _tmp_10);
                stmt.V(21, value.getLastSelected());
                stmt.V(22, value.getPageKey());
                final int _tmp_11 = value.isBlank() ? 1 : 0;
                stmt.V(23, _tmp_11);
                // These are the WHERE-clause key bindings. They must come after the 23 SET
                // bindings to line up with the placeholders.
                if (value.getSourceUserId() == null) {
                    stmt.p0(24);
                } else {
                    stmt.x(24, value.getSourceUserId());
                }
                if (value.getContentId() == null) {
                    stmt.p0(25);
                } else {
                    stmt.x(25, value.getContentId());
                }
            }
        };
        new v0(__db) {
            @Override
            public String d() {

                // The first placeholder is lastSelected, the second is isActive, and then come the
                // key columns.
                return "UPDATE Assessment SET lastSelected = ?, isActive = ? WHERE (sourceUserId = ? AND contentId = ?)";
            }
        };

        new v0(__db) {
            @Override
            public String d() {
                return "UPDATE Assessment SET isNew = 0 WHERE (sourceUserId = ? AND contentId = ?)";
            }
        };

        this.favoriteUpdateStatement = new v0(__db) {
            @Override
            public String d() {
                return "UPDATE Assessment SET favorite = 1 WHERE (sourceUserId = ? AND contentId = ?)";
            }
        };

        new v0(__db) {
            @Override
            public String d() {
                // This matches every row with the given contentId, across all sourceUserIds.
                return "DELETE FROM assessment WHERE contentId = ?";
            }
        };
        this.deleteAllStatement = new v0(__db) {
            @Override
            public String d() {
                return "DELETE FROM assessment";
            }
        };
    }

    /**
     * The converters are created directly in this class, so no converter classes have to be
     * supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<PopItem> conversations) {
        // insertAll runs as one transaction, so either the whole list is written or none of it is.
        // Duplicates are ignored row by row by the INSERT OR IGNORE clause and do not abort the
        // batch.
        database.b();
        database.c();
        try {
            insertionAdapter.h(conversations);
            database.D();
        } finally {
            database.h();
        }
    }

    @Override
    public void deleteAll() {
        database.b();
        // The statement is acquired before the transaction begins and is released in finally even
        // if executing it fails. Without that release, the pooled statement would leak.
        final k_2 stmt = deleteAllStatement.a();
        database.c();
        try {
            stmt.A();
            database.D();
        } finally {
            database.h();
            deleteAllStatement.f(stmt);
        }
    }

    @Override
    public f.t.d.a<Integer, PopItem> getMessagesPaged(String uuid,
                                                      int minAge,
                                                      int maxAge, int distance,
                                                      boolean acceptsctx
            , Gender acceptgender) {
        // uuid is matched with LIKE, so % and _ inside it act as wildcards. isBlank rows bypass
        // the distance, age and gender filters, but they still need isNew and a matching
        // contentId.
        final String _sql = "SELECT * FROM assessment  WHERE ((isNew AND contentId LIKE ?) AND ((distance <= ? AND sourceAge BETWEEN ? AND ? AND (? OR (sourceGender LIKE ?))) OR isBlank))";
        // Six placeholders are needed. The argument indexes must follow their order in the SQL:
        // distance comes before minAge and maxAge, even though the method parameters are listed
        // differently.
        final r0 _statement = r0.f(_sql, 6);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.x(_argIndex, uuid);
        }
        _argIndex = 2;
        // distance is compared with <=, so a row exactly at the limit is included. BETWEEN
        // includes both ends, so with minAge 18 and maxAge 30 both ages 18 and 30 match.
        _statement.V(_argIndex, distance);
        _argIndex = 3;
        _statement.V(_argIndex, minAge);
        _argIndex = 4;
        _statement.V(_argIndex, maxAge);
        _argIndex = 5;
        // When acceptsctx is true, `(? OR ...)` is 1 and the gender filter is skipped entirely.
        final int _tmp = acceptsctx ? 1 : 0;
        _statement.V(_argIndex, _tmp);
        _argIndex = 6;
        // If acceptgender converts to null, `sourceGender LIKE NULL` is never true. Only
        // acceptsctx or isBlank can then let rows through.
        final String _tmp_1 = converters.genderToJson(acceptgender);
        if (_tmp_1 == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.x(_argIndex, _tmp_1);
        }

        // This returns a paging source factory. Each call to a() builds a new source bound to the
        // same prepared query, and the "assessment" table name ties it to invalidation when that
        // table changes.
        return new f.t.d.a<Integer, PopItem>() {
            @Override
            public androidx.room.y0.a<PopItem> a() {
                return new androidx.room.y0.a<PopItem>(database, _statement, false, true, "assessment") {
                    @Override
                    protected List<PopItem> m(Cursor cursor) {
                        // Column indexes are looked up once per page rather than once per row. e()
                        // resolves each index by name, so the order of columns in SELECT * does
                        // not matter.
                        final int _cursorIndexOfSourceUserId = androidx.room.z0.b.e(cursor, "sourceUserId");
                        final int _cursorIndexOfContentId = androidx.room.z0.b.e(cursor, "contentId");
                        final int _cursorIndexOfTargetUserId = androidx.room.z0.b.e(cursor, "targetUserId");
                        final int _cursorIndexOfDecision = androidx.room.z0.b.e(cursor, "decision");
                        final int _cursorIndexOfText = androidx.room.z0.b.e(cursor, "text");
                        final int _cursorIndexOfSelectionArea = androidx.room.z0.b.e(cursor, "selectionArea");
                        final int _cursorIndexOfCreatedAt = androidx.room.z0.b.e(cursor, "createdAt");
                        final int _cursorIndexOfStickers = androidx.room.z0.b.e(cursor, "stickers");
                        final int _cursorIndexOfFavorite = androidx.room.z0.b.e(cursor, "favorite");
                        final int _cursorIndexOfBackgroundContent = androidx.room.z0.b.e(cursor, "backgroundContent");
                        final int _cursorIndexOfSourceName = androidx.room.z0.b.e(cursor, "sourceName");
                        final int _cursorIndexOfSourceBirthday = androidx.room.z0.b.e(cursor, "sourceBirthday");
                        final int _cursorIndexOfSourceGender = androidx.room.z0.b.e(cursor, "sourceGender");
                        final int _cursorIndexOfSourceLocation = androidx.room.z0.b.e(cursor, "sourceLocation");
                        final int _cursorIndexOfSourcePhoto = androidx.room.z0.b.e(cursor, "sourcePhoto");
                        final int _cursorIndexOfSourcePublicProfile = androidx.room.z0.b.e(cursor, "sourcePublicProfile");
                        final int _cursorIndexOfDistance = androidx.room.z0.b.e(cursor, "distance");
                        final int _cursorIndexOfSourceAge = androidx.room.z0.b.e(cursor, "sourceAge");
                        final int _cursorIndexOfIsActive = androidx.room.z0.b.e(cursor, "isActive");
                        final int _cursorIndexOfIsNew = androidx.room.z0.b.e(cursor, "isNew");
                        final int _cursorIndexOfLastSelected = androidx.room.z0.b.e(cursor, "lastSelected");
                        final int _cursorIndexOfPageKey = androidx.room.z0.b.e(cursor, "pageKey");
                        final int _cursorIndexOfIsBlank = androidx.room.z0.b.e(cursor, "isBlank");
                        // The list capacity is sized to the cursor's row count. An empty cursor
                        // gives an empty list.
                        final List<PopItem> _result = new ArrayList<PopItem>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final PopItem _item;
                            _item = new PopItem();
                            final String _tmp;
                            if (cursor.isNull(_cursorIndexOfSourceUserId)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getString(_cursorIndexOfSourceUserId);
                            }
                            _item.setSourceUserId(_tmp);
                            final String _tmp_1;
                            if (cursor.isNull(_cursorIndexOfContentId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getString(_cursorIndexOfContentId);
                            }
                            _item.setContentId(_tmp_1);
                            final String _tmp_2;
                            if (cursor.isNull(_cursorIndexOfTargetUserId)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(_cursorIndexOfTargetUserId);
                            }
                            _item.setTargetUserId(_tmp_2);
                            final String _tmp_3;
                            if (cursor.isNull(_cursorIndexOfDecision)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getString(_cursorIndexOfDecision);
                            }
                            _item.setDecision(converters.decisionFromJson(_tmp_3));
                            final String _tmp_4;
                            if (cursor.isNull(_cursorIndexOfText)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(_cursorIndexOfText);
                            }
                            _item.setText(_tmp_4);
                            final String _tmp_5;
                            if (cursor.isNull(_cursorIndexOfSelectionArea)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getString(_cursorIndexOfSelectionArea);
                            }
                            _item.setSelectionArea(converters.selectionAreaFromJson(_tmp_5));
                            final String _tmp_6;
                            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            _item.setCreatedAt(_tmp_6);
                            final String _tmp_7;
                            if (cursor.isNull(_cursorIndexOfStickers)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getString(_cursorIndexOfStickers);
                            }
                            _item.setStickers(converters.stickersFromJson(_tmp_7));
                            final boolean _tmp_8;
                            // getInt on a NULL column returns 0 in SQLite, so a NULL stored in the
                            // favorite column reads back as false.
                            _tmp_8 = cursor.getInt(_cursorIndexOfFavorite) != 0;
                            _item.setFavorite(_tmp_8);
                            final String _tmp_9;
                            if (cursor.isNull(_cursorIndexOfBackgroundContent)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = cursor.getString(_cursorIndexOfBackgroundContent);
                            }
                            _item.setBackgroundContent(converters.backgroundContentFromJson(_tmp_9));
                            final String _tmp_10;
                            if (cursor.isNull(_cursorIndexOfSourceName)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = cursor.getString(_cursorIndexOfSourceName);
                            }
                            _item.setSourceName(_tmp_10);
                            final String _tmp_11;
                            if (cursor.isNull(_cursorIndexOfSourceBirthday)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = cursor.getString(_cursorIndexOfSourceBirthday);
                            }
                            _item.setSourceBirthday(_tmp_11);
                            final String _tmp_12;
                            if (cursor.isNull(_cursorIndexOfSourceGender)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = cursor.getString(_cursorIndexOfSourceGender);
                            }
                            _item.setSourceGender(converters.genderFromJson(_tmp_12));
                            final String _tmp_13;
                            if (cursor.isNull(_cursorIndexOfSourceLocation)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = cursor.getString(_cursorIndexOfSourceLocation);
                            }
                            _item.setSourceLocation(converters.geoLocationFromJson(_tmp_13));
                            final String _tmp_14;
                            if (cursor.isNull(_cursorIndexOfSourcePhoto)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = cursor.getString(_cursorIndexOfSourcePhoto);
                            }
                            _item.setSourcePhoto(converters.photoInfoFromJson(_tmp_14));
                            final String _tmp_15;
                            if (cursor.isNull(_cursorIndexOfSourcePublicProfile)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = cursor.getString(_cursorIndexOfSourcePublicProfile);
                            }
                            _item.setSourcePublicProfile(converters.publicProfileFromJson(_tmp_15));
                            final double _tmp_16;
                            // The primitive columns have no null check. A NULL there reads back as
                            // 0 or 0.0.
                            _tmp_16 = cursor.getDouble(_cursorIndexOfDistance);
                            _item.setDistance(_tmp_16);
                            final int _tmp_17;
                            _tmp_17 = cursor.getInt(_cursorIndexOfSourceAge);
                            _item.setSourceAge(_tmp_17);
                            final boolean _tmp_18;
                            _tmp_18 = cursor.getInt(_cursorIndexOfIsActive) != 0;
                            _item.setActive(_tmp_18);
                            final boolean _tmp_19;
                            _tmp_19 = cursor.getInt(_cursorIndexOfIsNew) != 0;
                            _item.setNew(_tmp_19);
                            final long _tmp_20;
                            _tmp_20 = cursor.getLong(_cursorIndexOfLastSelected);
                            _item.setLastSelected(_tmp_20);
                            final int _tmp_21;
                            _tmp_21 = cursor.getInt(_cursorIndexOfPageKey);
                            _item.setPageKey(_tmp_21);
                            final boolean _tmp_22;
                            _tmp_22 = cursor.getInt(_cursorIndexOfIsBlank) != 0;
                            _item.setBlank(_tmp_22);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };

    }

    @Override
    public void updateConversation(String sourceUserId, String contentId) {
        database.b();
        // Binding happens before c(). The statement is returned to the pool in finally, after the
        // transaction has ended.
        final k_2 stmt = favoriteUpdateStatement.a();
        if (sourceUserId == null) {
            stmt.p0(1);
        } else {
            stmt.x(1, sourceUserId);
        }
        if (contentId == null) {
            stmt.p0(2);
        } else {
            stmt.x(2, contentId);
        }
        database.c();
        try {
            stmt.A();
            database.D();
        } finally {
            database.h();
            favoriteUpdateStatement.f(stmt);
        }
    }

    @Override
    public f.t.d.a<Integer, PopItem> getMessagesByConversation(String contentId) {
        // contentId is matched with LIKE, so wildcards inside it widen the match. Only rows with a
        // nonzero `favorite` are returned.
        final String _sql = "SELECT * FROM assessment  WHERE (contentId LIKE ? AND favorite)";
        // The query is prepared once when the factory is created. Every paging source built later
        // reuses this single binding.
        final r0 _statement = r0.f(_sql, 1);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.p0(_argIndex);
        } else {
            _statement.x(_argIndex, contentId);
        }

        return new f.t.d.a<Integer, PopItem>() {
            @Override
            public androidx.room.y0.a<PopItem> a() {
                return new androidx.room.y0.a<PopItem>(database, _statement, false, true, "assessment") {
                    @Override
                    protected List<PopItem> m(Cursor cursor) {
                        final int _cursorIndexOfSourceUserId = androidx.room.z0.b.e(cursor, "sourceUserId");
                        final int _cursorIndexOfContentId = androidx.room.z0.b.e(cursor, "contentId");
                        final int _cursorIndexOfTargetUserId = androidx.room.z0.b.e(cursor, "targetUserId");
                        final int _cursorIndexOfDecision = androidx.room.z0.b.e(cursor, "decision");
                        final int _cursorIndexOfText = androidx.room.z0.b.e(cursor, "text");
                        final int _cursorIndexOfSelectionArea = androidx.room.z0.b.e(cursor, "selectionArea");
                        final int _cursorIndexOfCreatedAt = androidx.room.z0.b.e(cursor, "createdAt");
                        final int _cursorIndexOfStickers = androidx.room.z0.b.e(cursor, "stickers");
                        final int _cursorIndexOfFavorite = androidx.room.z0.b.e(cursor, "favorite");
                        final int _cursorIndexOfBackgroundContent = androidx.room.z0.b.e(cursor, "backgroundContent");
                        final int _cursorIndexOfSourceName = androidx.room.z0.b.e(cursor, "sourceName");
                        final int _cursorIndexOfSourceBirthday = androidx.room.z0.b.e(cursor, "sourceBirthday");
                        final int _cursorIndexOfSourceGender = androidx.room.z0.b.e(cursor, "sourceGender");
                        final int _cursorIndexOfSourceLocation = androidx.room.z0.b.e(cursor, "sourceLocation");
                        final int _cursorIndexOfSourcePhoto = androidx.room.z0.b.e(cursor, "sourcePhoto");
                        final int _cursorIndexOfSourcePublicProfile = androidx.room.z0.b.e(cursor, "sourcePublicProfile");
                        final int _cursorIndexOfDistance = androidx.room.z0.b.e(cursor, "distance");
                        final int _cursorIndexOfSourceAge = androidx.room.z0.b.e(cursor, "sourceAge");
                        final int _cursorIndexOfIsActive = androidx.room.z0.b.e(cursor, "isActive");
                        final int _cursorIndexOfIsNew = androidx.room.z0.b.e(cursor, "isNew");
                        final int _cursorIndexOfLastSelected = androidx.room.z0.b.e(cursor, "lastSelected");
                        final int _cursorIndexOfPageKey = androidx.room.z0.b.e(cursor, "pageKey");
                        final int _cursorIndexOfIsBlank = androidx.room.z0.b.e(cursor, "isBlank");
                        final List<PopItem> _result = new ArrayList<PopItem>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final PopItem _item;
                            _item = new PopItem();
                            final String _tmp;
                            if (cursor.isNull(_cursorIndexOfSourceUserId)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getString(_cursorIndexOfSourceUserId);
                            }
                            _item.setSourceUserId(_tmp);
                            final String _tmp_1;
                            if (cursor.isNull(_cursorIndexOfContentId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getString(_cursorIndexOfContentId);
                            }
                            _item.setContentId(_tmp_1);
                            final String _tmp_2;
                            if (cursor.isNull(_cursorIndexOfTargetUserId)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(_cursorIndexOfTargetUserId);
                            }
                            _item.setTargetUserId(_tmp_2);
                            final String _tmp_3;
                            if (cursor.isNull(_cursorIndexOfDecision)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getString(_cursorIndexOfDecision);
                            }
                            _item.setDecision(converters.decisionFromJson(_tmp_3));
                            final String _tmp_4;
                            if (cursor.isNull(_cursorIndexOfText)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(_cursorIndexOfText);
                            }
                            _item.setText(_tmp_4);
                            final String _tmp_5;
                            if (cursor.isNull(_cursorIndexOfSelectionArea)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getString(_cursorIndexOfSelectionArea);
                            }
                            _item.setSelectionArea(converters.selectionAreaFromJson(_tmp_5));
                            final String _tmp_6;
                            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            _item.setCreatedAt(_tmp_6);
                            final String _tmp_7;
                            if (cursor.isNull(_cursorIndexOfStickers)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getString(_cursorIndexOfStickers);
                            }
                            _item.setStickers(converters.stickersFromJson(_tmp_7));
                            final boolean _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfFavorite) != 0;
                            _item.setFavorite(_tmp_8);
                            final String _tmp_9;
                            if (cursor.isNull(_cursorIndexOfBackgroundContent)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = cursor.getString(_cursorIndexOfBackgroundContent);
                            }
                            _item.setBackgroundContent(converters.backgroundContentFromJson(_tmp_9));
                            final String _tmp_10;
                            if (cursor.isNull(_cursorIndexOfSourceName)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = cursor.getString(_cursorIndexOfSourceName);
                            }
                            _item.setSourceName(_tmp_10);
                            final String _tmp_11;
                            if (cursor.isNull(_cursorIndexOfSourceBirthday)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = cursor.getString(_cursorIndexOfSourceBirthday);
                            }
                            _item.setSourceBirthday(_tmp_11);
                            final String _tmp_12;
                            if (cursor.isNull(_cursorIndexOfSourceGender)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = cursor.getString(_cursorIndexOfSourceGender);
                            }
                            _item.setSourceGender(converters.genderFromJson(_tmp_12));
                            final String _tmp_13;
                            if (cursor.isNull(_cursorIndexOfSourceLocation)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = cursor.getString(_cursorIndexOfSourceLocation);
                            }
                            _item.setSourceLocation(converters.geoLocationFromJson(_tmp_13));
                            final String _tmp_14;
                            if (cursor.isNull(_cursorIndexOfSourcePhoto)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = cursor.getString(_cursorIndexOfSourcePhoto);
                            }
                            _item.setSourcePhoto(converters.photoInfoFromJson(_tmp_14));
                            final String _tmp_15;
                            if (cursor.isNull(_cursorIndexOfSourcePublicProfile)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = cursor.getString(_cursorIndexOfSourcePublicProfile);
                            }
                            _item.setSourcePublicProfile(converters.publicProfileFromJson(_tmp_15));
                            final double _tmp_16;
                            _tmp_16 = cursor.getDouble(_cursorIndexOfDistance);
                            _item.setDistance(_tmp_16);
                            final int _tmp_17;
                            _tmp_17 = cursor.getInt(_cursorIndexOfSourceAge);
                            _item.setSourceAge(_tmp_17);
                            final boolean _tmp_18;
                            _tmp_18 = cursor.getInt(_cursorIndexOfIsActive) != 0;
                            _item.setActive(_tmp_18);
                            final boolean _tmp_19;
                            _tmp_19 = cursor.getInt(_cursorIndexOfIsNew) != 0;
                            _item.setNew(_tmp_19);
                            final long _tmp_20;
                            _tmp_20 = cursor.getLong(_cursorIndexOfLastSelected);
                            _item.setLastSelected(_tmp_20);
                            final int _tmp_21;
                            _tmp_21 = cursor.getInt(_cursorIndexOfPageKey);
                            _item.setPageKey(_tmp_21);
                            final boolean _tmp_22;
                            _tmp_22 = cursor.getInt(_cursorIndexOfIsBlank) != 0;
                            _item.setBlank(_tmp_22);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
