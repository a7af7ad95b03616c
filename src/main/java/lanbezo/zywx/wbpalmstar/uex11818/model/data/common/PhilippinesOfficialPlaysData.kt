/*
 * Groups a list of play details under a category code and name, is read from JSON by a generated
 * Moshi adapter, and is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must use the same field order, with each play nested through its own Parcelable methods.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhilippinesOfficialPlaysData(
    val playCateCode: String,
    val plays: List<PhilippinesOfficialPlayDetailData>,
    var playCateName: String=""
) : Parcelable {
    /**
     * Layout is playCateCode, the count of plays, each play, then playCateName; CREATOR reads the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playCateCode)
        // The count comes before the plays so the reader knows how many nested entries to read
        // before playCateName.
        parcel.writeInt(plays.size)
        for (play in plays) {
            play.writeToParcel(parcel, flags)
        }
        parcel.writeString(playCateName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhilippinesOfficialPlaysData> {
        override fun createFromParcel(parcel: Parcel): PhilippinesOfficialPlaysData {
            // A null string in the parcel fails here with a NullPointerException rather than
            // producing an object with a null code.
            val code = parcel.readString()!!
            val count = parcel.readInt()
            // count only presizes the list; each iteration reads exactly one nested play record
            // from the current parcel position.
            val list = ArrayList<PhilippinesOfficialPlayDetailData>(count)
            for (i in 0 until count) {
                list.add(PhilippinesOfficialPlayDetailData.CREATOR.createFromParcel(parcel))
            }
            // playCateName is read last, after all plays, to match the order in writeToParcel.
            return PhilippinesOfficialPlaysData(code, list, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhilippinesOfficialPlaysData?> {
            return arrayOfNulls(size)
        }
    }
}
