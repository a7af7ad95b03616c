/*
 * Turns a Gson JSON tree into a three-level menu map. Each top-level key maps to an object whose
 * entries become a PhilippinesInfoData when the entry has both main and sub. Otherwise the entry
 * becomes a PhilippinesSubMenuData holding one PhilippinesInfoData per nested key.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PhilippinesPlayMenuDeserializer : JsonDeserializer<PhilippinesPlayMenuData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PhilippinesPlayMenuData {
        return PhilippinesPlayMenuData().apply {
            // A null element yields an empty map. A nested value that is not an object, or a
            // third-level entry lacking main or sub, throws from Gson's accessors.
            json?.asJsonObject?.entrySet()?.forEach { (mainMenuKey, mainValue) ->
                put(mainMenuKey, mainValue.asJsonObject.entrySet().associate { (subMenuKey, subValue) ->
                    subMenuKey to when {
                        subValue.asJsonObject.has("main") && subValue.asJsonObject.has("sub") -> {
                            PhilippinesInfoData(subValue.asJsonObject.get("main").asString, subValue.asJsonObject["sub"].asString)
                        }
                        else -> {
                            PhilippinesSubMenuData().apply {
                                subValue.asJsonObject.entrySet().forEach { (thirdMenuKey, thirdValue) ->
                                    put(thirdMenuKey, PhilippinesInfoData(thirdValue.asJsonObject.get("main").asString, thirdValue.asJsonObject.get("sub").asString))
                                }
                            }
                        }
                    }
                })
            }
        }
    }
}
