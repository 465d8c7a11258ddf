/*
 * Stores and reads PopItem rows in the SQLite table Assessment through Room's runtime classes. The
 * constructor sets up one adapter or pooled statement per SQL string. Write methods bind their
 * arguments, run the statement in a transaction and return pooled statements. Both read methods
 * bind a RoomSQLiteQuery once and return a paging factory whose data sources turn each cursor page
 * into PopItem objects. Structured fields such as decision, stickers, gender and location are
 * stored as strings made and parsed by JsonConverter. The column lists in the INSERT, the UPDATE
 * and both row readers must stay in step.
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
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.profile.enums.Gender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `Assessment` table. Every write below runs inside a transaction opened with
 * beginTransaction(), committed with setTransactionSuccessful() and closed with endTransaction()
 * in a finally block, so an exception rolls the whole batch back.
 */
@SuppressWarnings("unchecked")
public final class AssessmentDaoImpl implements MessageDao {
    /**
     * Shared database handle. The assertNotSuspendingTransaction() call at the start of each
     * write is made before any transaction is opened.
     */
    private final RoomDatabase database;

    /**
     * Writes PopItem rows with INSERT OR IGNORE. A row that breaks a uniqueness or other
     * constraint, such as one whose key is already stored, is skipped, and the stored row is left
     * as it was. The rest of the batch still goes in. So insertAll() never overwrites: refreshing
     * a stored row takes an UPDATE, or a delete first.
     */
    private final EntityInsertionAdapter<PopItem> insertionAdapter;

    /**
     * Pooled statement that sets `favorite` to 1 for one row. It is taken with acquire() and must
     * be handed back with release() after use.
     */
    private final SharedSQLiteStatement favoriteUpdateStatement;

    /**
     * Pooled statement that empties the whole table. It follows the same acquire() and release()
     * rules as the favorite statement.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * This instance is used for genderToJson() and for every ...FromJson() reader in
     * convertRows(). The other ...ToJson() calls in bind() go through JsonConverter statically.
     */
    private final JsonConverter converters = new JsonConverter();

