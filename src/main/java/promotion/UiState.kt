package promotion

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PromotionImageCategory

/** 活动 页面 UI 状态 */
sealed class UiState {
    /** 加载中 */
    data object Loading : UiState()
    /** 错误 */
    data object Error : UiState()
    /** 初始状态 */
    data object Empty : UiState()
    /** 成功，包含过滤并排序后的分类 */
    data class Success(
        val generalCategories: List<PromotionImageCategory>,
        val isGeneralEmpty: Boolean,        // 通用列表是否为空
        val isRecommendedEmpty: Boolean     // 推荐列表是否为空
    ) : UiState()
}
