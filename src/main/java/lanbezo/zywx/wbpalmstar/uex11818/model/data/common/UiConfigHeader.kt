/*
 * Gson-mapped header settings: flags for a decoration image and a divide line, plus separate login
 * and register button styles.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigHeader(
    @SerializedName("isShowDecorationImage")
    val isShowDecorationImage: Boolean,

    @SerializedName("isShowDivideLine")
    val isShowDivideLine: Boolean,

    @SerializedName("login")
    val login: UiConfigHeaderButton,

    @SerializedName("register")
    val register: UiConfigHeaderButton,
)
