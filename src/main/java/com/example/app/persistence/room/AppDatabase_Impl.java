package com.example.app.persistence.room;

import android.content.Context;

import app.picture.repo2.PictureDetailsDaoImpl;
import app.picture.repo2.PictureRepository;
import g.x.h_2;
import g.x.j_2;
import g.x.o.d;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    public volatile PictureRepository pictureDao;

    @Override
    public h_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Invalidation tracking covers only picture_details; there are no shadow tables or views.
        return new h_2(this, _shadowTablesMap, _viewTables, "picture_details");
    }

    @Override
    public g.z.a.c f(g.x.c config) {
        // The version 9 and the two hash strings identify this schema; they have to change
        // together with the table definition.
        j_2 _openCallback=new j_2(config, new j_2.a_2(9) {
            @Override
            public void a(g.z.a.b_2 _db) {
                // These columns must match the expected columns built in g, or the check on open
                // reports a mismatch.
                _db.q("CREATE TABLE IF NOT EXISTS `picture_details` (`assetPath` TEXT NOT NULL, `adAwardObtained` INTEGER NOT NULL, `save_path` TEXT, `last_modified` INTEGER NOT NULL, `coloring_history` TEXT NOT NULL, `current_step` INTEGER NOT NULL, `total_step` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `seen` INTEGER NOT NULL, PRIMARY KEY(`assetPath`))");
                _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row with id 42 holds the identity hash; it must stay equal to the first hash
                // string passed to the open callback.
                _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfaa293ecd380c27a286bcda261c2a78')");
            }

            @Override
            public void b(g.z.a.b_2 _db) {
                // Drops the table and all of its rows.
                _db.q("DROP TABLE IF EXISTS `picture_details`");
                if (AppDatabase_Impl.this.g_4 != null) {
                    int _size = AppDatabase_Impl.this.g_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g_4.get(_i));
                    }
                }
            }

            @Override
            public void c(g.z.a.b_2 _db) {
                if (AppDatabase_Impl.this.g_4 != null) {
                    int _size = AppDatabase_Impl.this.g_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g_4.get(_i));
                    }
                }
            }

            @Override
            public void d(g.z.a.b_2 _db) {
                // The database is stored before l runs and before any registered callback sees it.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.l(_db);
                if (AppDatabase_Impl.this.g_4 != null) {
                    int _size = AppDatabase_Impl.this.g_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks receive the open database in list order.
                        AppDatabase_Impl.this.g_4.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(g.z.a.b_2 _db) {
            }

            @Override
            public void f(g.z.a.b_2 _db) {
                g.x.o.b_2.a(_db);
            }

            @Override
            public j_2.b_2 g(g.z.a.b_2 _db) {
                final HashMap<String, d.a_2> _columnsPictureDetails = new HashMap<String, d.a_2>(10);
                // assetPath is the only primary key column, at position 1; every other column has
                // 0.
                _columnsPictureDetails.put("assetPath", new d.a_2("assetPath", "TEXT", true, 1, null, 1));
                _columnsPictureDetails.put("adAwardObtained", new d.a_2("adAwardObtained", "INTEGER", true, 0, null, 1));
                // save_path is the only column allowed to be null, matching the missing NOT NULL
                // in the CREATE statement.
                _columnsPictureDetails.put("save_path", new d.a_2("save_path", "TEXT", false, 0, null, 1));
                _columnsPictureDetails.put("last_modified", new d.a_2("last_modified", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("coloring_history", new d.a_2("coloring_history", "TEXT", true, 0, null, 1));
                _columnsPictureDetails.put("current_step", new d.a_2("current_step", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("total_step", new d.a_2("total_step", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("width", new d.a_2("width", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("height", new d.a_2("height", "INTEGER", true, 0, null, 1));
                _columnsPictureDetails.put("seen", new d.a_2("seen", "INTEGER", true, 0, null, 1));
                final HashSet<d.b_2> _foreignKeysPictureDetails = new HashSet<d.b_2>(0);
                final HashSet<d.d_2> _indicesPictureDetails = new HashSet<d.d_2>(0);
                final d _infoPictureDetails=new d("picture_details", _columnsPictureDetails, _foreignKeysPictureDetails, _indicesPictureDetails);
                final d _existingPictureDetails =d.a(_db, "picture_details");
                // On a mismatch, the result is marked invalid and its message shows both the
                // expected and the found table.
                if (!_infoPictureDetails.equals(_existingPictureDetails)) {
                    return new j_2.b_2(false, "picture_details(com.example.app.persistence.room.entities.PictureDetails).\n"
                            + " Expected:\n" + _infoPictureDetails + "\n"
                            + " Found:\n" + _existingPictureDetails);

                }
                return new j_2.b_2(true, null);
            }


        }, "cfaa293ecd380c27a286bcda261c2a78","2ae35eddfea0f576601c666bacdff424");
        final Context _context = config.b;
        final String _name = config.c;
        // The context must be non-null before the helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final g.z.a.c.b_2 _sqliteConfig = new g.z.a.c.b_2(_context, _name, _openCallback, false);
        final g.z.a.c _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters.
        _typeConvertersMap.put(PictureRepository.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public PictureRepository jobDao() {
        // Double-checked locking: the volatile field publishes a fully built DAO, and the lock
        // ensures only one is ever created.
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
