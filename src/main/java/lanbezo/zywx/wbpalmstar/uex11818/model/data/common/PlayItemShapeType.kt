/*
 * Item shapes, with a Moshi adapter that reads names in any letter case and writes them lowercase.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class PlayItemShapeType {
    CIRCLE, RECTANGLE;  // 0=circle 圆形, 1=rectangle 长方形

    companion object {

        fun fromName(name: String): PlayItemShapeType? {
            // Case-sensitive match on the constant name, with the map rebuilt on each call; an
            // unknown name returns null.
            return PlayItemShapeType.entries.associateBy { it.name }[name]
        }

        class Adapter {
            @FromJson
            fun fromJson(value: String): PlayItemShapeType? {
                // Uppercasing first lets "circle" or "Circle" both resolve to CIRCLE.
                return PlayItemShapeType.fromName(value.uppercase())
            }

            @ToJson
            fun toJson(type: PlayItemShapeType): String {
                return type.name.lowercase()
            }
        }
    }

}
