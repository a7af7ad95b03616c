/*
 * Bundles a UserFeedbackData with the isMoreLoading flag so both pass along as one value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackData

data class UserFeedbackWithLoadingData(
    val isMoreLoading: Boolean,
    val feedbackData: UserFeedbackData
)
