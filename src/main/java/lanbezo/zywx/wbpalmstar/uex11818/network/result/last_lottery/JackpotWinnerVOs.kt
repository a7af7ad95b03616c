/*
 * Holds one jackpot winner row of five nullable strings, which Moshi builds from JSON and Android
 * can pass in a Parcel. equals and hashCode are written by hand over four of the fields. Creator
 * reads the Parcel back in the same order writeToParcel writes it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JackpotWinnerVOs(val userName: String?, val winMoney: String?,val isJackpot: String?,val betMoney: String?,val turnNum: String?) :
    Parcelable {
    /**
     * turnNum is not compared here, so two winners that differ only in turnNum are equal; hashCode
     * leaves it out as well, so equal values keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as JackpotWinnerVOs

        if (userName != other.userName) return false
        if (winMoney != other.winMoney) return false
        if (isJackpot != other.isJackpot) return false
        return betMoney == other.betMoney
    }

    override fun hashCode(): Int {
        var result = userName?.hashCode() ?: 0
        result = 31 * result + (winMoney?.hashCode() ?: 0)
        result = 31 * result + (isJackpot?.hashCode() ?: 0)
        result = 31 * result + (betMoney?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written in constructor order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeString(winMoney)
        dest.writeString(isJackpot)
        dest.writeString(betMoney)
        dest.writeString(turnNum)
    }

    class Creator : Parcelable.Creator<JackpotWinnerVOs> {
        override fun createFromParcel(parcel: Parcel): JackpotWinnerVOs {
            return JackpotWinnerVOs(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JackpotWinnerVOs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JackpotWinnerVOs> = Creator()
    }


}
