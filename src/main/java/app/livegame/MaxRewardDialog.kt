/*
 * Shows a full-screen, dimmed dialog listing max-reward lines for the play data selected in the
 * activity-scoped LiveGameViewModel. initView reads that data and builds the list off the main
 * thread. It then switches to the main thread for each entry and adds one centred bold TextView to
 * the container, in list order. Touching outside does not close the dialog, a click on firstText
 * dismisses it, and onStart stretches the window to fill the screen.
 */
package app.livegame

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.view.exceptionHandler
import app.common.view.getStringOrNull
import app.inject.BaseBindingDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.LiveGameViewModel
import app.res2.ColorRes
import app.ui.binding2.DialogLiveMaxRewardBinding
import app.util.DisplayUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.binding.LazyProperty

class MaxRewardDialog: BaseBindingDialogFragment<DialogLiveMaxRewardBinding>() {

    /**
     * Scoped to the activity, so this dialog sees the same selection state that the opening screen
     * set.
     */
    private val liveGameViewModel: LiveGameViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(requireActivity())[LiveGameViewModel::class.java]
    }

    override val binding: DialogLiveMaxRewardBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, DialogLiveMaxRewardBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun DialogLiveMaxRewardBinding.initView() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val data = liveGameViewModel.selectedPlayData

        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            // No rows are added when no play is selected or the list is null, and the dialog then
            // stays empty.
            val maxRewardData = data?.getDisplayMaxRewardFormatList() ?: return@launch
            // Only the first component of each entry is used as the row text. Each withContext
            // call finishes before the next iteration starts, so rows appear in the list's order.
            for ((first) in maxRewardData) {
                withContext(Dispatchers.Main + exceptionHandler) {
                    TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, DisplayUtils2.dpToPx(4), 0, 0)
                        }
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        setTextColor(ContextCompat.getColor(context, ColorRes.rewardText))
                        setTypeface(typeface, Typeface.BOLD)
                        // A blank label falls back to the text for the selected play category
                        text = first.ifBlank {
                            requireContext().getStringOrNull(
                                liveGameViewModel.gameConfig
                                    ?.playCates
                                    ?.first { it.uniqueId == liveGameViewModel.selectedCateId }
                                    ?.uniqueId
                            ) ?: ""
                        }
                        this@initView.container.addView(this)
                    }
                }
            }
        }

        firstText.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()

        // Set after super.onStart, where the dialog is shown, so the full-screen size replaces the
        // window's default size. The 0.6 dim amount darkens what lies behind the dialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setDimAmount(0.6f)
    }
}
