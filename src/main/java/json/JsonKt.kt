package json

import app.common.view.JsonUtils
import app.navigation.ClassRegistry
import java.lang.reflect.Type

/**
 * Parses [s] into the type the caller asks for, with the app's Moshi.
 */
fun <T> fromJsonType(s: String, type: Type): T? = JsonUtils.fromJsonType(s, ClassRegistry.moshi, type)
