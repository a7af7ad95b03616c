/*
 * Turns epoch milliseconds and Date values into display strings with SimpleDateFormat, parses
 * strings back into milliseconds, Date or Calendar, compares calendar days, maps weekdays between
 * Calendar numbering and a Monday-first enum, and formats durations. Every SimpleDateFormat is
 * created inside the call that uses it, so no formatter is kept between calls. The zone is either
 * read from AppConfigManager.timezone() on each call or left at the device default, and this
 * differs from method to method. Patterns containing "yyyy-MM-dd" that pass through
 * convertDatePattern are reordered day-first only when the app language code is vi_VN. The only
 * shared state is currentWeekDay and regionWeekDays, which updateCurrentWeekDay fills.
 */
package lanbezo.zywx.wbpalmstar.uex11818.utils

import android.content.Context
import android.util.Log
import app.navigation.AppConfig
import app.util.LocalizedStrings
import helpers.hasValue
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import app.res.StringRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.floor

/**
 * A singleton whose only mutable properties are currentWeekDay and regionWeekDays; every other
 * member works on its arguments, the clock, AppConfigManager settings or localized strings.
 */
object TimeUtil {

    /** Switches a full date-time pattern to day-first order. */
    private fun convertDateTimePattern(pattern: String?): String {
        // Unlike convertDatePattern, this swap ignores the app language and matches only the full
        // date-time pattern, so "yyyy-MM-dd" on its own passes through unchanged; a null pattern
        // becomes "".
        if (pattern != null && pattern.contains("yyyy-MM-dd HH:mm:ss")) {
            return pattern.replace("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss")
        }
        return pattern ?: ""
    }

    /** Format epoch [time] in the app configured timezone as HH:mm. */
    fun formatHourMinute(time: Long?): String {
        // A null time leaves the calendar at the current instant, so null formats as the present
        // time rather than failing.
        val date = time?.let { Date(it) }
        val calendar = Calendar.getInstance().apply {
            if (date != null) this.time = date
        }
        // No locale is passed, so the formatter uses the default locale; the timezone is read from
        // AppConfigManager on each call.
        val formatter = SimpleDateFormat("HH:mm").apply {
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        }
        return formatter.format(calendar.time)
    }

