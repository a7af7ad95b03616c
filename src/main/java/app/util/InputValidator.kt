/*
 * Builds Android InputFilters and string checks for form fields. Both filters are created once
 * with the object and handed out by the getters. Each filter passes the inserted text to a private
 * check that returns "" to drop the insertion or null to keep it as typed. The other methods are
 * standalone regex or length tests, and isValidPhone picks a TelePhoneUtil rule by country theme.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern
import app.navigation.AppConfig

object InputValidator {

    /**
     * 过滤输入框里面的表情
     */

     fun getEmojiFilter(): InputFilter {
        return emojiFilter
    }


    //过滤特殊字符
     fun getSymbolFilter(): InputFilter {
        return symbolFilter
    }


    private val symbolFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterSymbols(source,start,end,dest,dstart,dend)
    }

    private val emojiFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            filterEmoji(source,start,end,dest,dstart,dend)
        }

    private fun filterEmoji(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend:Int): CharSequence? {
        val pattern = Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )
        val matcher = pattern.matcher(source)
        // find() searches anywhere in the inserted text, so one matching character drops the whole
        // insertion, pasted text included. The pattern is compiled on every call.
        return if (matcher.find()) {
            ""
        } else null
    }

    private fun filterSymbols(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val pattern = Pattern.compile(
            "[`_\\-\"\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\\\u00b0\u00a5\u20ac\u00a2\u00a3\u2122\u00ae\u00a9~!@#\$%^&*()+=|{}'\\[\\]\\\\<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\u201d\u201c\u2019\u3002\u3001\uff1f\u2022\u2460\u2461" +
                    "\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u24ea\u2474\u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u2488\u2489\u248a\u248b\u248c\u248d\u248e\u248f\u2490\u2776\u2777\u2778\u2779\u277a\u277b\u277c\u277d\u277e\u3280\u3281\u3282\u3283\u3284" +
                    "\u3285\u3286\u3287\u3288\u3220\u3221\u3222\u3223\u3224\u3225\u3226\u3227\u3228\uff5e\uff01\uff20\uff03\uff04\uff05\uff3e\uff06\uff0a\uff08\uff09\u300a\u300b\u3008\u3009\uff1c\uff1e\u22ef\u22ef\u22ef\u00ad\uff0d\u2014\u2212\u2014\u2014\uff3f\uff1d\uff0b\uff5c\u300e\u300f\uff3c\uff0f\u300c\u300d\uff3b\uff3d\u3010\u3011\u3014\u3015\uff5b\uff5d\u2026\u3001\uff07\u2019\u2018\u201c\u201d\uff1f\u3002]"
        )

        val matcher = pattern.matcher(source.toString())
        // matches() needs the entire inserted text to be one character of the class. Inserting "@"
        // alone is dropped, while inserting "a@" in one go is kept.
        return if (matcher.matches()) {
            ""
        } else {
            null
        }
    }

    /**
     * Accepts exactly 6 to 15 ASCII letters or digits. "abc123" passes, while "abc12" and
     * "abc-123" fail.
     */
    fun isAlphanumeric6To15(inputString: String?): Boolean {

        val regex = "^[0-9a-zA-Z]{6,15}\$"
        val pattern: Pattern = Pattern
            .compile(regex)
        val matcher: java.util.regex.Matcher = pattern.matcher(inputString)
        return matcher.matches()
    }

    fun isTextLongEnough(text: String): Boolean {
        if (text.length < 5) {
            return false
        }
        return true
    }

    //邮箱
    fun isValidEmail(email: String?): Boolean {
        val check = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"
        val regex = Pattern.compile(check)
        val matcher = regex.matcher(email)
        return matcher.matches()
    }

    /**
     * 验证手机号
     */
    fun isValidPhone(phone: String?): Boolean {
        // A null phone is validated as an empty string. The "ph" theme uses the PH rule and every
        // other theme uses ORIGINAL.
        return if (AppConfig.getCountryTheme()  == "ph") {
            TelePhoneUtil.PH.validate(phone ?: "")
        } else {
            TelePhoneUtil.ORIGINAL.validate(phone ?: "")
        }
    }

    /**
     * 6-20位字母或数字
     */
    fun isAlphanumeric6To20(phoneNumber: String): Boolean {
        val regex = "^[0-9a-zA-Z]{6,20}\$"
        val pattern: Pattern = Pattern
            .compile(regex)
        val matcher: java.util.regex.Matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }

    /**
     * 判断是否包含空格
     */
    fun containsSpace(str: String?): Boolean {
        // Null or empty input gives false. Only the ASCII space counts, not tabs or other
        // whitespace.
        return if (str != null && str.isNotEmpty()) {
            str.contains(" ")
        } else {
            false
        }
    }

    /**
     * 判断首尾不是空格且中间包含空格
     */
    fun hasInnerSpace(str: String?): Boolean {
        // True only when a space exists and neither end is one. "a b" is true, while " ab", "ab "
        // and "ab" are false.
        val isEmpty: Boolean =
            if (str != null && str.isNotEmpty() && (str[0] != ' ') && (str.last() != ' ')) {
                str.contains(" ")
            } else {
                false
            }
        return isEmpty
    }

    /**
     *判断用户名正则，6-20位，必须以字母开头
     */
    fun isValidUsername(userName: String?): Boolean {
        // One ASCII letter followed by 5 to 19 letters, digits, - or _, so 6 to 20 characters in
        // total. "a_b-12" passes and "1abcde" fails.
        val regex =
            "^[a-zA-Z]{1}[-_a-zA-Z0-9]{5,19}\$"
        val pattern: Pattern = Pattern
            .compile(regex)
        val matcher: java.util.regex.Matcher = pattern.matcher(userName)
        return matcher.matches()
    }

    //长度是否为2-50位
    fun isLengthBetween2And50(username: String?): Boolean {
            // A null name has no length and gives false. Both 2 and 50 are allowed.
            return username?.length in 2..50
    }

    /** Real name: letters and spaces only (the register screens reject digits and symbols). */
    fun isValidRealName(name: String?): Boolean = !name.isNullOrEmpty() && name.all { it.isLetter() || it.isWhitespace() }
}
