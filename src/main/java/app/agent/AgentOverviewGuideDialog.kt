/*
 * Shows a full-screen, dimmed guide dialog for the agent overview. The view binding is inflated
 * lazily through the factory, and initView dims the window, keeps the keyboard hidden and lays out
 * margins and the confirm button. onStart then stretches the window to fill the screen. The
 * country theme decides which extra views appear.
 */
package app.agent

import android.view.ViewGroup
import android.view.WindowManager
import app.binding.LazyProperty
import databinding.DialogAgentOverviewGuideBinding
import app.inject.BaseBindingDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import display.DensityUtil
import app.util.setGone
import app.util.setVisible
import app.common.view.updateMargins
import kotlin.math.roundToInt

class AgentOverviewGuideDialog : BaseBindingDialogFragment<DialogAgentOverviewGuideBinding>() {

    override val binding: DialogAgentOverviewGuideBinding by LazyProperty {
        FragmentBindingFactory.create(
            this,
            DialogAgentOverviewGuideBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }

    override fun DialogAgentOverviewGuideBinding.initView() {
        dialog?.window?.setDimAmount(0.6f)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setupLayout()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window is stretched to full screen each time the dialog
        // becomes visible.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun DialogAgentOverviewGuideBinding.setupLayout() {
        // Margins are given in dp and turned into pixels by toPx; at density 2.75, 47 dp becomes
        // 129 px (129.25 rounded).
        root.updateMargins(0, 47.toPx(), 0, 47.toPx())

        tvCommissionRule.updateMargins(0, 20.toPx(), 0, 0)
        tvConfirm.setHeight(44.toPx())
        // Confirm only cancels the dialog and runs no other action.
        tvConfirm.setOnClickListener { dialog?.cancel() }

        val theme = AppConfig.getCountryTheme()
        // Only "vi" and "ph" change anything: both hide lutcTip, and "ph" also shows ivCloud. Any
        // other theme keeps the layout's default visibility.
        when (theme) {
            "vi" -> binding.lutcTip.setGone()
            "ph" -> {
                binding.lutcTip.setGone()
                binding.ivCloud.setVisible()
            }
        }
    }

    // Converts a dp value to pixels using the screen density.
    private fun Int.toPx(): Int = (this * DensityUtil.getDensity()).roundToInt()
}