    /** Format epoch [time] in the app configured timezone as HH:mm:ss. */
    fun formatHourMinuteSecond(time: Long?): String {
        val date = time?.let { Date(it) }
        val calendar = Calendar.getInstance().apply {
            if (date != null) this.time = date
        }
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        }
        return formatter.format(calendar.time)
    }

    /** Format epoch [time] in the app configured timezone as dd/MM/yyyy, or null without a time. */
    fun formatDayMonthYearSlash(time: Long?): String? {
        // The Calendar only carries the instant through; the text comes from the formatter's app
        // timezone, not the calendar's own zone.
        return if (time != null) {
            val date = Date(time)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
            format.format(calendar.time)
        } else {
            null
        }
    }

    /** Format epoch [time] in the app configured timezone as yyyy.MM.dd HH:mm. */
    fun formatDotDateTime(time: Long): String {
        // Time is required here, so unlike the nullable variants there is no null or current-time
        // fallback.
        val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        }
        return formatter.format(Date(time))
    }

    /** Format epoch [time] to string in the given [timeZone]. */
    fun formatTime(
        time: Long?,
        outputFormat: String?,
        timeZone: TimeZone? = TimeZone.getTimeZone(AppConfigManager.timezone()),
    ): String {
        // The default timeZone argument is evaluated on every call, so a changed app timezone is
        // picked up; an explicit null is handed straight to the formatter.
        return try {
            val format = SimpleDateFormat(outputFormat, Locale.getDefault()).apply {
                this.timeZone = timeZone
            }
            val dateFormat = time?.let { Date(it) }
            format.format(dateFormat)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
            ""
        }
    }

    /** Format [date] using [format] in the device default timezone. */
    fun formatDate(date: Date, format: String?): String {
        // Delegates with the device default timezone instead of the app timezone, and applies no
        // day-first conversion.
        return formatTime(date.time, format, TimeZone.getDefault())
    }

    /** Format epoch [time] as yyyy-MM-dd. */
    fun formatYearMonthDay(time: Long?): String {
        // Given a Long, SimpleDateFormat.format(Object) treats the number as epoch milliseconds;
        // formatting happens in the device default timezone.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)
    }

    /**
     * Same flow as formatTime except that the default zone is the device's; the day-first wrappers
     * below pass the app timezone explicitly.
     */
    fun formatWithZone(
        time: Long?,
        format: String?,
        timeZone: TimeZone? = TimeZone.getDefault(),
    ): String {
        return try {
            val formatter = SimpleDateFormat(format, Locale.getDefault()).apply {
                this.timeZone = timeZone
            }
            val dateFormat = time?.let { Date(it) }
            formatter.format(dateFormat)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
            ""
        }
    }

    fun formatOrNow(dateStr: String?, format: String): String? {
        // "EEEE" is formatted with Locale.US, so the weekday name comes out in English whatever
        // the device language; any other pattern first goes through convertDatePattern and uses
        // the default locale.
        val dateFormat = when (format) {
            "EEEE" -> SimpleDateFormat(convertDatePattern("EEEE"), Locale.US)
            else -> SimpleDateFormat(convertDatePattern(format), Locale.getDefault())
        }

        return try {
            // The same formatter both parses and re-formats, so dateStr must already match the
            // possibly converted pattern; without a value the current date is used.
            val date = if (dateStr.hasValue()) {
                dateFormat.parse(dateStr)
            } else {
                Date()
            }
            dateFormat.format(date)
        } catch (e: Exception) {
            // On a parse failure the original string is returned unchanged, so callers get their
            // input back, possibly null.
            Log.e("TimeUtil", e.message ?: "")
            dateStr
        }
    }

    fun formatConvertedTime(time: Long?, format: String?, timeZone: TimeZone?): String {
        return try {
            // Conversion happens here, so callers can pass "yyyy-MM-dd" ordering and still get
            // day-first output when the language is vi_VN.
            val output = SimpleDateFormat(convertDatePattern(format), Locale.getDefault()).apply {
                this.timeZone = timeZone
            }
            val dateFormat = time?.let { Date(it) }
            output.format(dateFormat)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
            ""
        }
    }

    fun formatConvertedDate(date: Date, format: String?): String {
        // The pattern is converted here and again inside formatConvertedTime; the second pass
        // changes nothing because the first already removed "yyyy-MM-dd". The device default
        // timezone is used.
        return formatConvertedTime(date.time, convertDatePattern(format), TimeZone.getDefault())
    }

    /** Format epoch [time] to string using [format] in the app configured timezone. */
    fun formatInAppZone(time: Long?, format: String?): String {
        // Equivalent to formatConvertedTime with the zone fixed to the app timezone.
        return try {
            val output = SimpleDateFormat(convertDatePattern(format), Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
            }
            val dateFormat = time?.let { Date(it) }
            output.format(dateFormat)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
            ""
        }
    }

    /** Format epoch [time] as dd-MM-yyyy in the app timezone. */
    fun formatDateDmy(time: Long?): String {
        // "dd-MM-yyyy" contains no "yyyy-MM-dd", so convertDatePattern returns it unchanged and
        // the output is day-first for every language.
        return formatWithZone(
            time,
            convertDatePattern("dd-MM-yyyy"),
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone()),
        )
    }

    /** Format epoch [time] as HH:mm dd-MM-yyyy in the app timezone. */
    fun formatTimeDayMonthYear(time: Long?): String {
        return formatWithZone(
            time,
            convertDatePattern("HH:mm dd-MM-yyyy "),
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone()),
        )
    }

    /** Format epoch [time] as HH:mm dd-MM-yyyy. */
    fun formatHourMinuteDayMonthYear(time: Long?): String {
        // The pattern is already day-first, so the conversion inside formatConvertedTime leaves it
        // as is.
        return formatConvertedTime(
            time,
            "HH:mm dd-MM-yyyy",
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone()),
        )
    }

    /** Format epoch [time] as HH:mm:ss dd-MM-yyyy. */
    fun formatHourMinuteSecondDayMonthYear(time: Long?): String {
        return formatConvertedTime(
            time,
            "HH:mm:ss dd-MM-yyyy",
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone()),
        )
    }

    fun parseDateMillis(dateStr: String?, format: String?): Long {
        // -1 marks a null input or a failed parse. The pattern is switched to day-first regardless
        // of language, so a "yyyy-MM-dd HH:mm:ss" format expects the day first in dateStr; parsing
        // uses the device default timezone.
        var millis = -1L
        try {
            val dateFormat = SimpleDateFormat(convertDateTimePattern(format), Locale.getDefault())
            if (dateStr != null) {
                millis = dateFormat.parse(dateStr).time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return millis
    }

    /** Format epoch [time] as HH:mm dd-MM-yyyy. */
    fun formatHourDayDate(time: Long?): String {
        return formatWithZone(
            time,
            convertDatePattern("HH:mm dd-MM-yyyy"),
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone()),
        )
    }

    /** Format epoch [time] as yyyy-MM-dd HH:mm:ss (day first for vi_VN). */
    fun formatDateTimeIso(time: Long?): String {
        // The conversion runs here and again in formatConvertedTime; the second pass finds nothing
        // left to replace.
        return formatConvertedTime(
            time,
            convertDatePattern("yyyy-MM-dd HH:mm:ss"),
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone()),
        )
    }

    /** Parse `value` in [format] with the app timezone and return epoch millis. */
    fun parseDateMillisInAppZone(value: String?, format: String?): Long {
        // Same -1 sentinel as parseDateMillis, but the pattern is used as given and the text is
        // read as app-timezone local time, so the same string can yield a different instant than
        // parseDateMillis.
        var millis = -1L
        try {
            val formatter = SimpleDateFormat(format, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
            }
            if (value != null) {
                millis = formatter.parse(value).time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return millis
    }

    /** Create a `Calendar` instance set to the given [date]. */
    fun toCalendar(date: Date?): Calendar {
        // Calendar.getInstance() uses the device default timezone and locale; only the instant is
        // replaced.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /** Parse a date string using [format] to a `Calendar`. */
    fun parseCalendar(value: String?, format: String? = "yyyy-MM-dd HH:mm:ss"): Calendar {
        // Exceptions from parseDate, such as ParseException for text that does not match, are not
        // caught and reach the caller.
        val date = parseDate(value, format)
        return Calendar.getInstance().apply {
            this.time = date
        }
    }

    /** Parse [value] using [format] into a `Date`. */
    fun parseDate(value: String?, format: String?): Date {
        // Parsing is lenient by default and uses the device default timezone; no pattern
        // conversion is applied.
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.parse(value)
    }

    fun convertDmyToIso(originFormat: String): String {
        return try {
            // Reorders a day-first "dd-MM-yyyy" string into "yyyy-MM-dd"; lenient parsing lets
            // out-of-range fields roll over rather than being rejected, and other errors give "".
            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val date = dateFormat.parse(originFormat)
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
            ""
        }
    }

    /** Format a statistics day given in epoch milliseconds with [format]; null gives "". */
    fun formatStatDate(time: Long?, format: String): String =
        if (time == null) "" else formatDateWithPattern(Date(time), format)

    /** Format a `Date` to string using [format] in the default locale. */
    fun formatDateWithPattern(date: Date?, format: String): String {
        // Applies the language-based conversion but formats in the device default timezone, not
        // the app timezone.
        return SimpleDateFormat(convertDatePattern(format), Locale.getDefault()).format(date)
    }

    /** Get the weekday name for the given `Calendar` or null. */
    fun getWeekDayName(cal: Calendar): String? {
        // Each Calendar day constant maps to its localized name through LocalizedStrings; the
        // trailing null covers only values outside the seven constants.
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        when (dayOfWeek) {
            Calendar.SUNDAY -> return LocalizedStrings.getLocalizedString(StringRes.sunday)
            Calendar.MONDAY -> return LocalizedStrings.getLocalizedString(StringRes.monday)
            Calendar.TUESDAY -> return LocalizedStrings.getLocalizedString(StringRes.tuesday)
            Calendar.WEDNESDAY -> return LocalizedStrings.getLocalizedString(StringRes.wednesday)
            Calendar.THURSDAY -> return LocalizedStrings.getLocalizedString(StringRes.thursday)
            Calendar.FRIDAY -> return LocalizedStrings.getLocalizedString(StringRes.friday)
            Calendar.SATURDAY -> return LocalizedStrings.getLocalizedString(StringRes.saturday)
        }
        return null
    }

    /** Puts the day first in date patterns when the app language is vi_VN. */
    private fun convertDatePattern(format: String?): String {
        // Example: with language code vi_VN, "yyyy-MM-dd HH:mm" becomes "dd-MM-yyyy HH:mm"; other
        // languages, and patterns without "yyyy-MM-dd", come back unchanged, and null gives "".
        if (format != null && format.contains("yyyy-MM-dd")) {
            // The language code is looked up through the app context on every call, so a language
            // switch takes effect on the next format.
            val appContext = AppConfig.getContext()
            if (AppConfigManager.getLangCode(appContext) == "vi_VN") {
                return format.replace("yyyy-MM-dd", "dd-MM-yyyy")
            }
        }
        return format ?: ""
    }

    fun formatCurrentDateTime(): String {
        // Formats the current instant in the app timezone; isLenient governs parsing only, so it
        // does not change this output.
        val sdf = SimpleDateFormat("HH:mm dd-MM-yyyy").apply {
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
            isLenient = false
        }

        val createDate = Date()
        return sdf.format(createDate)
    }

    fun getWeekDayValue(): Int {
        // Converts from Calendar numbering, where SUNDAY is 1 and SATURDAY is 7, to Monday-first
        // WeekDays: Sunday gives 7 and Monday gives 1. The day is taken in the device default
        // timezone.
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> WeekDays.SUNDAY.value
            Calendar.MONDAY -> WeekDays.MONDAY.value
            Calendar.TUESDAY -> WeekDays.TUESDAY.value
            Calendar.WEDNESDAY -> WeekDays.WEDNESDAY.value
            Calendar.THURSDAY -> WeekDays.THURSDAY.value
            Calendar.FRIDAY -> WeekDays.FRIDAY.value
            Calendar.SATURDAY -> WeekDays.SATURDAY.value
            else -> -1
        }
    }

    /** Whole days between [time] and now, or the time of day as HH:mm when under one day. */
    fun formatRelativeTime(time: Long): String {
        // The absolute difference is used, so future times count like past ones. Example: 36 hours
        // apart gives 1.5 days, floored to 1 and returned as "1".
        val diff = abs(time - Date().time).toDouble()
        val days = floor(diff / 1000 / 60 / 60 / 24)
        if (days >= 1) {
            return days.toInt().toString()
        }
        // Under one full day the result switches to the clock time of time itself in the device
        // default timezone, so callers get either a bare day count or an HH:mm string.
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        val date = Date()
        date.time = time
        return simpleDateFormat.format(date)
    }

    /**
     * Monday-first numbering 1 to 7 shared by getWeekDayValue, updateCurrentWeekDay and
     * toCalendarWeekDay; ALL takes 0, the same value getWeekDayNumber returns for an unknown
     * label.
     */
    enum class WeekDays(val value: Int) {
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6),
        SUNDAY(7),
        ALL(0);
    }

    /**
     * Shared state on the singleton: currentWeekDay starts at 0 and regionWeekDays starts empty
     * until updateCurrentWeekDay fills them.
     */
    var currentWeekDay = 0
    val regionWeekDays = mutableMapOf<String, Int>()

    /** Stores today's weekday and assigns it to every region. */
    fun updateCurrentWeekDay() {
        // Same mapping as getWeekDayValue, but stored; a day outside the seven branches would
        // leave the previous value in place.
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> currentWeekDay = WeekDays.SUNDAY.value
            Calendar.MONDAY -> currentWeekDay = WeekDays.MONDAY.value
            Calendar.TUESDAY -> currentWeekDay = WeekDays.TUESDAY.value
            Calendar.WEDNESDAY -> currentWeekDay = WeekDays.WEDNESDAY.value
            Calendar.THURSDAY -> currentWeekDay = WeekDays.THURSDAY.value
            Calendar.FRIDAY -> currentWeekDay = WeekDays.FRIDAY.value
            Calendar.SATURDAY -> currentWeekDay = WeekDays.SATURDAY.value
        }
        // The map is cleared before refilling, so after this call it holds exactly the three
        // region keys, each with the same weekday value.
        regionWeekDays.clear()
        regionWeekDays["Miền Bắc"] = currentWeekDay
        regionWeekDays["Miền Trung"] = currentWeekDay
        regionWeekDays["Miền Nam"] = currentWeekDay
    }

    fun getWeekDayNumber(context: Context, weekDay: String): Int {
        // Labels are read from resources on each call and compared in order, so the first matching
        // label wins; any other text, including a label in another language, yields 0.
        return when (weekDay) {
            context.getString(StringRes.dayOfWeekLabel1) -> 1
            context.getString(StringRes.dayOfWeekLabel2) -> 2
            context.getString(StringRes.dayOfWeekLabel3) -> 3
            context.getString(StringRes.dayOfWeekLabel4) -> 4
            context.getString(StringRes.dayOfWeekLabel5) -> 5
            context.getString(StringRes.dayOfWeekLabel6) -> 6
            context.getString(StringRes.dayOfWeekLabel7) -> 7
            else -> 0
        }
    }

    fun toCalendarWeekDay(value: Int): Int {
        // Inverse of getWeekDayValue: 7 gives Calendar.SUNDAY (1) and 1 gives Calendar.MONDAY (2).
        // ALL's 0 or any other value returns 0, which is not a Calendar day constant.
        if (value == WeekDays.SUNDAY.value) return Calendar.SUNDAY
        if (value == WeekDays.MONDAY.value) return Calendar.MONDAY
        if (value == WeekDays.TUESDAY.value) return Calendar.TUESDAY
        if (value == WeekDays.WEDNESDAY.value) return Calendar.WEDNESDAY
        if (value == WeekDays.THURSDAY.value) return Calendar.THURSDAY
        if (value == WeekDays.FRIDAY.value) return Calendar.FRIDAY
        if (value == WeekDays.SATURDAY.value) return Calendar.SATURDAY
        return 0
    }

    /**
     * 判断日期是否是同一天
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        // require throws IllegalArgumentException when either calendar is null and lets the next
        // line use both as non-null. Fields are read in each calendar's own timezone, so both
        // should share a zone for the result to mean the same local day.
        require(!(cal1 == null || cal2 == null)) { "The date must not be null" }
        // Comparing ERA and YEAR alongside DAY_OF_YEAR keeps the same day number in different
        // years from matching.
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    fun isSameYear(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(!(cal1 == null || cal2 == null)) { "The date must not be null" }
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    /**
     * 判断日期是否是昨天
     *
     * @param cal1 已知的时间
     * @param cal2 需要判断的时间
     */
    fun isYesterday(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(!(cal1 == null || cal2 == null)) { "The date must not be null" }
        // This moves the caller's cal2 back one day and does not restore it, so the Calendar
        // passed in stays changed; the result is true when cal1 falls on the day before cal2's
        // original day.
        cal2.add(Calendar.DATE, -1)
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    fun formatDuration(durationMs: Long): String {
        try {
            // Integer division truncates each unit. Example: 3,725,000 ms gives hour 1, minute 2,
            // second 5, so "01:02:05"; 65,000 ms has hour 0 and gives "01:05".
            val hour = (durationMs / 1000 / 60 / 60)
            val minute = (durationMs / 1000 / 60 % 60)
            val second = (durationMs / 1000 % 60)
            return if (hour == 0L) {
                String.format("%02d:%02d", minute, second)
            } else {
                String.format("%02d:%02d:%02d", hour, minute, second)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when formatting throws.
        return "--:--"
    }

    fun formatDurationHms(durationMs: Long): String {
        return try {
            // Always three fields, and hours do not wrap at 24: 90,000,000 ms gives "25:00:00".
            val hour = (durationMs / 1000 / 60 / 60)
            val minute = (durationMs / 1000 / 60 % 60)
            val second = (durationMs / 1000 % 60)

            String.format("%02d:%02d:%02d", hour, minute, second)
        } catch (e: Exception) {
            e.printStackTrace()
            "--:--"
        }
    }

    fun formatDateTimeYmdHms(millis: Long?): String {
        // The !! operator throws NullPointerException for a null argument; the instant is
        // formatted in the device default timezone with no pattern conversion.
        val timestampDate = Date(millis!!)
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestampDate)
    }

    fun formatDayMonth(millis: Long?): String {
        // Same null handling and device timezone as formatDateTimeYmdHms; the output carries no
        // year.
        val timestampDate = Date(millis!!)
        return SimpleDateFormat("dd-MM").format(timestampDate)
    }


    /**
     * @param mseconds = timeInMillis
     * @param pattern = "yyyy年MM月dd日 MM:mm"
     */
    fun formatWithPattern(mseconds: Long?, pattern: String): String? {
        // Null gives null; the pattern is used exactly as given, without day-first conversion, and
        // the formatter uses the app timezone.
        return if (mseconds != null) {
            val mseconds = Date(mseconds)
            val calendar = Calendar.getInstance()
            calendar.time = mseconds
            val format = SimpleDateFormat(pattern)
            format.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
            format.format(calendar.time)
        } else {
            null
        }
    }

    fun formatSlashDate(mseconds: Long?): String? {
        return if (mseconds != null) {
            val mseconds = Date(mseconds)
            val calendar = Calendar.getInstance()
            calendar.time = mseconds
            // Year-first with slashes in the app timezone; the Calendar round trip leaves the
            // instant unchanged.
            val format = SimpleDateFormat("yyyy/MM/dd")
            format.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
            format.format(calendar.time)
        } else {
            null
        }
    }

    /**
     * Same steps as formatWithPattern under a different parameter name.
     */
    fun formatPattern(mseconds: Long?, format: String): String? {
        return if (mseconds != null) {
            val mseconds = Date(mseconds)
            val calendar = Calendar.getInstance()
            calendar.time = mseconds
            val dateFormat = SimpleDateFormat(format)
            dateFormat.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
            dateFormat.format(calendar.time)
        } else {
            null
        }
    }

    fun formatDayMonthSlash(time: Long?): String {
        // A null time formats the current day, as in formatHourMinute.
        val date = time?.let { Date(it) }
        val calendar = Calendar.getInstance().apply {
            if (date != null) this.time = date
        }
        val formatter = SimpleDateFormat("dd/MM").apply {
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        }
        return formatter.format(calendar.time)
    }

    fun formatHourMinuteDefault(millis: Long?): String {
        // Unlike formatHourMinute, this formats in the device default timezone and throws on null
        // instead of using the current time.
        val timestampDate = Date(millis!!)
        val formatter = SimpleDateFormat("HH:mm")
        return formatter.format(timestampDate)
    }

}
