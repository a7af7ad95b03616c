/*
 * Loads VIP information and award lists and submits award claims, publishing each outcome into its
 * own state flow for the UI. Every request is started through runRequest from ApiViewModel with
 * the flow it should fill. getSytaZoList reads back the stored award result, so it returns
 * something other than null only after loadVipAwards has produced a Success.
 */
package app.vip2

import app.account.ApiViewModel
import app.data.repository.VipRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.QueryVipInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SytaZoListData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SytaZoOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class VipViewModel(private val vipRepository: VipRepo) : ApiViewModel() {

    private val _vipInfo = MutableStateFlow<RepoApiResult<QueryVipInfoOutput>?>(null)
    val vipInfo: StateFlow<RepoApiResult<QueryVipInfoOutput>?> = _vipInfo.asStateFlow()

    private val _vipAwards = MutableStateFlow<RepoApiResult<SytaZoOutput>?>(null)
    val vipAwards: StateFlow<RepoApiResult<SytaZoOutput>?> = _vipAwards.asStateFlow()

    private val _award = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val award: StateFlow<RepoApiResult<Any?>?> = _award.asStateFlow()

    fun applyAward(awardId: String) {
        runRequest(_award) {
            vipRepository.applyAward(awardId)
        }
    }


    fun getSytaZoList(): SytaZoListData? {
        // Any state other than Success, including the initial null before loading, yields null;
        // otherwise the payload's t field is returned.
        return (_vipAwards.value as? RepoApiResult.Success)
            ?.data?.t
    }

    fun loadVipInfo() {
        // When the VIP flag is off, no request is made and vipInfo keeps its previous value, which
        // is null if it was never loaded.
        if (AppConfigManager.isVipFlag()) {
            // Logged-in users get their own VIP info, guests the general VIP config.
            runRequest(_vipInfo) {
                if (LoginManager.isLogin()) {
                    vipRepository.getVipInfo()
                } else {
                    vipRepository.getVipConfig()
                }
            }
        }
    }


    /**
     * The result feeds getSytaZoList, so call this before reading the award list.
     */
    fun loadVipAwards() {
        runRequest(_vipAwards) {
            vipRepository.queryVipAwards()
        }
    }
}
