/*
 * Maps the JSON keys alignment and titleColor to two string settings through Gson.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigRebate(
    @SerializedName("alignment") val alignment: String,
    @SerializedName("titleColor") val titleColor: String
)
