/*
 * Lets Moshi read and write org.json JSONObject values: reading parses the next value into a plain
 * tree and wraps it, writing emits the object's own text, and null becomes JSON null.
 */
package org.sytavik.wbpalmstar.uex11818.common.extension

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONObject

class JSONObjectAdapter{



    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {

        // Arrays, strings, numbers, JSON null, and maps the JSONObject constructor rejects all
        // give null.
        return when (val raw = reader.readJsonValue()) {
            is Map<*, *> -> runCatching { JSONObject(raw) }.getOrNull()

            else -> null
        }
    }



    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        if(value!= null){
            // The serialized text goes into a Buffer, which JsonWriter writes as nested JSON.
            val json= Buffer().writeUtf8(value.toString())
            writer.value(json)
        }else{
            writer.value(null as String?)
        }

    }

}
