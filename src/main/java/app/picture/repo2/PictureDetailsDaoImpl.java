/*
 * Maps PictureDetails objects to and from rows of the picture_details table for Room. Writes go
 * through one insertion adapter, built in the constructor, whose bind step fills the ten
 * placeholders of its INSERT OR REPLACE statement. Each read follows the same steps. It acquires a
 * RoomSQLiteQuery, runs it with DBUtil.query, finds column indices by name and turns each row into
 * a PictureDetails. String columns are null-checked and 0 or 1 integers become booleans, and the
 * statement is released after the cursor closes. The database and the adapter are the only shared
 * state, and both are fixed once construction ends.
 */
package app.picture.repo2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.picture.model.PictureDetails;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes rows of picture_details. Every query closes its cursor and statement in
 * finally, so a failed read still releases both.
 */
public final class PictureDetailsDaoImpl implements PictureDetailsDao {

    /**
     * Every method runs its SQL against this instance. It is final and assigned once, so all
     * queries and the adapter share one database.
     */
    public final RoomDatabase database;
    /**
     * Holds the compiled insert SQL together with the bind logic below. In the shown code only
     * insert uses it, and always inside a transaction.
     */
    public final EntityInsertionAdapter<PictureDetails> insertionAdapter;

    /**
     * Only stores the database and builds the adapter. No SQL runs until a DAO method is called.
     */
    public PictureDetailsDaoImpl(RoomDatabase database) {
        this.database = database;

        // Parameter indices are 1-based and follow the column list in createQuery(): assetPath is 1,
        // save_path is 3 and seen is 10. Changing one side alone shifts values into the wrong
        // columns.
        this.insertionAdapter = new EntityInsertionAdapter<>(database) {
            // The adapter calls this with each entity just before it executes the compiled
            // statement. String fields are checked for null and bound as SQL NULL. Numeric fields
            // go straight to bindLong.
            @Override
            public void bind(SupportSQLiteStatement statement, PictureDetails details) {
                // A null asset path is stored as NULL. findByPath can never match such a row,
                // because its equality test is never true for NULL.
                if (details.getAssetPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, details.getAssetPath());
                }
                // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into
                // true.
                statement.bindLong(2, details.getAdAwardObtained() ? 1 : 0);
                if (details.getSavePath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, details.getSavePath());
                }
                // The timestamp is a long already, so it is stored unchanged and read back with
                // getLong.
                statement.bindLong(4, details.getLastModified());
                if (details.getColoringHistory() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, details.getColoringHistory());
                }
                // Int getters are widened to long for bindLong. A current step of 37 is bound as
                // 37L and read back later with getInt as 37.
                statement.bindLong(6, details.getCurrentStep());
                statement.bindLong(7, details.getTotalStep());
                statement.bindLong(8, details.getWidth());
                statement.bindLong(9, details.getHeight());
                // The seen flag uses the same 1 or 0 encoding as adAwardObtained at index 2.
                statement.bindLong(10, details.getSeen() ? 1 : 0);
            }

            // The adapter compiles this text. It has ten placeholders, one for each column listed
            // and one for each index bound above, and all three counts must stay equal.
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts on a unique constraint is deleted
                // and the new one inserted. Saving the same picture again therefore overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `picture_details` (`assetPath`,`adAwardObtained`,`save_path`,`last_modified`,`coloring_history`,`current_step`,`total_step`,`width`,`height`,`seen`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Returns the row id that insertAndReturnId reports for the written row. If an existing row
     * was replaced, the id belongs to the newly inserted row.
     */
    @Override
    public long insert(PictureDetails details) {
        // This Room check throws when the call is made inside a suspending transaction, before any
        // transaction is opened here. Each read method runs the same check before it queries.
        database.assertNotSuspendingTransaction();
        // endTransaction in finally always follows beginTransaction, even when binding or execution
        // throws. setTransactionSuccessful is reached only after a successful write.
        database.beginTransaction();
        try {
            // If binding or execution throws, the exception leaves through finally without marking
            // success, so endTransaction rolls the write back.
            final long id = this.insertionAdapter.insertAndReturnId(details);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Builds one PictureDetails for each started picture. The cursor holds exactly the ten
     * columns, aliased to the names that the index lookups below expect.
     */
    @Override
    public List<PictureDetails> getInProgressOrCompleted() {
        // Only rows with current_step above 0 are returned. Finished pictures, such as 120 of 120,
        // are included too.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `picture_details`.`assetPath` AS `assetPath`, `picture_details`.`adAwardObtained` AS `adAwardObtained`, `picture_details`.`save_path` AS `save_path`, `picture_details`.`last_modified` AS `last_modified`, `picture_details`.`coloring_history` AS `coloring_history`, `picture_details`.`current_step` AS `current_step`, `picture_details`.`total_step` AS `total_step`, `picture_details`.`width` AS `width`, `picture_details`.`height` AS `height`, `picture_details`.`seen` AS `seen` FROM picture_details WHERE current_step > 0", 0);
        this.database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory first. The null
        // argument means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indices are looked up once by name before the loop, so each row only does positional
            // reads. If a column is missing, the lookup throws before any row is read.
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assetPath");
            final int _cursorIndexOfAdAwardObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "adAwardObtained");
            final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfColoringHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "coloring_history");
            final int _cursorIndexOfCurrentStep = CursorUtil.getColumnIndexOrThrow(_cursor, "current_step");
            final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            // The list is sized from the row count. No matching rows yield an empty list, never
            // null.
            final List<PictureDetails> _result = new ArrayList<PictureDetails>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. When
            // no row matches, the loop body never runs.
            while(_cursor.moveToNext()) {
                final PictureDetails _item;
                final String _tmpAssetPath;
                // A NULL asset path stays null in the object rather than being read as a string.
                if (_cursor.isNull(_cursorIndexOfAssetPath)) {
                    _tmpAssetPath = null;
                } else {
                    _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
                }
                final boolean _tmpAdAwardObtained;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAdAwardObtained);
                // Any nonzero value reads as true, matching the 1 or 0 written on insert.
                _tmpAdAwardObtained = _tmp != 0;
                final String _tmpSavePath;
                if (_cursor.isNull(_cursorIndexOfSavePath)) {
                    _tmpSavePath = null;
                } else {
                    _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
                }
                final long _tmpLastModified;
                // Read as a long, which matches the bindLong used for last_modified on insert.
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final String _tmpColoringHistory;
                if (_cursor.isNull(_cursorIndexOfColoringHistory)) {
                    _tmpColoringHistory = null;
                } else {
                    _tmpColoringHistory = _cursor.getString(_cursorIndexOfColoringHistory);
                }
                final int _tmpCurrentStep;
                // The step and size columns are read with getInt, which matches the int getters
                // used on insert.
                _tmpCurrentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
                final int _tmpTotalStep;
                _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp_1 != 0;
                // Argument order must match the PictureDetails constructor. Several int arguments
                // sit side by side, so a misordering compiles and silently swaps values.
                _item = new PictureDetails(_tmpAssetPath,_tmpAdAwardObtained,_tmpSavePath,_tmpLastModified,_tmpColoringHistory,_tmpCurrentStep,_tmpTotalStep,_tmpWidth,_tmpHeight,_tmpSeen);
                _result.add(_item);
            }
            // Items are in cursor order. This query has no ORDER BY, so that order is not fixed.
            return _result;
        } finally {
            // The cursor closes first, then the statement is released. Both happen on success and
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one picture by its asset path and maps it with the same column handling as the list
     * readers.
     */
    @Override
    public PictureDetails findByPath(String path) {
        // Returns the first matching row, or null when none matches. LIMIT 1 keeps a duplicate
        // path from raising an error or returning extra rows.
        RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire("SELECT * FROM picture_details WHERE assetPath = ? LIMIT 1", 1);
        // A null path is bound as NULL. In SQL, assetPath = NULL is never true, so
        // findByPath(null) returns null.
        if (path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }
        this.database.assertNotSuspendingTransaction();
        // The cursor is read directly, without a copy and without cancellation, the same way as in
        // the list queries.
        Cursor _cursor =
                DBUtil.query(this.database, _statement, false, null);
        try {
            // The query uses SELECT *, so columns are found by name here. A change in the table's
            // column order does not break the mapping.
            final int _cursorIndexOfAssetPath =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "assetPath");
            final int _cursorIndexOfAdAwardObtained =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "adAwardObtained");
            final int _cursorIndexOfSavePath =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
            final int _cursorIndexOfLastModified =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfColoringHistory =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "coloring_history");
            final int _cursorIndexOfCurrentStep =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "current_step");
            final int _cursorIndexOfTotalStep =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
            final int _cursorIndexOfWidth =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfSeen =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final PictureDetails _result;
            // No row yields null rather than an exception, so callers must check the result.
            if (_cursor.moveToFirst()) {
                final String _tmpAssetPath;
                if (_cursor.isNull(_cursorIndexOfAssetPath)) {
                    _tmpAssetPath = null;
                } else {
                    _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
                }
                final boolean _tmpAdAwardObtained;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAdAwardObtained);
                _tmpAdAwardObtained = _tmp != 0;
                final String _tmpSavePath;
                if (_cursor.isNull(_cursorIndexOfSavePath)) {
                    _tmpSavePath = null;
                } else {
                    _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
                }
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final String _tmpColoringHistory;
                if (_cursor.isNull(_cursorIndexOfColoringHistory)) {
                    _tmpColoringHistory = null;
                } else {
                    _tmpColoringHistory = _cursor.getString(_cursorIndexOfColoringHistory);
                }
                final int _tmpCurrentStep;
                _tmpCurrentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
                final int _tmpTotalStep;
                _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp_1 != 0;
                // Uses the same constructor argument order as the list readers. Any change must be
                // made in all three places.
                _result = new PictureDetails(_tmpAssetPath,_tmpAdAwardObtained,_tmpSavePath,_tmpLastModified,_tmpColoringHistory,_tmpCurrentStep,_tmpTotalStep,_tmpWidth,_tmpHeight,_tmpSeen);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every row with the same column mapping as getInProgressOrCompleted, just without the
     * filter.
     */
    @Override
    public List<PictureDetails> getAll() {
        // There is no WHERE and no ORDER BY, so every row comes back in no guaranteed order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `picture_details`.`assetPath` AS `assetPath`, `picture_details`.`adAwardObtained` AS `adAwardObtained`, `picture_details`.`save_path` AS `save_path`, `picture_details`.`last_modified` AS `last_modified`, `picture_details`.`coloring_history` AS `coloring_history`, `picture_details`.`current_step` AS `current_step`, `picture_details`.`total_step` AS `total_step`, `picture_details`.`width` AS `width`, `picture_details`.`height` AS `height`, `picture_details`.`seen` AS `seen` FROM picture_details", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assetPath");
            final int _cursorIndexOfAdAwardObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "adAwardObtained");
            final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfColoringHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "coloring_history");
            final int _cursorIndexOfCurrentStep = CursorUtil.getColumnIndexOrThrow(_cursor, "current_step");
            final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "total_step");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            // Sized from the row count. An empty table gives an empty list.
            final List<PictureDetails> _result = new ArrayList<PictureDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PictureDetails _item;
                final String _tmpAssetPath;
                if (_cursor.isNull(_cursorIndexOfAssetPath)) {
                    _tmpAssetPath = null;
                } else {
                    _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
                }
                final boolean _tmpAdAwardObtained;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAdAwardObtained);
                _tmpAdAwardObtained = _tmp != 0;
                final String _tmpSavePath;
                if (_cursor.isNull(_cursorIndexOfSavePath)) {
                    _tmpSavePath = null;
                } else {
                    _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
                }
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final String _tmpColoringHistory;
                if (_cursor.isNull(_cursorIndexOfColoringHistory)) {
                    _tmpColoringHistory = null;
                } else {
                    _tmpColoringHistory = _cursor.getString(_cursorIndexOfColoringHistory);
                }
                final int _tmpCurrentStep;
                _tmpCurrentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
                final int _tmpTotalStep;
                _tmpTotalStep = _cursor.getInt(_cursorIndexOfTotalStep);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp_1 != 0;
                // The ten arguments follow the PictureDetails constructor order used throughout
                // this class.
                _item = new PictureDetails(_tmpAssetPath,_tmpAdAwardObtained,_tmpSavePath,_tmpLastModified,_tmpColoringHistory,_tmpCurrentStep,_tmpTotalStep,_tmpWidth,_tmpHeight,_tmpSeen);
                _result.add(_item);
            }
            // Returns the filled list once the cursor is exhausted. The finally block still runs
            // afterwards.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Adds up the progress of every picture. For example, rows with current steps 30, 45 and 0
     * give 75.
     */
    @Override
    public int getCurrentStepSum() {
        // SUM always yields one row, and that row holds NULL when the table is empty. The else
        // branch therefore does not handle an empty table. The sum is read as an int.
        final String _sql = "SELECT SUM(current_step) FROM picture_details";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column, the SUM expression, which has no name to look up.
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

    /**
     * A row with 120 of 120 counts and a row with 50 of 120 does not. With both of those plus a 0
     * of 0 row, the result is 2.
     */
    @Override
    public int getCompletedCount() {
        // Counts finished pictures. A row with current_step and total_step both 0 also counts,
        // since 0 == 0.
        final String _sql = "SELECT COUNT() FROM picture_details WHERE current_step == total_step";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // COUNT always returns exactly one row, so the else branch is only a guard.
            if (_cursor.moveToFirst()) {
                // Column 0 holds the COUNT value. It is read as an int, like the step sum.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Released in the same order as the other queries, even when reading the count throws.
            _cursor.close();
            _statement.release();
        }
    }
}