    /**
     * Builds the writers and pooled statements on the given database. createQuery() on each only
     * supplies SQL text, so no SQL runs in this constructor.
     */
    public AssessmentDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<PopItem>(__db) {
            @Override
            public String createQuery() {
                // The order of the columns here sets the placeholder numbers. Placeholder 1 is
                // sourceUserId and placeholder 23 is isBlank, and bind() must bind them in exactly
                // this order.
                return "INSERT OR IGNORE INTO `Assessment` (`sourceUserId`,`contentId`,`targetUserId`,`decision`,`text`,`selectionArea`,`createdAt`,`stickers`,`favorite`,`backgroundContent`,`sourceName`,`sourceBirthday`,`sourceGender`,`sourceLocation`,`sourcePhoto`,`sourcePublicProfile`,`distance`,`sourceAge`,`isActive`,`isNew`,`lastSelected`,`pageKey`,`isBlank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one PopItem to placeholders 1 to 23 of the INSERT. Each nullable String or
            // converted value is bound as SQL NULL when null, since bindString() does not accept
            // null. Primitives and booleans are always bound.
            @Override
            public void bind(SupportSQLiteStatement stmt, PopItem value) {
                if (value.getSourceUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceUserId());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentId());
                }
                if (value.getTargetUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTargetUserId());
                }
                // decision, selectionArea, stickers, backgroundContent, sourceLocation,
                // sourcePhoto and sourcePublicProfile are stored as the text the converter
                // returns. A null from the converter leaves the column NULL.
                final String _tmp = JsonConverter.decisionToJson(value.getDecision());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                final String _tmp_1 = JsonConverter.selectionAreaToJson(value.getSelectionArea());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreatedAt());
                }
                final String _tmp_2 = JsonConverter.stickersToJson(value.getStickers());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                // Booleans are stored as 1 for true and 0 for false, and the readers turn any
                // nonzero value back into true.
                final int _tmp_3 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                final String _tmp_4 = JsonConverter.backgroundContentToJson(value.getBackgroundContent());
                if (_tmp_4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_4);
                }
                if (value.getSourceName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSourceName());
                }
                if (value.getSourceBirthday() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSourceBirthday());
                }
                // Gender goes through the converters instance, the same instance method
                // getMessagesPaged() uses for its gender argument. So stored values and query
                // arguments share one text form, which the LIKE comparison there relies on.
                final String _tmp_5 = converters.genderToJson(value.getSourceGender());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_5);
                }
                final String _tmp_6 = JsonConverter.geoLocationToJson(value.getSourceLocation());
                if (_tmp_6 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_6);
                }
                final String _tmp_7 = JsonConverter.photoInfoToJson(value.getSourcePhoto());
                if (_tmp_7 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_7);
                }
                final String _tmp_8 = JsonConverter.publicProfileToJson(value.getSourcePublicProfile());
                if (_tmp_8 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_8);
                }
                // distance, sourceAge, lastSelected and pageKey are primitives and have no null
                // branch. bindDouble() binds a double and bindLong() an integer.
                stmt.bindDouble(17, value.getDistance());
                stmt.bindLong(18, value.getSourceAge());
                // isActive, isNew and isBlank use the same 1 or 0 form. This lets the paged query
                // test them directly as conditions, as in "isNew AND" or "OR isBlank".
                final int _tmp_9 = value.isActive() ? 1 : 0;
                stmt.bindLong(19, _tmp_9);
                final int _tmp_10 = value.isNew() ? 1 : 0;
                stmt.bindLong(20, _tmp_10);
                stmt.bindLong(21, value.getLastSelected());
                stmt.bindLong(22, value.getPageKey());
                final int _tmp_11 = value.isBlank() ? 1 : 0;
                stmt.bindLong(23, _tmp_11);
            }
        };
        // Deletes one PopItem by its exact sourceUserId and contentId pair, compared with = rather
        // than LIKE. A null in either binds NULL, and "= NULL" is never true in SQL, so such an
        // item deletes nothing.
        new EntityDeletionOrUpdateAdapter<PopItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Assessment` WHERE `sourceUserId` = ? AND `contentId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PopItem value) {
                if (value.getSourceUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceUserId());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentId());
                }
            }
        };
        // Overwrites all 23 columns of the row found by the item's sourceUserId and contentId. OR
        // ABORT makes a constraint failure back out this statement's change and raise an error,
        // instead of skipping the row as the INSERT does.
        new EntityDeletionOrUpdateAdapter<PopItem>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 23 set every column, including the key itself. Placeholders 24
                // and 25 select the row by its old key, which is why bind() binds the key twice.
                return "UPDATE OR ABORT `Assessment` SET `sourceUserId` = ?,`contentId` = ?,`targetUserId` = ?,`decision` = ?,`text` = ?,`selectionArea` = ?,`createdAt` = ?,`stickers` = ?,`favorite` = ?,`backgroundContent` = ?,`sourceName` = ?,`sourceBirthday` = ?,`sourceGender` = ?,`sourceLocation` = ?,`sourcePhoto` = ?,`sourcePublicProfile` = ?,`distance` = ?,`sourceAge` = ?,`isActive` = ?,`isNew` = ?,`lastSelected` = ?,`pageKey` = ?,`isBlank` = ? WHERE `sourceUserId` = ? AND `contentId` = ?";
            }

            // Binds the same 23 values in the same order as the insertion bind(), then the key
            // again for the WHERE clause. Any column added or moved must be changed in both bind()
            // methods and both SQL strings.
            @Override
            public void bind(SupportSQLiteStatement stmt, PopItem value) {
                if (value.getSourceUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceUserId());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentId());
                }
                if (value.getTargetUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTargetUserId());
                }
                final String _tmp = JsonConverter.decisionToJson(value.getDecision());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                final String _tmp_1 = JsonConverter.selectionAreaToJson(value.getSelectionArea());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreatedAt());
                }
                final String _tmp_2 = JsonConverter.stickersToJson(value.getStickers());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                final int _tmp_3 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                final String _tmp_4 = JsonConverter.backgroundContentToJson(value.getBackgroundContent());
                if (_tmp_4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_4);
                }
                if (value.getSourceName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSourceName());
                }
                if (value.getSourceBirthday() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSourceBirthday());
                }
                final String _tmp_5 = converters.genderToJson(value.getSourceGender());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_5);
                }
                final String _tmp_6 = JsonConverter.geoLocationToJson(value.getSourceLocation());
                if (_tmp_6 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_6);
                }
                final String _tmp_7 = JsonConverter.photoInfoToJson(value.getSourcePhoto());
                if (_tmp_7 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_7);
                }
                final String _tmp_8 = JsonConverter.publicProfileToJson(value.getSourcePublicProfile());
                if (_tmp_8 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_8);
                }
                stmt.bindDouble(17, value.getDistance());
                stmt.bindLong(18, value.getSourceAge());
                final int _tmp_9 = value.isActive() ? 1 : 0;
                stmt.bindLong(19, _tmp_9);
                final int _tmp_10 = value.isNew() ? 1 : 0;
                stmt.bindLong(20, _tmp_10);
                stmt.bindLong(21, value.getLastSelected());
                stmt.bindLong(22, value.getPageKey());
                final int _tmp_11 = value.isBlank() ? 1 : 0;
                stmt.bindLong(23, _tmp_11);
                // Placeholders 24 and 25 read the same getters as 1 and 2, so the row is found by
                // the key the item holds now. An item whose key was changed in memory updates a
                // different row or none.
                if (value.getSourceUserId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSourceUserId());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getContentId());
                }
            }
        };
        // Sets lastSelected from placeholder 1 and isActive from placeholder 2 on the row whose
        // sourceUserId and contentId equal placeholders 3 and 4. isActive expects the 1 or 0 form
        // the other writers use.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {

                return "UPDATE Assessment SET lastSelected = ?, isActive = ? WHERE (sourceUserId = ? AND contentId = ?)";
            }
        };

        // Clears isNew on one row by exact key. A cleared row no longer passes the "isNew AND"
        // test at the start of the getMessagesPaged() query.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE Assessment SET isNew = 0 WHERE (sourceUserId = ? AND contentId = ?)";
            }
        };

        // Matches by exact key with =, unlike the LIKE in the read queries, so % and _ in the
        // arguments are taken literally here.
        this.favoriteUpdateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE Assessment SET favorite = 1 WHERE (sourceUserId = ? AND contentId = ?)";
            }
        };

        // Removes every row with this contentId whatever its sourceUserId, so one call can remove
        // rows under several sourceUserId values. The lowercase table name still reaches
        // `Assessment`, since SQLite compares table names without regard to case.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM assessment WHERE contentId = ?";
            }
        };
        // Takes no placeholders, so the pooled statement runs again on each call without any
        // binding.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM assessment";
            }
        };
    }

    /**
     * Returns an empty list. The JsonConverter used here is created by this class itself, in the
     * converters field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction; an empty list commits a transaction that changes
     * nothing. Rows skipped by OR IGNORE are not failures, so a batch made only of already stored
     * keys commits without error and changes nothing.
     */
    @Override
    public void insertAll(List<PopItem> conversations) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter acquires its INSERT statement once, then binds and executes it for each
            // element in list order.
            insertionAdapter.insert(conversations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes every row in one statement. The paging sources built by the factories below watch
     * this table, so they are invalidated once the transaction ends and reload as empty.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken from the pool before the transaction and released in finally
        // after endTransaction(), so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    /**
     * Returns a paging factory for rows that are still new and whose contentId matches the uuid
     * pattern. Non-blank rows are also filtered by distance, age range and gender. Placeholder
     * order is uuid 1, distance 2, minAge 3, maxAge 4, acceptsctx 5, acceptgender 6, so the SQL
     * takes distance before the ages, unlike the parameter list.
     */
    @Override
    public DataSource.Factory<Integer, PopItem> getMessagesPaged(String uuid,
                                                      int minAge,
                                                      int maxAge, int distance,
                                                      boolean acceptsctx
            , Gender acceptgender) {
        // Worked case with minAge 18, maxAge 30, distance 10, acceptsctx false and a gender whose
        // stored text is T. A row with isNew 1 and a matching contentId passes if distance is at
        // most 10, sourceAge is 18 to 30 inclusive, and sourceGender is LIKE T. With acceptsctx
        // true the gender test drops out. With isBlank 1, distance, age and gender all drop out,
        // but isNew and contentId still apply.
        final String _sql = "SELECT * FROM assessment  WHERE ((isNew AND contentId LIKE ?) AND ((distance <= ? AND sourceAge BETWEEN ? AND ? AND (? OR (sourceGender LIKE ?))) OR isBlank))";
        // The 6 must equal the number of ? in the SQL. The query is bound once here and then
        // shared by every data source the factory creates, so all of them read with these same
        // arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        // uuid is a LIKE pattern, not an exact value: % and _ inside it act as wildcards, and
        // SQLite's LIKE ignores case for ASCII letters by default. A null binds NULL, "LIKE NULL"
        // is never true, and the query returns no rows.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        _argIndex = 2;
        // distance is bound as an integer and compared with the stored double. SQLite compares
        // them numerically, so a stored 9.5 passes a limit of 10 and 10.2 does not.
        _statement.bindLong(_argIndex, distance);
        _argIndex = 3;
        _statement.bindLong(_argIndex, minAge);
        _argIndex = 4;
        _statement.bindLong(_argIndex, maxAge);
        _argIndex = 5;
        // acceptsctx becomes 1 or 0 and stands alone as the left side of "(? OR ...)". A 1 makes
        // that whole group true and skips the gender test.
        final int _tmp = acceptsctx ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 6;
        // The argument goes through the same genderToJson() that wrote sourceGender, so the LIKE
        // compares like with like. If it converts to null, "sourceGender LIKE NULL" is never true,
        // so with acceptsctx false only rows with isBlank set can still pass.
        final String _tmp_1 = converters.genderToJson(acceptgender);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }

        // This returns a paging source factory. Each call to create() builds a new source bound to
        // the same prepared query, and the "assessment" table name ties it to invalidation when
        // that table changes.
        return new DataSource.Factory<Integer, PopItem>() {
            @Override
            public LimitOffsetDataSource<PopItem> create() {
                // Each data source wraps this SQL in a count query and in page queries with LIMIT
                // and OFFSET. The false argument means the count and a page load are not run
                // together in one transaction. The true argument registers the table observer when
                // the source is built rather than on first load.
                return new LimitOffsetDataSource<PopItem>(database, _statement, false, true, "assessment") {
                    @Override
                    protected List<PopItem> convertRows(Cursor cursor) {
                        // Column indexes are looked up once per page rather than once per row.
                        // getColumnIndexOrThrow() resolves each index by name, so the order of
                        // columns in SELECT * does not matter.
                        final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUserId");
                        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
                        final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(cursor, "targetUserId");
                        final int _cursorIndexOfDecision = CursorUtil.getColumnIndexOrThrow(cursor, "decision");
                        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        final int _cursorIndexOfSelectionArea = CursorUtil.getColumnIndexOrThrow(cursor, "selectionArea");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(cursor, "stickers");
                        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                        final int _cursorIndexOfBackgroundContent = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundContent");
                        final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(cursor, "sourceName");
                        final int _cursorIndexOfSourceBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "sourceBirthday");
                        final int _cursorIndexOfSourceGender = CursorUtil.getColumnIndexOrThrow(cursor, "sourceGender");
                        final int _cursorIndexOfSourceLocation = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLocation");
                        final int _cursorIndexOfSourcePhoto = CursorUtil.getColumnIndexOrThrow(cursor, "sourcePhoto");
                        final int _cursorIndexOfSourcePublicProfile = CursorUtil.getColumnIndexOrThrow(cursor, "sourcePublicProfile");
                        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                        final int _cursorIndexOfSourceAge = CursorUtil.getColumnIndexOrThrow(cursor, "sourceAge");
                        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                        final int _cursorIndexOfLastSelected = CursorUtil.getColumnIndexOrThrow(cursor, "lastSelected");
                        final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(cursor, "pageKey");
                        final int _cursorIndexOfIsBlank = CursorUtil.getColumnIndexOrThrow(cursor, "isBlank");
                        // getCount() here is the size of the current page only, since the cursor
                        // holds just the LIMIT and OFFSET rows.
                        final List<PopItem> _result = new ArrayList<PopItem>(cursor.getCount());
                        // The query has no ORDER BY, so rows come in whatever order SQLite scans
                        // them, and OFFSET pages rely on that order.
                        while (cursor.moveToNext()) {
                            final PopItem _item;
                            _item = new PopItem();
                            final String _tmp;
                            // Text columns keep NULL as null on the item, matching bind(), which
                            // writes a null field as NULL, so a row read and written back keeps
                            // its NULLs.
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
                            // Converted columns pass the raw text, or null for NULL, to the
                            // matching ...FromJson() method. What a null or malformed string
                            // becomes is decided by that converter.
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
                            // Flags are read with getInt() and compared with 0, so any nonzero
                            // value is true. favorite, isActive, isNew and isBlank have no
                            // isNull() check, and a NULL cell reads as 0, giving false.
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
                            // sourceGender is parsed by the same converters instance whose
                            // genderToJson() wrote it in bind().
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
                            // distance, sourceAge, lastSelected and pageKey are read without a
                            // null check, so a NULL cell becomes 0 on the item.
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

    /**
     * Sets favorite to 1 on the row whose sourceUserId and contentId equal the arguments; it never
     * clears favorite. No matching row means no change and no error, and a second call on the same
     * row leaves it at 1. A row set here then appears in getMessagesByConversation() when its
     * contentId matches that pattern.
     */
    @Override
    public void updateConversation(String sourceUserId, String contentId) {
        database.assertNotSuspendingTransaction();
        // Binding happens before beginTransaction(). The statement is returned to the pool in
        // finally, after the transaction has ended.
        final SupportSQLiteStatement stmt = favoriteUpdateStatement.acquire();
        // A null argument binds NULL, and "= NULL" is never true, so a call with a null key
        // updates nothing.
        if (sourceUserId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, sourceUserId);
        }
        if (contentId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, contentId);
        }
        database.beginTransaction();
        try {
            // executeUpdateDelete() returns the number of changed rows, 0 or 1 or more, which is
            // discarded here.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            favoriteUpdateStatement.release(stmt);
        }
    }

    /**
     * Returns a paging factory over favorite rows whose contentId matches the given LIKE pattern.
     * Unlike getMessagesPaged(), it applies no isNew, distance, age, gender or isBlank filter. For
     * example, "abc%" gives every favorite row whose contentId starts with abc, and a null
     * argument gives none.
     */
    @Override
    public DataSource.Factory<Integer, PopItem> getMessagesByConversation(String contentId) {
        // favorite stands alone as a condition, so any nonzero stored value counts; bind() keeps
        // it at 1 or 0.
        final String _sql = "SELECT * FROM assessment  WHERE (contentId LIKE ? AND favorite)";
        // One placeholder, bound once below and shared by every data source created from the
        // factory.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }

        return new DataSource.Factory<Integer, PopItem>() {
            @Override
            public LimitOffsetDataSource<PopItem> create() {
                // Same paging setup as getMessagesPaged(), so any write to the table, including
                // updateConversation(), makes the pager load fresh pages.
                return new LimitOffsetDataSource<PopItem>(database, _statement, false, true, "assessment") {
                    @Override
                    protected List<PopItem> convertRows(Cursor cursor) {
                        // This reader maps columns exactly as the one in getMessagesPaged() does.
                        // A change to PopItem or to the table has to be made in both readers and
                        // in both bind() methods.
                        final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUserId");
                        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
                        final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(cursor, "targetUserId");
                        final int _cursorIndexOfDecision = CursorUtil.getColumnIndexOrThrow(cursor, "decision");
                        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        final int _cursorIndexOfSelectionArea = CursorUtil.getColumnIndexOrThrow(cursor, "selectionArea");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(cursor, "stickers");
                        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                        final int _cursorIndexOfBackgroundContent = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundContent");
                        final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(cursor, "sourceName");
                        final int _cursorIndexOfSourceBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "sourceBirthday");
                        final int _cursorIndexOfSourceGender = CursorUtil.getColumnIndexOrThrow(cursor, "sourceGender");
                        final int _cursorIndexOfSourceLocation = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLocation");
                        final int _cursorIndexOfSourcePhoto = CursorUtil.getColumnIndexOrThrow(cursor, "sourcePhoto");
                        final int _cursorIndexOfSourcePublicProfile = CursorUtil.getColumnIndexOrThrow(cursor, "sourcePublicProfile");
                        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                        final int _cursorIndexOfSourceAge = CursorUtil.getColumnIndexOrThrow(cursor, "sourceAge");
                        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                        final int _cursorIndexOfLastSelected = CursorUtil.getColumnIndexOrThrow(cursor, "lastSelected");
                        final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(cursor, "pageKey");
                        final int _cursorIndexOfIsBlank = CursorUtil.getColumnIndexOrThrow(cursor, "isBlank");
                        // Sized to the rows of this page only.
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
                            // Every row in this cursor passed the favorite test of the query, so
                            // this reads true.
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
                            // As in the other reader, primitive columns read a NULL cell as 0.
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
