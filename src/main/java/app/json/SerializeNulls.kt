/*
 * Lets single classes opt into writing null fields with Moshi: the class carries SerializeNulls,
 * and FACTORY is registered on the Moshi builder.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * 一个注释，提供一种简单的方法对整个类（而不是整个 Moshi）进行空值序列化。
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNulls {
  companion object {
    val FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
      override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        // Returning null lets Moshi try later factories; otherwise the next adapter is wrapped so
        // that it writes nulls.
        return if(!rawType.isAnnotationPresent(SerializeNulls::class.java)) {
          null
        } else moshi.nextAdapter<Any>(this, type, annotations).serializeNulls()
      }
    }
  }
}
