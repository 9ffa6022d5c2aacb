/*
 * Room database with a single picture_details table at schema version 9. createOpenHelper builds
 * the open helper, whose delegate creates the table and the room_master_table identity row. On
 * open, the delegate stores the database, starts invalidation tracking and notifies registered
 * callbacks. onValidateSchema compares the stored table with the expected columns. The
 * invalidation tracker watches picture_details, clearAllTables empties it, and pictureDetailsDao
 * builds one shared DAO lazily under a lock.
 */
package com.example.app.persistence.room;

import android.content.Context;

import app.picture.repo2.PictureDetailsDaoImpl;
import app.picture.repo2.PictureDetailsDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // volatile so the unlocked read in pictureDetailsDao sees a fully built DAO that another
    // thread published.
    public volatile PictureDetailsDao pictureDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only picture_details
        // is tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "picture_details");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 9 is the schema version RoomOpenHelper compares with the stored one to choose
        // between create and migration. The first hash passed after the delegate must equal the
        // one written to room_master_table, or Room rejects the database on open.
        RoomOpenHelper _openCallback=new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These columns must match the expected columns built in onValidateSchema, or the check on open
                // reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `picture_details` (`assetPath` TEXT NOT NULL, `adAwardObtained` INTEGER NOT NULL, `save_path` TEXT, `last_modified` INTEGER NOT NULL, `coloring_history` TEXT NOT NULL, `current_step` INTEGER NOT NULL, `total_step` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `seen` INTEGER NOT NULL, PRIMARY KEY(`assetPath`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the single master row; INSERT OR REPLACE
                // overwrites that row instead of adding a second one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfaa293ecd380c27a286bcda261c2a78')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `picture_details`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before internalInitInvalidationTracker runs and before any registered callback sees it.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Callbacks receive the opened database in the order they were registered.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // One entry per expected column with its name, SQL type, not-null flag and
                // primary-key position: 1 for assetPath and 0 for every other column.
                final HashMap<String, TableInfo.Column> _columnsPictureDetails = new HashMap<String, TableInfo.Column>(10);
                _columnsPictureDetails.put("assetPath", new TableInfo.Column("assetPath", "TEXT", true, 1, null, 1));
                _columnsPictureDetails.put("adAwardObtained", new TableInfo.Column("adAwardObtained", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("save_path", new TableInfo.Column("save_path", "TEXT", false, 0, null, 1));
                _columnsPictureDetails.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("coloring_history", new TableInfo.Column("coloring_history", "TEXT", true, 0, null, 1));
                _columnsPictureDetails.put("current_step", new TableInfo.Column("current_step", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("total_step", new TableInfo.Column("total_step", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPictureDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPictureDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPictureDetails=new TableInfo("picture_details", _columnsPictureDetails, _foreignKeysPictureDetails, _indicesPictureDetails);
                // Reads the table as it actually exists on disk; the comparison covers the table
                // name, columns, foreign keys and indices.
                final TableInfo _existingPictureDetails =TableInfo.read(_db, "picture_details");
                if (!_infoPictureDetails.equals(_existingPictureDetails)) {
                    // A false result makes Room fail the open with this text, which shows the
                    // expected and found schemas side by side.
                    return new RoomOpenHelper.ValidationResult(false, "picture_details(com.example.app.persistence.room.entities.PictureDetails).\n"
                            + " Expected:\n" + _infoPictureDetails + "\n"
                            + " Found:\n" + _existingPictureDetails);

                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }


        }, "cfaa293ecd380c27a286bcda261c2a78","2ae35eddfea0f576601c666bacdff424");
        final Context _context = config.context;
        final String _name = config.name;
        // A context is required here. The name may be null, which gives an in-memory database.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so its list is empty.
        _typeConvertersMap.put(PictureDetailsDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Empties picture_details in one transaction, then reclaims the space.
        performClear(false, "picture_details");
    }

    @Override
    public PictureDetailsDao pictureDetailsDao() {
        // Fast path without the lock once the DAO exists; the second check inside the lock stops
        // two threads that raced past the first check from each building one.
        if (pictureDao != null) {
            return pictureDao;
        } else {
            synchronized(this) {
                if(pictureDao == null) {
                    pictureDao = new PictureDetailsDaoImpl(this);
                }
                return pictureDao;
            }
        }
    }
}
