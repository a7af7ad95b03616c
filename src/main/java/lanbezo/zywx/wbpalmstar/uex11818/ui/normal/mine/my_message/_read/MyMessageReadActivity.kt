/*
 * Builds the page in code from a Serializable extra. The extra is cast with as?, so a missing or
 * wrongly typed extra gives null and every field falls back.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_message._read

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.base.RainTimerActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserNoticeOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

/** One notice the user opened from MyMessageActivity ("mine-select-msg-data"): title, date, text. */
class MyMessageReadActivity : RainTimerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notice = intent.getSerializableExtra("mine-select-msg-data") as? UserNoticeOutput.Data
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // A null notice or title shows an empty line instead of failing.
            addView(TextView(this@MyMessageReadActivity).apply { text = notice?.title ?: "" })
            // The date is passed on even when it is null, unlike the title and content, which fall
            // back to empty.
            addView(TextView(this@MyMessageReadActivity).apply { text = TimeUtil.formatHourMinuteSecondDayMonthYear(notice?.addDate) })
            addView(TextView(this@MyMessageReadActivity).apply { text = notice?.content ?: "" })
        })
    }
}
