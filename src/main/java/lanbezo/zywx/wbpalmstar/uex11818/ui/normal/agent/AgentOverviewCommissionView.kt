/*
 * Shows the agent's level and commission figures and lets the user move the current commission to
 * the wallet. setData stores the entity, fills the text and decides whether the transfer button is
 * enabled. On attach, click handlers are set and the view starts collecting
 * AgentViewModel.transferCommissionFlow. Tapping the enabled button opens a confirmation dialog
 * whose confirm calls viewModel.transferCommission. Results from the flow drive the loading
 * callback and either a success or an error dialog. The view model comes from the view tree's
 * ViewModelStoreOwner, so views under the same owner using the same factory share one instance.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent

import app.agent.AgentOverviewGuideDialog as AgentInfoRuleDialog
import app.agent.AgentViewModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.common.view.collectWithLifecycleOwner
import app.navigation.AppConfig
import app.ui.binding.CardDetailBinding2
import app.binding.ViewProperty
import app.ui.ConfirmDialog as AppAlertDialog
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.AgentOverviewEntity
import app.res.StringRes
import app.util.CurrencyFormatter
import app.account.AppViewModelFactory

class AgentOverviewCommissionView : RelativeLayout {

    /**
     * Mirrors the button's enabled state; the click handler also checks it before opening the
     * confirmation.
     */
    private var isTransferEnabled = false
    private var entity: AgentOverviewEntity? = null
    private var listener: Listener? = null
    private val tag: String = AgentOverviewCommissionView::class.java.simpleName
    /**
     * The provider lambda uses findViewTreeViewModelStoreOwner()!!, so resolving the view model
     * when no owner is set on the view tree throws NullPointerException; the uses shown run after
     * attach.
     */
    private val viewModel: AgentViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewProperty<View, AgentViewModel>> { factory ->
        ViewProperty { _: View ->
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(AgentViewModel::class.java)
        }
    }
    private val binding: CardDetailBinding2 = CardDetailBinding2.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attribute: AttributeSet?, defStyle: Int): super(context, attribute, defStyle)

    constructor(context: Context): this(context, null)

    constructor(context: Context, attribute: AttributeSet?): this(context, attribute, 0)

    private fun updateTransferButtonStatus() {
        val commission = entity?.commission ?: "0.0"
        val minCommissionTransfer = entity?.minCommissionTransfer ?: "0.0"
        if (commission.toDouble() <= 0.0) {
            setTransferBalanceToWalletButtonStatus(false)
        } else if (minCommissionTransfer.toDouble() == 0.0) {
            // No minimum configured: any positive commission can be transferred
            setTransferBalanceToWalletButtonStatus(true)
        } else if (commission.toDouble() < minCommissionTransfer.toDouble()) {
            // The commission is positive but below the configured minimum.
            setTransferBalanceToWalletButtonStatus(false)
        } else {
            // Reached when the commission equals or exceeds the minimum, so an exact match enables
            // the transfer.
            setTransferBalanceToWalletButtonStatus(true)
        }
    }

    private fun initViews() {
        binding.btnTransfer.setOnClickListener {
            if (isTransferEnabled) {
                val title = context.getString(StringRes.tips)
                val content = context.getString(StringRes.confirmTransferCommission)
                showConfirmDialog(title, content)
            }
        }
        binding.ivRule.setOnClickListener {
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            AgentInfoRuleDialog().show(supportFragmentManager, null)
        }
        // The titles of the two included layouts are set once here; setData fills only their
        // values.
        binding.layoutTotalCommission.tvTitle.text = context.getString(StringRes.agentTotalCommission)
        binding.layoutCommission.tvTitle.text = context.getString(StringRes.agentCurrentCommission)
    }

    /**
     * Runs on every attach. If no lifecycle owner is found on the view tree, nothing is collected
     * and transfer results never reach this view.
     */
    private fun observeViewModel() {
        val lifecycleOwner = findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            viewModel.transferCommissionFlow().collectWithLifecycleOwner(lifecycleOwner) { result ->
                when (result) {
                    is RepoApiResult.Loading -> {
                        // Loading shows the indicator. Success, Error and any other result hide
                        // it, after any dialog is shown.
                        listener?.onLoadingChanged(true)
                    }
                    is RepoApiResult.Success -> {
                        showTransferSuccessDialog()
                        listener?.onLoadingChanged(false)
                    }
                    is RepoApiResult.Error -> {
                        // A null message becomes an empty string, so the dialog still opens with
                        // empty content.
                        showErrorDialog(result.error.msg ?: "")
                        listener?.onLoadingChanged(false)
                    }
                    else -> {
                        listener?.onLoadingChanged(false)
                    }
                }
            }
        }
    }

    /**
     * A null title falls back to the tips string from the app context. Confirm dismisses the
     * dialog before starting the transfer. The dialog ignores outside touches and back presses, so
     * only its buttons close it.
     */
    private fun showConfirmDialog(title: String?, content: String) {
        val context: Context? = context
        if (context != null) {
            val confirmDialog = AppAlertDialog(context)
            confirmDialog.setTitleText(title ?: AppConfig.getAppContext().getString(StringRes.tips))
            confirmDialog.setContent(content)
            val currentContext: Context? = getContext()
            confirmDialog.setCancelText(currentContext?.getString(StringRes.cancel))
            confirmDialog.setOnCancelClickListener { confirmDialog.dismiss() }
            confirmDialog.setOnConfirmClickListener {
                confirmDialog.dismiss()
                viewModel.transferCommission()
            }
            confirmDialog.setCanceledOnTouchOutside(false)
            confirmDialog.setCancelable(false)
            confirmDialog.show()
        }
    }

    /**
     * Shows the message in a non-cancellable dialog with a null cancel text; confirm only
     * dismisses. String.replace removes every occurrence of the literal.
     */
    private fun showErrorDialog(errMsg: String) {
        val context: Context? = context
        if (context != null) {
            val confirmDialog = AppAlertDialog(context)
            confirmDialog.setTitleText(AppConfig.getAppContext().getString(StringRes.tips))
            // Remove the "[3516]" code from the message
            confirmDialog.setContent(errMsg.replace("[3516]", ""))
            confirmDialog.setCancelText(null)
            confirmDialog.setOnConfirmClickListener { confirmDialog.dismiss() }
            confirmDialog.setCanceledOnTouchOutside(false)
            confirmDialog.setCancelable(false)
            confirmDialog.show()
        }
    }

    /**
     * Sets the flag and the button together so the click check and the button's enabled state
     * never disagree.
     */
    private fun setTransferBalanceToWalletButtonStatus(bool: Boolean) {
        isTransferEnabled = bool
        binding.btnTransfer.isEnabled = bool
    }

    /**
     * onTransferSuccess fires only when the user confirms this dialog, before it is dismissed, not
     * when the Success result arrives.
     */
    private fun showTransferSuccessDialog() {
        val context: Context? = context
        if (context != null) {
            val confirmDialog = AppAlertDialog(context)
            confirmDialog.setTitleText(AppConfig.getAppContext().getString(StringRes.tips))
            val currentContext: Context? = getContext()
            confirmDialog.setContent(currentContext?.getString(StringRes.transferSuccess))
            confirmDialog.setCancelText(null)
            confirmDialog.setOnConfirmClickListener {
                listener?.onTransferSuccess()
                confirmDialog.dismiss()
            }
            confirmDialog.setCanceledOnTouchOutside(false)
            confirmDialog.setCancelable(false)
            confirmDialog.show()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
        observeViewModel()
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Null amount fields leave only the sign, plus a space where one is used. A null or blank
     * level name shows "0". The minimum-transfer amount is joined to the sign without a space,
     * unlike the other amounts. The button state is recomputed last, from the stored raw strings.
     */
    fun setData(entity: AgentOverviewEntity?) {
        this.entity = entity
        val levelName = entity?.levelName
        binding.tvLevelName.text = if (levelName != null && !levelName.isBlank()) levelName else "0"
        val commission = entity?.commission?.let { CurrencyFormatter.formatText(it) } ?: ""
        binding.layoutCommission.tvValue.text = MoneyManager.DOLLAR_SIGN + " " + commission
        binding.tvMinTransferLabel.text = "*" + context.getString(StringRes.minTransferAmount)
        val minCommissionTransfer = entity?.minCommissionTransfer?.let { CurrencyFormatter.formatText(it) } ?: ""
        binding.tvMinTransfer.text = MoneyManager.DOLLAR_SIGN + minCommissionTransfer
        val totalCommission = entity?.totalCommission?.let { CurrencyFormatter.formatText(it) } ?: ""
        binding.layoutTotalCommission.tvValue.text = MoneyManager.DOLLAR_SIGN + " " + totalCommission
        updateTransferButtonStatus()
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Callbacks for the host: loading visibility while a transfer runs, and a confirmed successful
     * transfer.
     */
    interface Listener {
        fun onLoadingChanged(show: Boolean)

        fun onTransferSuccess()
    }
}
