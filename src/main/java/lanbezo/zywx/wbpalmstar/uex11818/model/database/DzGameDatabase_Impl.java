/*
 * Room database implementation backing one table, dz_game_record, at schema version 2. Its open
 * helper creates the table, checks the stored schema against the expected columns on open, and
 * forwards create, open and destructive-migration events to registered callbacks. The single DAO
 * is created lazily and shared.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.DzGameRecordDao;
import app.data.dao.DzGameRecordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DzGameDatabase_Impl extends DzGameDatabase {

    /**
     * Volatile so that a DAO published by one thread inside getDao is seen fully built by other
     * threads reading it without the lock.
     */
    private volatile DzGameRecordDao dao;

    /** Empties the only table, in one transaction. */
    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // in the configuration.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `dz_game_record`");
            super.setTransactionSuccessful();
        } finally {
            // Because this runs in finally, a failed DELETE skips setTransactionSuccessful and the
            // transaction is rolled back.
            super.endTransaction();
        }
    }

    @Override
    public List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        Map m = new HashMap();
        // Registers the converters the DAO needs, keyed by its class; Room checks these against
        // the converters supplied when the database was built.
        m.put(DzGameRecordDao.class, DzGameRecordDao_Impl.getRequiredConverters());
        return m;
    }

    @Override
    public DzGameRecordDao getDao() {
        DzGameRecordDao daoInstance;
        // Double-checked locking: the unlocked read serves the common case, and the re-check under
        // the lock stops two racing threads from creating two DAOs.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new DzGameRecordDao_Impl(this);
            }
            daoInstance = this.dao;
        }
        return daoInstance;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 2 is the schema version. Together with the two hash strings after it,
        // RoomOpenHelper uses it to decide whether to create, migrate or reject the file it opens.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dz_game_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_name` TEXT NOT NULL, `firm_type` TEXT NOT NULL, `game_code` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'deba4af539365d0cbdae309ac8209268')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called for a destructive migration; after the table is dropped, each registered
                // callback is told, and Room then recreates the tables.
                _db.execSQL("DROP TABLE IF EXISTS `dz_game_record`");
                List _callbacks = DzGameDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();
                    while (_iterator.hasNext()) {
                        ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List _callbacks = DzGameDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();
                    while (_iterator.hasNext()) {
                        ((RoomDatabase.Callback) _iterator.next()).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database handle and invalidation tracker are set up before the callbacks
                // run, so any query a callback makes goes through a ready database.
                DzGameDatabase_Impl.this.mDatabase = _db;
                DzGameDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List _callbacks = DzGameDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();
                    while (_iterator.hasNext()) {
                        ((RoomDatabase.Callback) _iterator.next()).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap hashMap = new HashMap(5);
                // Column arguments are name, type affinity, not-null flag, primary key position (1
                // for id, 0 for the rest), default value and where the column info came from.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("game_name", new TableInfo.Column("game_name", "TEXT", true, 0, null, 1));
                hashMap.put("firm_type", new TableInfo.Column("firm_type", "TEXT", true, 0, null, 1));
                hashMap.put("game_code", new TableInfo.Column("game_code", "TEXT", true, 0, null, 1));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected.
                TableInfo _infoDzGameRecordData = new TableInfo("dz_game_record", hashMap, new HashSet(0), new HashSet(0));
                TableInfo _existingDzGameRecordData = TableInfo.read(_db, "dz_game_record");
                // On a mismatch the message lists the expected and found table info, and
                // RoomOpenHelper refuses to open the database.
                if (_infoDzGameRecordData.equals(_existingDzGameRecordData)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "dz_game_record(lanbezo.zywx.wbpalmstar.uex11818.model.data.common.DzGameRecordData).\n Expected:\n" + _infoDzGameRecordData + "\n Found:\n" + _existingDzGameRecordData);
            }
        }, "deba4af539365d0cbdae309ac8209268", "f453d6ad72ab2e3eb66887a656f7ac67");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, and only dz_game_record is tracked, so
        // observers are notified only of changes to that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "dz_game_record");
    }
}
