/*
 * Holds the settings for one play, made readable by Moshi through a generated adapter and movable
 * across Android Parcels. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, and booleans travel as integers.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhilippinesOfficialPlayDetailData(
    val playCode: String,
    val digits: Int,
    val playDigitsNum: Int,
    val quickPlayBallCount: Int,
    val maxQucikPlaySelectCount: Int,
    val combinationType: String,
    val isNeedCambK: Boolean,
    val isShowDigitsPlay: Boolean,
    val isShowQuickPlay: Boolean,
    var playName: String = "",
    val digitsMaxNum: Int
): Parcelable {
    /**
     * Parcels carry no keys, so swapping two writes of the same type would silently exchange those
     * values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playCode)
        parcel.writeInt(digits)
        parcel.writeInt(playDigitsNum)
        parcel.writeInt(quickPlayBallCount)
        parcel.writeInt(maxQucikPlaySelectCount)
        parcel.writeString(combinationType)
        // Each boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isNeedCambK) 1 else 0)
        parcel.writeInt(if (isShowDigitsPlay) 1 else 0)
        parcel.writeInt(if (isShowQuickPlay) 1 else 0)
        parcel.writeString(playName)
        parcel.writeInt(digitsMaxNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhilippinesOfficialPlayDetailData> {
        override fun createFromParcel(parcel: Parcel): PhilippinesOfficialPlayDetailData {
            return PhilippinesOfficialPlayDetailData(
                playCode = parcel.readString()!!,
                digits = parcel.readInt(),
                playDigitsNum = parcel.readInt(),
                quickPlayBallCount = parcel.readInt(),
                maxQucikPlaySelectCount = parcel.readInt(),
                combinationType = parcel.readString()!!,
                isNeedCambK = parcel.readInt() != 0,
                isShowDigitsPlay = parcel.readInt() != 0,
                isShowQuickPlay = parcel.readInt() != 0,
                playName = parcel.readString()!!,
                digitsMaxNum = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PhilippinesOfficialPlayDetailData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhilippinesOfficialPlayDetailData> = Creator()
    }

}
