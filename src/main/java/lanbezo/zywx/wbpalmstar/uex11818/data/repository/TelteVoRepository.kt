/*
 * Keeps state for the fun game in one shared object: three LiveData maps of chip data keyed by
 * String (total, unsettled, settled), plus plain fields for the current turn, page and bet
 * animation. Each setter wraps the given map in Resource and posts it. clearRecord resets the
 * turn, page and keep flag and posts an empty map to all three streams.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.HashMap

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem

import resource.Resource

/** 趣味遊戲 Repo */
object TelteVoRepository {
    /**
     * These are plain fields, not LiveData, so observers are not told when they change.
     */
    var nowTurnName = ""
    var isKeepChipAndAmount = false
    /**
     * clearRecord does not reset isBetAnimStart, so it keeps its value across a clear.
     */
    var isBetAnimStart = false
    var nowPlayPage = 0

    /** 總下注金額 */
    private val mTotalChipGameData = MutableLiveData<Resource<HashMap<String, TelteVoDataItem>?>>()
    val totalChipGameData: LiveData<Resource<HashMap<String, TelteVoDataItem>?>>
        get() = mTotalChipGameData
    fun setTotalChipGameData(data: HashMap<String, TelteVoDataItem>) {
        // postValue is asynchronous, so the value read back from totalChipGameData may still be
        // the old map right after this returns.
        mTotalChipGameData.postValue(Resource(data))
    }


    /** 未結算金額 */
    private val mUnSettleChipGameData = MutableLiveData<Resource<HashMap<String, TelteVoDataItem>?>>()
    val unSettleChipGameData: LiveData<Resource<HashMap<String, TelteVoDataItem>?>>
        get() = mUnSettleChipGameData
    fun setUnSettleChipGameData(data: HashMap<String, TelteVoDataItem>) {
        mUnSettleChipGameData.postValue(Resource(data))
    }


    /** 已結算金額 */
    private val mBetSuccessChipGameData = MutableLiveData<Resource<HashMap<String, TelteVoDataItem>?>>()
    val betSuccessChipGameData: LiveData<Resource<HashMap<String, TelteVoDataItem>?>>
        get() = mBetSuccessChipGameData
    fun setBetSuccessChipGameData(data: HashMap<String, TelteVoDataItem>) {
        mBetSuccessChipGameData.postValue(Resource(data))
    }

    /**
     * If a setter posts again before these posts are dispatched, the later map replaces the empty
     * one and observers never see the cleared state.
     */
    fun clearRecord() {
        isKeepChipAndAmount = false
        nowPlayPage = 0
        nowTurnName = ""
        // Each stream gets an empty map rather than null, so observers receive a non-null map
        // after a clear.
        mTotalChipGameData.postValue(Resource(hashMapOf()))
        mUnSettleChipGameData.postValue(Resource(hashMapOf()))
        mBetSuccessChipGameData.postValue(Resource(hashMapOf()))
    }

}
