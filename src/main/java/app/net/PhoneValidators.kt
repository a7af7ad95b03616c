package app.net

import app.util.TelePhoneUtil

/** The phone-number patterns the forms check against, by country theme. */
object PhoneValidators {
    /** Philippine mobile numbers (theme "ph"). */
    fun phPhoneRegex(): Regex = TelePhoneUtil.PH.pattern

    /** Every other theme. */
    fun phoneRegex(): Regex = TelePhoneUtil.ORIGINAL.pattern
}
