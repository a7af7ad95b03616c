/*
 * The layout is built in code in onCreate. The phone TextView is a lazy field, so the result
 * callback and onCreate update the same view.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.base.RainTimerActivity
import app.res.StringRes
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager

/**
 * The phone already bound to the account (validPhone), with a button that binds another one
 * through MinePhoneVerifyActivity. A newly bound number is handed back to the caller under
 * "bindingPhoneNumberReturn", as MinePhoneVerifyActivity does.
 */
class MineBindingActivity : RainTimerActivity() {

    private val phoneText by lazy { TextView(this) }

    /**
     * Registered as a field initializer, before the activity starts, as the Activity Result API
     * requires.
     */
    private val verifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val phone = result.data?.getStringExtra("bindingPhoneNumberReturn")
        // A cancelled verification, or one that returns no number, leaves both the shown phone and
        // this activity's result unchanged.
        if (result.resultCode == RESULT_OK && !phone.isNullOrEmpty()) {
            phoneText.text = phone
            // Each newer number replaces the result, so the caller gets the last number bound
            // while this page was open.
            setResult(RESULT_OK, Intent().putExtra("bindingPhoneNumberReturn", phone))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A user without a validPhone sees an empty line.
        phoneText.text = UserDataManager.getUserInfo().validPhone ?: ""
        val change = Button(this).apply {
            text = getString(StringRes.phoneCardTitle)
            setOnClickListener { verifyLauncher.launch(Intent(this@MineBindingActivity, MinePhoneVerifyActivity::class.java)) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@MineBindingActivity).apply { text = getString(StringRes.phoneVerified) })
            addView(phoneText)
            addView(change)
        })
    }
}
