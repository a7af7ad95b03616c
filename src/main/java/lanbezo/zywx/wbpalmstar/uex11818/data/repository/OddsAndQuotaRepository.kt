/*
 * Fetches the odds and trading-limit settings from the server, using the member or guest endpoint
 * depending on login state, and installs the result into PlayManager's shared state before
 * reporting it. updateOddsAndQuotaData is the only public entry point: it collects one of two
 * private flows and passes each ApiResult to the callback. On success, each flow replaces
 * PlayManager.mOddsAndQuotaData, resets the quota map and per-game odds cache, clears the
 * GameConfigManager classic cache, and then emits Success. HTTP or body failures emit an Error
 * built from the response, and thrown exceptions end up as a default Error.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.repository

import android.util.Log
import errors.ErrorParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.api.ServiceFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaOutput
import result.ApiResult

/**
 * - 取得 [賠率、交易限額的相關設定 (會員端)]
 */
object OddsAndQuotaRepository {
    private const val TAG = "OddsAndQuotaRepository"

    /**
     * - 取得 [賠率、交易限額的相關設定]
     */
    private fun getOddsAndQuotaData(): Flow<ApiResult> = flow {
        try {
            val response = ServiceFactory.createLongTimeoutApi().getOddsAndQuota()
            response.body().let {
                // Success needs three things: an HTTP 2xx status, a non-null body, and the body's
                // own isSuccess flag. If any one fails, the error is parsed from errorBody,
                // message and code instead.
                if (response.isSuccessful && it != null && it.isSuccess) {
                    if (it.isSuccess) {
                        Log.d(TAG, "獲取 赔率、交易限额信息 成功!!!")
                        // 初始化 [賠率、交易限額] 設定
                        PlayManager.mOddsAndQuotaData = it.t
                        // Only the member path calls usePlayQuotaComUserList. It runs after the
                        // new settings are stored and before the quota map and odds cache are
                        // reset.
                        PlayManager.usePlayQuotaComUserList()
                        PlayManager.mPlayQuotaComDataMap = null
                        PlayManager.gameOddsMap.clear()
                        // 清除菲律賓彩 "經典彩" 緩存
                        GameConfigManager.clearPhilippinesClassicCache()
                        emit(ApiResult.Success(it.t))
                    } else {
                        Log.e(TAG, "獲取 個人賠率 失敗!!!")
                        emit(ApiResult.Error(ErrorOutput(it.message, it.code)))
                    }
                } else {
                    Log.e(TAG, "獲取 個人賠率 失敗!!!")
                    val error =
                        ErrorParser.parse(response.errorBody(), response.message(), response.code())
                    emit(ApiResult.Error(ErrorOutput(error.first, error.second)))
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "獲取 個人賠率 失敗!!!")
            e.printStackTrace()
            // The exception is rethrown so the catch operator below can turn it into an Error
            // emission. The collector then gets a result instead of an exception.
            throw e
        }
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.Error(ErrorOutput()))
    }

    /**
     * - 取得 [賠率、交易限額的相關設定] (訪客)
     */
    private fun getOddsAndQuotaDataByGuest(): Flow<ApiResult> = flow {
        try {
            // Guest variant of the same flow. It stores the data and clears the caches in the same
            // way but skips usePlayQuotaComUserList.
            val response = ServiceFactory.createLongTimeoutApi().getGuestOddsAndQuota()
            response.body().let {
                if (response.isSuccessful && it != null && it.isSuccess) {
                    if (it.isSuccess) {
                        Log.d(TAG, "獲取 Guest 赔率、交易限额信息 成功!!!")
                        // 初始化 [賠率、交易限額] 設定
                        PlayManager.mOddsAndQuotaData = it.t
                        PlayManager.mPlayQuotaComDataMap = null
                        PlayManager.gameOddsMap.clear()
                        // 清除菲律賓彩 "經典彩" 緩存
                        GameConfigManager.clearPhilippinesClassicCache()
                        emit(ApiResult.Success(it.t))
                    } else {
                        Log.e(TAG, "獲取 Guest 個人賠率 失敗!!!")
                        emit(ApiResult.Error(ErrorOutput(it.message, it.code)))
                    }
                } else {
                    Log.e(TAG, "獲取 Guest 個人賠率 失敗!!!")
                    val error =
                        ErrorParser.parse(response.errorBody(), response.message(), response.code())
                    emit(ApiResult.Error(ErrorOutput(error.first, error.second)))
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "獲取 Guest 個人賠率 失敗!!!")
            e.printStackTrace()
            throw e
        }
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.Error(ErrorOutput()))
    }

    /**
     * - 更新 [賠率、交易限額] 設定
     */
    suspend fun updateOddsAndQuotaData(onCollect: (value: ApiResult) -> Unit) {
        // Login state is read once per call, so a login change takes effect at the next update.
        if (LoginManager.isLogin()) {
            // collect suspends until the flow completes. flowOn only moves the upstream to IO, so
            // onCollect runs in the caller's coroutine context.
            getOddsAndQuotaData().collect { onCollect(it) }
        } else {
            getOddsAndQuotaDataByGuest().collect { onCollect(it) }
        }
    }
}
