/*
 * Describes one play category; clearing selections delegates to each play in list order, and name
 * is excluded from JSON.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveGamePlayCateData(
    val uniqueId: String,
    val showJackpot: Boolean,
    val plays: MutableList<LiveGamePlayData>
) {
    @Transient
    var name: String = ""

    suspend fun clearSelectedContents() {
        plays.forEach {
            it.clearSelectedContents()
        }
    }
}
