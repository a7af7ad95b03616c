package app.data.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link DzGameRecordDao} for DzGameDatabase_Impl. The DAO declares no
 * queries, so this holds only the database.
 */
public final class DzGameRecordDao_Impl implements DzGameRecordDao {
    private final RoomDatabase __db;

    public DzGameRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Room asks each DAO for the type converters it needs; with no queries there are none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
