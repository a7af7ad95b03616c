/*
 * Maps the two item modes to JSON strings: reading ignores case and turns unknown names into
 * CHOOSE, and writing emits the lowercase name, so "Input" reads as INPUT and writes back as
 * "input".
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class PlayItemModeType {

  CHOOSE, INPUT;

  companion object {
    fun fromName(name: String) = entries.associateBy(PlayItemModeType::name)[name]

    /**
     * JSON序列化与反序列化
     */
    class Adapter {
      @FromJson
      fun fromJson(value: String) = PlayItemModeType.fromName(value.uppercase()) ?: CHOOSE

      @ToJson
      fun toJson(type: PlayItemModeType) = type.name.lowercase()
    }
  }
}
