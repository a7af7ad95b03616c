/*
 * Holds the list of a user's collection accounts, added to the shared response fields of
 * BaseOutput. Each BankList entry is also Parcelable so it can be passed between Android
 * components. It writes eight strings and then one int, and reads them back in that same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 *描述：用户收款账户列表
 */
@JsonClass(generateAdapter = true)
class UserUwListOutput : BaseOutput() {
    /**
     * Starts as an empty list rather than null until something assigns it.
     */
    var rows: MutableList<BankList>? = ArrayList()

    @JsonClass(generateAdapter = true)
    class BankList() : Parcelable {
        var id: String? = null
        var userId: String? = null
        var userName: String? = null
        var uwType: String? = null
        var bankName: String? = null
        var subAddress: String? = null
        var accountNo: String? = null
        var addTime: String? = null
        var defaultStatus: Int? = null
        var isSelected: Boolean = false

        // Reads fields in exactly the order writeToParcel writes them; reordering either side
        // assigns values to the wrong fields.
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            userId = parcel.readString()
            userName = parcel.readString()
            uwType = parcel.readString()
            bankName = parcel.readString()
            subAddress = parcel.readString()
            accountNo = parcel.readString()
            addTime = parcel.readString()
            defaultStatus = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(userId)
            parcel.writeString(userName)
            parcel.writeString(uwType)
            parcel.writeString(bankName)
            parcel.writeString(subAddress)
            parcel.writeString(accountNo)
            parcel.writeString(addTime)
            // A null defaultStatus is written as 0, so after a round trip through a Parcel it
            // reads back as 0, not null.
            parcel.writeInt(defaultStatus ?: 0)
        }

        // 0 declares that the contents hold no file descriptors.
        override fun describeContents(): Int = 0

        // Android looks up this CREATOR field to rebuild BankList instances and arrays from a
        // Parcel.
        companion object CREATOR : Parcelable.Creator<BankList> {
            override fun createFromParcel(parcel: Parcel): BankList = BankList(parcel)
            override fun newArray(size: Int): Array<BankList?> = arrayOfNulls(size)
        }
    }

}
