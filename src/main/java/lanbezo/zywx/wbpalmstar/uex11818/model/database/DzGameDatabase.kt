/*
 * Hands out one shared Room database named "dz_game", built with the 1-to-2 migration on the first
 * getDatabase call and reused afterwards; getDao exposes its record DAO.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.database

import android.content.Context

import app.data.dao.DzGameRecordDao as DzGameDao

import androidx.room.Room
import androidx.room.RoomDatabase

internal abstract class DzGameDatabase : RoomDatabase() {
    abstract fun getDao(): DzGameDao

    companion object {
        @Volatile
        private var instance: DzGameDatabase? = null
        private val lock = Any()

        private fun buildDatabase(appContext: Context): DzGameDatabase {
            return Room.databaseBuilder(
                appContext,
                DzGameDatabase::class.java,
                "dz_game"
            ).addMigrations(DzGameMigrations.getMigration()).build()
        }

        fun getDatabase(context: Context): DzGameDatabase {
            return instance ?: synchronized(lock) {
                // The second null check under the lock stops two threads that both missed the fast
                // path from building two databases.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }
}
