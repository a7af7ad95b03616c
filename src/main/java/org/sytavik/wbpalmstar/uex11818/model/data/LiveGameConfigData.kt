/*
 * Holds the play categories parsed from JSON and resets their selections by walking each category
 * in turn.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveGameConfigData(
    val playCates: MutableList<LiveGamePlayCateData>
){
    suspend fun clearSelectedContents() {
        playCates.forEach {
            it.clearSelectedContents()
        }
    }
}
