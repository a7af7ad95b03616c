/*
 * Holds the single migration from schema 1 to 2, which adds a required game_name column to
 * dz_game_record.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DzGameMigrations {
    private val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // NOT NULL needs the DEFAULT so that rows already in the table get a value.
            database.execSQL("ALTER TABLE dz_game_record ADD COLUMN game_name TEXT NOT NULL DEFAULT ''")
        }
    }

    fun getMigration() = migration1To2
}
