/*
 * Pairs an EditText with a BaseResponseData so both are passed around as one value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.widget.EditText
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

data class ReplayFeedbackData(
    val editText: EditText,
    val response: BaseResponseData
)
