package app.data.dao

import androidx.room.Dao

/**
 * Room DAO of the dz_game_record table (slot games the user has opened), handed to the home view
 * models by their factories. No caller queries it yet, so it declares no queries.
 */
@Dao
interface DzGameRecordDao
