/*
 * Converts GetFollowListOutput to and from JSON with Moshi, using one shared adapter each for
 * String, Int and Boolean fields. fromJson reads the object key by key into locals with isSet
 * flags, then copies the set values onto a freshly constructed instance. Every property of
 * GetFollowListOutput starts as null, so an absent key and an explicit JSON null end in the same
 * result. toJson writes all six keys in the order of options.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** @hide	 */
class GetFollowListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<GetFollowListOutput>() {
    /**
     * The indexes that selectName returns follow this list: userFk is 0 and iconUrl is 5.
     * Reordering it without renumbering the when branches would put values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "userFk",
            "nickName",
            "likeCount",
            "roleId",
            "followed",
            "iconUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userFk")

    /**
     * likeCount and roleId share this boxed Int adapter. A fractional number such as 2.5 makes the
     * read fail rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "likeCount")

    /**
     * The boxed Boolean keeps the three states of followed: true, false, and null when the key is
     * null or missing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "followed")

    override fun toString(): String = "GeneratedJsonAdapter(${"GetFollowListOutput"})"

    override fun fromJson(reader: JsonReader): GetFollowListOutput {
        var userFk_: String? = null
        var nickName_: String? = null
        var likeCount_: Int? = null
        var roleId_: Int? = null
        var followed_: Boolean? = null
        var iconUrl_: String? = null
        var userFk_isSet = false
        var nickName_isSet = false
        var likeCount_isSet = false
        var roleId_isSet = false
        var followed_isSet = false
        var iconUrl_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"userFk":"7","likeCount":null,"extra":1} sets userFk to "7" and
            // likeCount to null. The unknown key extra is skipped by name and value, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    // userFk
                    userFk_ = nullableStringAdapter.fromJson(reader)
                    userFk_isSet = true
                }
                1 -> {
                    // nickName
                    nickName_ = nullableStringAdapter.fromJson(reader)
                    nickName_isSet = true
                }
                2 -> {
                    // likeCount
                    likeCount_ = nullableIntAdapter.fromJson(reader)
                    likeCount_isSet = true
                }
                3 -> {
                    // roleId
                    roleId_ = nullableIntAdapter.fromJson(reader)
                    roleId_isSet = true
                }
                4 -> {
                    // followed
                    followed_ = nullableBooleanAdapter.fromJson(reader)
                    followed_isSet = true
                }
                5 -> {
                    // iconUrl
                    iconUrl_ = nullableStringAdapter.fromJson(reader)
                    iconUrl_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                	reader.skipName()
                	reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Assignments happen only after endObject, so a read that fails partway throws before any
        // instance is built and never returns a half-filled object.
        val _result = GetFollowListOutput().apply {
            if (userFk_isSet) {
                this.userFk = userFk_
            }
            if (nickName_isSet) {
                this.nickName = nickName_
            }
            if (likeCount_isSet) {
                this.likeCount = likeCount_
            }
            if (roleId_isSet) {
                this.roleId = roleId_
            }
            if (followed_isSet) {
                this.followed = followed_
            }
            if (iconUrl_isSet) {
                this.iconUrl = iconUrl_
            }
        }
        return _result
    }

    /**
     * A null argument throws instead of writing JSON null; callers that may pass null need the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: GetFollowListOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userFk")
        nullableStringAdapter.toJson(writer, value_.userFk)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("likeCount")
        nullableIntAdapter.toJson(writer, value_.likeCount)
        writer.name("roleId")
        nullableIntAdapter.toJson(writer, value_.roleId)
        writer.name("followed")
        nullableBooleanAdapter.toJson(writer, value_.followed)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
