package app.util

/**
 * The phone-number rules InputValidator.isValidPhone picks by country theme.
 */
enum class TelePhoneUtil(val pattern: Regex) {
    /** Philippine mobile numbers: 9 and nine more digits, with or without a leading 0. */
    PH(Regex("^0?9\\d{9}$")),

    /** Digits only, 9 or 10 of them, the lengths PhoneLengthCheck allows. */
    ORIGINAL(Regex("^\\d{9,10}$"));

    /**
     * matches needs the whole string to fit, so "09171234567" passes PH but " 09171234567" or
     * "+639171234567" do not.
     */
    fun validate(phone: String): Boolean = pattern.matches(phone)
}
