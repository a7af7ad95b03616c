/*
 * Maps the two item shapes to JSON strings: reading ignores case and turns unknown names into
 * RECTANGLE, and writing emits the lowercase name, so "Circle" reads as CIRCLE and writes back as
 * "circle".
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class PlayItemShapeType {

  CIRCLE, RECTANGLE;

  companion object {
    fun fromName(name: String) = entries.associateBy(PlayItemShapeType::name)[name]

    /**
     * JSON序列化与反序列化
     */
    class Adapter {
      @FromJson
      fun fromJson(value: String) = PlayItemShapeType.fromName(value.uppercase()) ?: RECTANGLE

      @ToJson
      fun toJson(type: PlayItemShapeType) = type.name.lowercase()
    }
  }
}
