/*
 * Holds one feedback entry and lets it be passed through an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order, since a parcel is read back by
 * position; the two nullable timestamps are each stored as an int flag (0 for null, 1 for present)
 * followed by the long only when present.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeedbackDetailData(
    val id: Int,
    val userId: Int,
    val userName: String,
    val platformId: Number,
    val feedbackCode: String,
    val type: Int,
    val content: String,
    val addTime: Long? = 0,
    val lastFeedbackTime: Long? = 0,
    val status: Int,
    var track: Int
):Parcelable {

    /**
     * Fills every field with zero or an empty string.
     */
    constructor() : this(0, 0, "", 0, "", 0, "", 0L, 0L, 0, 0)

    /**
     * Example: (5, "hi", 1000L) gives userId 5, content hi, addTime 1000 and zero or empty values
     * for everything else, including lastFeedbackTime 0.
     */
    constructor(userId: Int, content: String, addTime: Long) : this(0,
            userId,
            "",
            0,
            "",
            0,
            content,
            addTime,
            0L,
            0,
            0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        // platformId is a Number of no fixed concrete type, so it goes through Serializable and is
        // cast back to Number when read.
        parcel.writeSerializable(platformId)
        parcel.writeString(feedbackCode)
        parcel.writeInt(type)
        parcel.writeString(content)
        if (addTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(addTime)
        }
        if (lastFeedbackTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastFeedbackTime)
        }
        parcel.writeInt(status)
        parcel.writeInt(track)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFeedbackDetailData> {
        override fun createFromParcel(parcel: Parcel): UserFeedbackDetailData {
            // The non-null assertions below throw if a string slot in the parcel holds null.
            return UserFeedbackDetailData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Number,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserFeedbackDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
