/*
 * Process-wide singleton holding the latest bet result; observers read it as LiveData, and it is
 * written only through setBetResultEntity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.GameSolmeViaResultEntity

import resource.Resource

object ChineseGameRepository {

    private val mBetResultEntity: MutableLiveData<Resource<GameSolmeViaResultEntity>> = MutableLiveData()

    val betResultResult: LiveData<Resource<GameSolmeViaResultEntity>>
        get() = mBetResultEntity

    fun setBetResultEntity(betResultEntity: GameSolmeViaResultEntity) {
        // postValue works from any thread; several posts made before the main thread delivers
        // collapse to the last one.
        mBetResultEntity.postValue(Resource(betResultEntity))
    }

    var isBetResultEntityLock: Boolean = false
}
