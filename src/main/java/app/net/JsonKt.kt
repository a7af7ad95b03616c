/*
 * Kotlin shortcuts that encode and decode JSON through JsonUtils with the shared ClassRegistry
 * Moshi instance. Decoding returns Any?, so callers must cast the result.
 */
package app.net

import app.common.view.JsonUtils
import app.navigation.ClassRegistry
import java.lang.reflect.Type

fun Any?.toJson(clazz: Class<*>): String =
    JsonUtils.toJsonString(this, ClassRegistry.moshi, clazz as Class<Any?>)

fun String.fromJson(clazz: Class<*>): Any? =
    JsonUtils.fromJsonClass(this, ClassRegistry.moshi, clazz)

fun String.fromJsonType(type: Type): Any? =
    JsonUtils.fromJsonType(this, ClassRegistry.moshi, type)
