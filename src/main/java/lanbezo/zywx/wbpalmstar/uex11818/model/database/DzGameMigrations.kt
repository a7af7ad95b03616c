package lanbezo.zywx.wbpalmstar.uex11818.model.database

import w3.a_2
import z3.g_2

object DzGameMigrations {
    private val migration1To2 = object : a_2(1, 2) {
        override fun a(database: g_2) {
            // Existing rows get an empty game_name, since a NOT NULL column added to a populated
            // table needs a default.
            database.s("ALTER TABLE dz_game_record ADD COLUMN game_name TEXT NOT NULL DEFAULT ''")
        }
    }

    fun getMigration() = migration1To2
}
