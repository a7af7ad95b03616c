/*
 * Shows a full-screen dialog with the game's closed-time window, read from the LotteryViewModel
 * shared with the host activity, followed by the zone's GMT offset. The binding is built lazily
 * and returned as the root in onCreateView. bindContent then fills it in onViewCreated, so
 * gameTime should already be in the view model by then. Tapping the label closes the dialog and
 * passes a back press to the activity.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.SpacedFormBinding
import app.account.AppViewModelFactory
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import java.util.TimeZone
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.binding.LazyProperty
import app.lottery.LotteryViewModel

class LiveOfflineDialogFragment : DialogFragment() {

    private val binding: SpacedFormBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, SpacedFormBinding::class.java, null, false, ViewMode.INFLATE)
    }

    // The factory is fetched once, when the fragment is created; the view model is shared with the activity.
    private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, LotteryViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(LotteryViewModel::class.java)
        }
    }

    companion object {
        fun create() = LiveOfflineDialogFragment()
    }

    private fun bindContent(binding: SpacedFormBinding) {
        val timezone = TimeZone.getTimeZone(AppConfigManager.timezone())
        // Integer division drops any minutes, so a +5:30 zone (19,800,000 ms) is shown as GMT+5.
        val rawOffSet = timezone.rawOffset / (1000 * 60 * 60)
        val timeZoneText = "GMT+$rawOffSet"
        // If gameTime or t is null, that end of the range is formatted from 0.
        binding.textB.text =
            TimeUtil.formatRelativeTime(topInfoViewModel.gameTime?.t?.closeStartTime ?: 0) + " - " +
                    TimeUtil.formatRelativeTime(topInfoViewModel.gameTime?.t?.closeEndTime ?: 0) +
                    " (${timeZoneText})"
        binding.label.setOnClickListener {
            dismiss()
            // After the dialog closes, the host activity also handles a back press.
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart. Full width and height with a transparent
        // background let the layout cover the whole screen over the 0.65 dim.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog?.window?.setDimAmount(0.65f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent(binding)
    }
}
