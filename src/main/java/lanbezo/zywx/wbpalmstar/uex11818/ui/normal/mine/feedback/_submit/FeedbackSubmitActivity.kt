/*
 * The page is built in code in onCreate: a label naming the type, a five-line text field and a
 * button. The button sends the content, the type and status 0 through
 * FeedbackViewModel.sendUserFeedback. The answer comes back on sendState, which this activity
 * collects along with its lifecycle. Loading turns the shared loading state on, and both Success
 * and Error turn it off before acting on the answer.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._submit

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.account.FeedbackViewModel
import app.base.RainTimerActivity
import app.common.view.collectWithLifecycleOwner
import app.res.StringRes
import app.util.ToastUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserSendFeedbackInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

/**
 * Writes a new feedback of the type FeedbackActivity passes ("feedback_type"): one text field and a
 * submit button. A sent feedback closes the page; a failed one shows the error.
 */
class FeedbackSubmitActivity : RainTimerActivity() {

    private val feedbackViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance())[FeedbackViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to type 0, which also picks feedbackType0 for the label.
        val type = intent.getIntExtra("feedback_type", 0)
        val content = EditText(this).apply { minLines = 5 }
        val submit = Button(this).apply { setText(android.R.string.ok) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@FeedbackSubmitActivity).apply { text = feedbackTypeName(type) })
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(submit)
        })
        submit.setOnClickListener {
            // The text is trimmed and sent without a check, so a blank field goes out as an empty
            // string.
            feedbackViewModel.sendUserFeedback(
                UserSendFeedbackInput().setContent(content.text.toString().trim()).setType(type).setStatus(0)
            )
        }
        feedbackViewModel.sendState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    // A Success does not by itself mean the feedback was accepted; the body's
                    // isSuccess decides below.
                    val response = result.data as BaseResponseData?
                    if (response?.isSuccess == true) {
                        ToastUtils.showCenteredLongToast(this, getString(StringRes.replySuccessMessage))
                        finish()
                    } else {
                        // A null errorOutput is replaced by an empty ErrorOutput, so handleError
                        // still runs.
                        handleError(response?.errorOutput ?: ErrorOutput())
                    }
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleError(result.error)
                }
                // A null state leaves both the loading state and the page as they are.
                null -> Unit
            }
        }
    }

    private fun feedbackTypeName(type: Int): String = getString(
        when (type) {
            0 -> StringRes.feedbackType0
            1 -> StringRes.feedbackType1
            2 -> StringRes.feedbackType2
            3 -> StringRes.feedbackType3
            4 -> StringRes.feedbackType4
            5 -> StringRes.feedbackType5
            else -> StringRes.feedbackType6
        }
    )
}
