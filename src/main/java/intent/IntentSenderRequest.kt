/*
 * Carries an IntentSender, an optional fill-in Intent and a pair of flag values and flag mask as
 * one Parcelable request. Callers assemble it with Builder or the primary constructor.
 * writeToParcel writes the four fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR routes the framework's unparcelling to that constructor.
 */
package intent

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

public class IntentSenderRequest(
    public val intentSender: IntentSender,
    public val fillInIntent: Intent?,
    public val flagsValues: Int,
    public val flagsMask: Int
) : Parcelable {

    /**
     * A builder for [IntentSenderRequest].
     */
    public class Builder(private val intentSender: IntentSender) {

        /**
         * Until a setter runs, there is no fill-in Intent and both flag fields are 0.
         */
        private var fillInIntent: Intent? = null
        private var flagsValues: Int = 0
        private var flagsMask: Int = 0

        public fun setFillInIntent(fillInIntent: Intent?): Builder = this.apply {
            this.fillInIntent = fillInIntent
        }

        /**
         * Sets the flag mask and the flag values, in that order.
         */
        public fun setFlags(mask: Int, values: Int): Builder = this.apply {
            // The argument order here is mask then values, while build passes values before mask
            // to match the constructor's parameter order.
            flagsMask = mask
            flagsValues = values
        }

        /**
         * Build a [IntentSenderRequest].
         */
        public fun build(): IntentSenderRequest =
            IntentSenderRequest(intentSender, fillInIntent, flagsValues, flagsMask)
    }

    /**
     * Reads must mirror writeToParcel's order exactly. The !! throws if the sender comes back
     * null, because intentSender is non-nullable.
     */
    public constructor(parcel: Parcel) : this(
        parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
        parcel.readParcelable<Intent>(Intent::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsValues)
        dest.writeInt(flagsMask)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            object : Parcelable.Creator<IntentSenderRequest> {
                override fun createFromParcel(inParcel: Parcel): IntentSenderRequest {
                    return IntentSenderRequest(inParcel)
                }

                override fun newArray(size: Int): Array<IntentSenderRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
