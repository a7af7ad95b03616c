/*
 * Carries a prize entry across Android Parcels. Each nullable number is stored as a flag (0
 * absent, 1 present) followed by its value. The constructor must read in the order writeToParcel
 * writes: rewardType, then winMoney, then sort.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.os.Parcel
import android.os.Parcelable

data class PhilippinesPrizeInfoValueData(val rewardType: String?,
                                         val winMoney: Double?,
                                         val sort: Int?
) : Parcelable{
    /**
     * Arguments are evaluated left to right, so each flag is read just before its value: a written
     * 1 then 2.5 restores winMoney as 2.5, and a lone 0 restores null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardType)
        if (winMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(winMoney)
        }
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhilippinesPrizeInfoValueData> {
        override fun createFromParcel(parcel: Parcel): PhilippinesPrizeInfoValueData {
            return PhilippinesPrizeInfoValueData(parcel)
        }

        override fun newArray(size: Int): Array<PhilippinesPrizeInfoValueData?> {
            return arrayOfNulls(size)
        }
    }
}
