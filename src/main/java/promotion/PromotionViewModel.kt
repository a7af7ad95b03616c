/*
 * Drives a promotions screen: the promotion load result goes through runRequest into loadRequests,
 * and handleResult turns it into a UiState on uiStateMutable, which is exposed read-only as
 * uiState. Award claims and reward-record pages go through the same runRequest helper into their
 * own state flows, which stay null until a request runs. Category filtering reads
 * PromotionManager.generalList, so it depends on handleResult having stored the activity data
 * first.
 */
package promotion

import androidx.lifecycle.viewModelScope
import app.account.ApiViewModel
import app.data.repository.PromotionRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.Promotion
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CollectPageInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PromotionOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TelvoTroOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class PromotionViewModel(val repository: PromotionRepository) : ApiViewModel() {
    // 活动数据请求结果
    private val loadRequests = MutableSharedFlow<RepoApiResult<PromotionOutput>>()
    /**
     * Starts as Empty and is replaced by Loading, Error or Success as results arrive in
     * handleResult.
     */
    private val uiStateMutable = MutableStateFlow<UiState>(UiState.Empty)
    val uiState: SharedFlow<UiState> = uiStateMutable

    //领取奖励
    private val awardRequests = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val awardState = awardRequests.asStateFlow()

    //奖励记录
    private val collectRequests = MutableStateFlow<RepoApiResult<TelvoTroOutput>?>(null)
    val collectState = collectRequests.asStateFlow()

    private var selectedCategory: String? = null   //选中的推广页面分类 ID

    init {
        // 处理活动数据结果并发起加载
        loadRequests
            .mapLatest {
                handleResult(it)
            }
            .launchIn(viewModelScope)
        runRequest(loadRequests) {
            repository.getPromotions()
        }
        // 玩家加载自己的 奖励记录
        val user = LoginManager
        // Only logged-in, non-guest users fetch the first reward-record page of 10 items on start.
        if (user.isLogin&&!user.isGuestLogin){
            collectPage(
                CollectPageInput(
                    page = 1,
                    pageSize = 10,
                )
            )
        }
    }

    private fun handleResult(result: RepoApiResult<PromotionOutput>) {
        when (result) {
            is RepoApiResult.Loading -> {
                uiStateMutable.value = UiState.Loading
            }
            is RepoApiResult.Error -> {
                uiStateMutable.value = UiState.Error
            }
            is RepoApiResult.Success -> {
                // Stores the activity data whenever t is present, even if isSuccess is false, and
                // before the filter below reads generalList.
                result.data?.t?.let {
                    PromotionManager.setActivityData(it)
                }
                val data = result.data
                // Becomes Error when the body is null, not successful, or has no t.
                uiStateMutable.value = if (data != null && data.isSuccess && data.t!=null) {
                    // A category is kept only if some general promotion lists its id in its
                    // comma-separated category field. With "3,7", id 7 matches but id 17 does not,
                    // because whole elements are compared. Kept categories sort by sort, nulls
                    // first.
                    val imageCategoryList = data.t!!.imageCategoryList ?: emptyList()
                    // 过滤和排序逻辑
                    val filteredAndSorted = imageCategoryList
                        .filter { category ->
                            PromotionManager.generalList.any { promotion ->
                                promotion.category?.split(",")
                                    ?.contains(category.id.toString()) == true
                            }
                        }
                        .sortedWith { a, b -> compareValues(a.sort, b.sort) }

                    val isGeneralEmpty = PromotionManager.generalList.isEmpty()
                    val isRecommendedEmpty = PromotionManager.recommendedList.isEmpty()
                    UiState.Success(filteredAndSorted, isGeneralEmpty, isRecommendedEmpty)
                } else {
                    UiState.Error
                }
            }
        }
    }
    //根据选定的分类 获取对应的列表
    fun getPromotionsByCategory(category: String? = selectedCategory): List<Promotion> {
        // The default keeps the current selection; passing null explicitly clears it, and a null
        // category returns the whole general list.
        if (category != selectedCategory) {
            selectedCategory = category
        }
        return PromotionManager.generalList.filter {
            category == null || it.category?.split(",")?.contains(category)==true
        }
    }

    // 领取活动赠送
    fun applyAward(awardId: String) {
        runRequest(awardRequests) {
            repository.applyAward(awardId)
        }
    }

    //玩家领取的 奖励记录
    fun collectPage(pageInput: CollectPageInput) {
        runRequest(collectRequests) {
            repository.getTelvoTro(pageInput)
        }
    }
}
