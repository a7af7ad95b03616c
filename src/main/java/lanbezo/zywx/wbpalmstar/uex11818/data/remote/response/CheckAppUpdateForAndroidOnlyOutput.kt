/*
 * Update-check response read by the generated adapter; when keys are absent, safeMode, storeURL
 * and isUpdateFromFTP fall back to "0", "" and "1", and the other fields to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAppUpdateForAndroidOnlyOutput(
        val name: String? = null,
        val version: String? = null,
        val miniVersion: String? = null,
        val check: String? = null,
        val safeMode: String? = "0",
        val storeURL: String? = "",
        val platformTargetVersionCode:String?=null,
        var isUpdateFromFTP: String? = "1"
) {
    /**
     * Not read or written by the adapter, so it stays empty until code sets it.
     */
    @Transient
    var host: String = ""
}
