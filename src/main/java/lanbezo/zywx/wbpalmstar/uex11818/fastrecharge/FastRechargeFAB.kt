/*
 * Shows a floating fast-recharge button only when the easy-pay result from the shared finance view
 * model allows it. When the view is attached, it starts collecting the view model's easy-pay flow
 * and wires up the click. `reset` hides the view and, for logged-in users, asks for fresh data.
 * Each result is cached, and `setVisible` then decides visibility from app config, the cached data
 * and the login state. A click hands the cached result to the listener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.fastrecharge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.ui.binding.MovableImageBinding
import app.util.DisplayUtils2
import app.util.disableBriefly
import app.util.setGone
import app.util.setVisible as showView
import jackpot.floating.JackpotFloatView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import app.account.DepositViewModel2 as FinanceViewModel

class FastRechargeFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val TAG = FastRechargeFAB::class.java.simpleName

    private companion object {
        /**
         * Shared by every instance for the whole process, and never cleared here, so the jackpot
         * shift happens at most once.
         */
        var jackpotPositionShifted = false
    }

    /**
     * Needs a ViewModelStoreOwner in the view tree, so the first use must come after the view is
     * attached.
     */
    private val financeViewModel: FinanceViewModel by lazy {
        ViewModelProvider(
            this.findViewTreeViewModelStoreOwner()!!,
            AppViewModelFactory.getInstance()
        )[FinanceViewModel::class.java]
    }
    /**
     * The context must be a LifecycleOwner, or the first access throws ClassCastException.
     */
    private val mLifecycleOwner by lazy { context as LifecycleOwner }

    private val binding: MovableImageBinding =
        MovableImageBinding.inflate(LayoutInflater.from(context), this, true)

    interface Listener {
        fun showDialog(easyPayOutput: EasyPayOutput?)
    }

    var listener: Listener? = null

    private var mEasyPayOutput: EasyPayOutput? = null

    private fun addUpperPosition() {
        val upperLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Places the button 10dp from the right edge and 70dp from the bottom.
            setMargins(0, 0, DisplayUtils2.dpToPx(10), DisplayUtils2.dpToPx(70))
        }
        binding.movableLayout.layoutParams = upperLayoutParams
    }

    private fun initView() {
        binding.movableLayout.setOnClickListener {
            it.disableBriefly()
            // Passes whatever result is cached, which may be null before any success.
            listener?.showDialog(mEasyPayOutput)
        }
    }

    /**
     * On success, the result is cached before `setVisible` runs, because visibility reads the
     * cache. An error clears the cache so the button hides. Other states are ignored.
     */
    private val easyPayHandler: (suspend (RepoApiResult<EasyPayOutput>) -> Unit) = {
        when (it) {
            is RepoApiResult.Success -> {
                mEasyPayOutput = it.data
                setVisible()
                mEasyPayOutput?.let { payOut ->
                    onReset(payOut)
                }
            }

            is RepoApiResult.Error -> {
                mEasyPayOutput = null
                setVisible()
            }

            else -> Unit
        }
    }

    private fun onEasyPay() {
        financeViewModel.easypayFlow.collectWithLifecycleOwner(mLifecycleOwner, action = easyPayHandler)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onEasyPay()
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Set by `reset` and called after every success until the next `reset` replaces it.
     */
    private var onReset: ((EasyPayOutput) -> Unit) = {}

    fun reset(onReset: ((EasyPayOutput) -> Unit) = {}) {
        this.onReset = onReset
        // Hides at once, so stale data never shows while the request is in flight. Logged-out
        // users stay hidden.
        this.setGone()
        if(LoginManager.isUserLogin()) {
            financeViewModel.requestEasypay()
        }
    }

    fun setVisible() {
        if (!AppConfigManager.isEnableEasyPay()) {
            this.setGone()
        } else if (mEasyPayOutput == null || mEasyPayOutput?.t == null || mEasyPayOutput?.t?.rechCfgs.isNullOrEmpty()  || LoginManager.isGuestLogin()) {
            this.setGone()
        } else {
            if(AppConfigManager.isShowServiceFloatingButton()){
                addUpperPosition()
            }
            this.showView()
            // 用于界面的上偏移
            if (!jackpotPositionShifted) {
                jackpotPositionShifted = true
                // Lowers the second coordinate. For example, at a density of 3, 60dp is 180px, so
                // 800 becomes 620.
                JackpotFloatView.defaultPosition = JackpotFloatView.defaultPosition.run {
                    // The shared default position is moved up by 60dp once, not on every call.
                    copy(second = second - DisplayUtils2.dpToPx(60))
                }
            }
        }
        // Checked last, so it overrides any show decided above.
        if(AppConfigManager.isFeaturesHiding()){
            this.setGone()
        }
    }
}
