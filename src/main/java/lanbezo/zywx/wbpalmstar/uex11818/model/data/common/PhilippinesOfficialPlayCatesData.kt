/*
 * Holds a jackpot flag and a list of play categories, readable through Moshi and passable in
 * Android Parcels. writeToParcel and CREATOR must mirror each other: the flag is written as an
 * int, then the count, then each category in order through that category's own parcel methods.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class PhilippinesOfficialPlayCatesData(
        val isJackpot: Boolean,
        val playCates: List<PhilippinesOfficialPlaysData>
        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isJackpot) 1 else 0)
        // The count goes before the items so the reader knows how many to read; an empty list
        // writes 0 and reads back empty.
        parcel.writeInt(playCates.size)
        for (playCate in this.playCates) {
            playCate.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhilippinesOfficialPlayCatesData> {
        override fun createFromParcel(parcel: Parcel): PhilippinesOfficialPlayCatesData {
            parcel.run {
                val bool = readInt()
                // Any non-zero int reads back as true.
                val isJp = if (bool == 0) false else true
                val count = readInt()
                val list = ArrayList<PhilippinesOfficialPlaysData>(count)
                for (i in 0 until count) {
                    list.add(PhilippinesOfficialPlaysData.CREATOR.createFromParcel(parcel))
                }
                return PhilippinesOfficialPlayCatesData(isJp,list)
            }
        }

        override fun newArray(size: Int): Array<PhilippinesOfficialPlayCatesData?> {
            return arrayOfNulls(size)
        }
    }
}
