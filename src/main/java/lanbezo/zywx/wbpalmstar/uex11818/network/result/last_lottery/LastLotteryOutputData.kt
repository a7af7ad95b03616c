/*
 * Holds one lottery draw result, read from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel form one
 * binary format, so the order of their steps must match field for field. Each nullable number is
 * written as a presence flag (0 for null, 1 for present), followed by the value only when it is
 * present. Strings go straight through the parcel's null-aware string calls. The winner list is
 * written as a flag, a count and then each element's own parcel data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastLotteryOutputData(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "betEndTime") var betEndTime: Long? = null,
    @Json(name = "turnNum") var turnNum: String? = null,
    @Json(name = "openNum") var openNum: String? = null,
    @Json(name = "detail") var detail: String? = null,
    @Json(name = "openTime") var openTime: Long? = null,
    @Json(name = "gameId") var gameId: Int? = null,
    @Json(name = "status") var status: Int? = null,
    @Json(name = "remark") var remark: String? = null,
    @Json(name = "remark1") var remark1: String? = null,
    @Json(name = "n1") var n1: Int? = null,
    @Json(name = "n2") var n2: Int? = null,
    @Json(name = "n3") var n3: Int? = null,
    @Json(name = "n4") var n4: Int? = null,
    @Json(name = "n5") var n5: Int? = null,
    @Json(name = "n6") var n6: Int? = null,
    @Json(name = "n7") var n7: Int? = null,
    @Json(name = "n8") var n8: Int? = null,
    @Json(name = "n9") var n9: Int? = null,
    @Json(name = "n10") var n10: Int? = null,
    @Json(name = "n11") var n11: Int? = null,
    @Json(name = "n12") var n12: Int? = null,
    @Json(name = "n13") var n13: Int? = null,
    @Json(name = "n14") var n14: Int? = null,
    @Json(name = "n15") var n15: Int? = null,
    @Json(name = "n16") var n16: Int? = null,
    @Json(name = "n17") var n17: Int? = null,
    @Json(name = "n18") var n18: Int? = null,
    @Json(name = "n19") var n19: Int? = null,
    @Json(name = "n20") var n20: Int? = null,
    @Json(name = "updateTime") var updateTime: String? = null,
    @Json(name = "statDate") var statDate: String? = null,
    @Json(name = "platformId") var platformId: Int? = null,
    @Json(name = "replayUrl") var replayUrl: String? = null,
    @Json(name = "resultType") var resultType: List<String>? = null,
    @Json(name = "winPlays") var winPlays: String? = null,
    @Json(name = "jackpotWinner") var jackpotWinner: Int? = null,
    @Json(name = "jackpotRewardMoney") var jackpotRewardMoney: Double? = null,
    @Json(name = "jackpotWinnerVOs") var jackpotWinnerVOs: List<JackpotWinnerVOs>? = null
) : Parcelable {
    // Zero declares no special contents, such as file descriptors, in this object's parcel data.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the wire format, and createFromParcel must read in exactly the
    // same order. Adding, removing or moving a field in one method without the other shifts every
    // later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id = 7 this writes 1 and then 7. For a null id it writes only 0, and the reader then
        // skips the value read, so both sides stay aligned.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (betEndTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(betEndTime!!)
        }
        // writeString accepts null, so the String fields need no presence flag.
        parcel.writeString(turnNum)
        parcel.writeString(openNum)
        parcel.writeString(detail)
        if (openTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(openTime!!)
        }
        if (gameId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(gameId!!)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(remark)
        parcel.writeString(remark1)
        if (n1 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n1!!)
        }
        if (n2 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n2!!)
        }
        if (n3 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n3!!)
        }
        if (n4 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n4!!)
        }
        if (n5 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n5!!)
        }
        if (n6 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n6!!)
        }
        if (n7 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n7!!)
        }
        if (n8 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n8!!)
        }
        if (n9 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n9!!)
        }
        if (n10 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n10!!)
        }
        if (n11 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n11!!)
        }
        if (n12 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n12!!)
        }
        if (n13 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n13!!)
        }
        if (n14 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n14!!)
        }
        if (n15 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n15!!)
        }
        if (n16 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n16!!)
        }
        if (n17 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n17!!)
        }
        if (n18 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n18!!)
        }
        if (n19 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n19!!)
        }
        if (n20 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(n20!!)
        }
        parcel.writeString(updateTime)
        parcel.writeString(statDate)
        if (platformId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(platformId!!)
        }
        parcel.writeString(replayUrl)
        // The string list is written whole, including its own length, and createStringArrayList
        // reads it back as an ArrayList.
        parcel.writeStringList(resultType)
        parcel.writeString(winPlays)
        if (jackpotWinner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(jackpotWinner!!)
        }
        // jackpotRewardMoney uses the same flag pattern, but with an 8-byte double as the payload.
        if (jackpotRewardMoney == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(jackpotRewardMoney!!)
        }
        // A null list writes only 0. A list of two winners writes 1, then 2, then the first and
        // second winners' data in order.
        if (jackpotWinnerVOs == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(jackpotWinnerVOs!!.size)
            // onEach is used only for its side effect. Each element writes its own fields, using
            // the flags passed in, and JackpotWinnerVOs.CREATOR must read them back in the same
            // layout.
            jackpotWinnerVOs!!.onEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    // Rebuilds the object from a parcel by consuming values in the order writeToParcel produced
    // them.
    class Creator : Parcelable.Creator<LastLotteryOutputData> {
        override fun createFromParcel(parcel: Parcel): LastLotteryOutputData {
            // Kotlin evaluates arguments in the order they appear at the call site, even when they
            // are named. The order of these named arguments is therefore the read order, and
            // moving one breaks decoding, even though the names still match.
            return LastLotteryOutputData(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                betEndTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                turnNum = parcel.readString(),
                openNum = parcel.readString(),
                detail = parcel.readString(),
                openTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                gameId = if (parcel.readInt() == 0) null else parcel.readInt(),
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                remark = parcel.readString(),
                remark1 = parcel.readString(),
                n1 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n2 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n3 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n4 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n5 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n6 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n7 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n8 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n9 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n10 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n11 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n12 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n13 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n14 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n15 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n16 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n17 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n18 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n19 = if (parcel.readInt() == 0) null else parcel.readInt(),
                n20 = if (parcel.readInt() == 0) null else parcel.readInt(),
                updateTime = parcel.readString(),
                statDate = parcel.readString(),
                platformId = if (parcel.readInt() == 0) null else parcel.readInt(),
                replayUrl = parcel.readString(),
                resultType = parcel.createStringArrayList(),
                winPlays = parcel.readString(),
                jackpotWinner = if (parcel.readInt() == 0) null else parcel.readInt(),
                jackpotRewardMoney = if (parcel.readInt() == 0) null else parcel.readDouble(),
                jackpotWinnerVOs = if (parcel.readInt() == 0) null else {
                    // This count is the one writeToParcel wrote right after the presence flag of
                    // 1.
                    val size = parcel.readInt()
                    // Reading always yields a fresh mutable list. An empty list written with size
                    // 0 comes back empty, not null.
                    val temp = mutableListOf<JackpotWinnerVOs>()
                    (0 until size).onEach {
                        // Each element consumes its own slice of the parcel, so the elements must
                        // be read one after another, in the order they were written.
                        temp.add(JackpotWinnerVOs.CREATOR.createFromParcel(parcel))
                    }
                    temp
                }
            )
        }

        /**
         * Android uses this to allocate typed arrays when it unparcels arrays of this class. Every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<LastLotteryOutputData?> {
            return arrayOfNulls(size)
        }

    }

    // Android looks up a static field named CREATOR to unparcel this class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastLotteryOutputData> = Creator()
    }
}
