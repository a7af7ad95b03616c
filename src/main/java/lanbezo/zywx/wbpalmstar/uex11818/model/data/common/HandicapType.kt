/*
 * Maps handicap kinds to string resources and converts them to and from JSON strings through a
 * Moshi adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import app.res.StringRes
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class HandicapType(val stringResId: Int) {
    OFFICIAL(StringRes.handicapTypeOfficial),
    CLASSIC(StringRes.handicapTypeClassic);

    companion object {
        /**
         * Needs an exact name match and returns null otherwise; the lookup map is rebuilt on each
         * call.
         */
        fun fromName(name: String): HandicapType? =
            entries.associateBy { it.name }[name]

        class Adapter {
            /**
             * Uppercases first, so "classic" parses to CLASSIC; unknown text gives null.
             */
            @FromJson
            fun fromJson(value: String): HandicapType? =
                fromName(value.uppercase())

            @ToJson
            fun toJson(type: HandicapType): String =
                type.name.uppercase()
        }
    }
}
