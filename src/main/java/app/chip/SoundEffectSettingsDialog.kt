/*
 * A full-screen dialog for setting background-music and sound-effect volume, each with an on/off
 * switch and a 0–100 seek bar. newInstance puts the starting values in arguments; onViewCreated
 * copies them into fields, then initView wires up the switches, seek bars and save button. A
 * switch and its bar follow each other both ways: dragging a bar to zero turns its switch off, a
 * nonzero value turns it on, and toggling a switch moves its bar to the stored volume or to zero.
 * The shared suppressUpdates flag marks a bar change made by a switch, and isTrackingTouch stops a
 * switch from moving a bar the user is dragging. Each toggle and progress change goes to listener
 * at once, and save reports the four final values before the dialog closes.
 */
package app.chip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.binding.LazyProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.DrawableRes
import app.ui.binding.SettingsPanelBinding

class SoundEffectSettingsDialog : DialogFragment() {

    /**
     * The toggle and volume callbacks fire while the user adjusts the controls; onConfirm fires
     * only from the save button.
     */
    interface Listener {
        fun onSoundEffectVolumeChanged(volume: Float)
        fun onConfirm(
            backgroundMusicVolume: Float,
            soundEffectVolume: Float,
            isBackgroundMusicOpen: Boolean,
            isSoundEffectOpen: Boolean,
        )

        fun onSoundEffectToggled(isOpen: Boolean)

        fun onBackgroundMusicVolumeChanged(volume: Float)
        fun onBackgroundMusicToggled(isOpen: Boolean)
    }

    // 首次访问时通过布局填充创建视图绑定
    private val binding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.inflateBinding(
            this,
            SettingsPanelBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }


    /**
     * While this is null, changes and confirmation are dropped without notice.
     */
    var listener: Listener? = null
    /**
     * True while a finger is on either seek bar, so the switch handlers leave the bars to the
     * drag.
     */
    private var isTrackingTouch: Boolean = false
    /**
     * A one-shot flag that both bars share. A switch handler sets it just before moving a bar, and
     * the next progress callback clears it and keeps the stored volume.
     */
    private var suppressUpdates = false


    /**
     * Volumes are fractions from 0 to 1 and show as bar progress times 100, so 0.5f shows as 50.
     * These defaults remain only when no arguments are set.
     */
    private var backgroundMusicVolume: Float = 0.5f
    private var soundEffectVolume: Float = 0.5f
    private var isBackgroundMusicOpen: Boolean = true
    private var isSoundEffectOpen: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A transparent window background, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen each time the dialog starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView, which reads these fields to set the controls.
        arguments?.let {
            backgroundMusicVolume = it.getFloat(ARG_BACKGROUND_MUSIC_VOLUME)
            soundEffectVolume = it.getFloat(ARG_SOUND_EFFECT_VOLUME)
            isBackgroundMusicOpen = it.getBoolean(ARG_IS_BACKGROUND_MUSIC_OPEN)
            isSoundEffectOpen = it.getBoolean(ARG_IS_SOUND_EFFECT_OPEN)
        }
        initView()
    }

    /**
     * Sends the stored fields, which keep the last set volumes even while a switch is off.
     */
    private fun onConfirmClick(view: View) {
        listener?.onConfirm(
            backgroundMusicVolume,
            soundEffectVolume,
            isBackgroundMusicOpen,
            isSoundEffectOpen
        )
        dismiss()
    }

    private fun onBackgroundMusicToggled(check: CompoundButton, isChecked: Boolean): Unit = with(
        binding
    ) {
        // 统一同步开关：只更新底层关联的进度条
        isBackgroundMusicOpen = isChecked
        listener?.onBackgroundMusicToggled(isChecked)
        // During a drag the bar already drives the state, so its progress is not overwritten here.
        if (isTrackingTouch) return

        // Marks the next progress change as coming from the switch. Turning the switch off shows 0
        // but keeps the stored volume, so 0.7f returns as 70 when the switch is turned back on.
        suppressUpdates = true
        seekBarFirst.progress = if (isChecked) (backgroundMusicVolume * 100).toInt() else 0
    }

    /**
     * Mirrors onBackgroundMusicToggled for the sound-effect switch and seekBarSecond.
     */
    private fun onSoundEffectToggled(check: CompoundButton, isChecked: Boolean): Unit = with(binding) {
        isSoundEffectOpen = isChecked
        listener?.onSoundEffectToggled(isChecked)
        if (isTrackingTouch) return

        suppressUpdates = true
        seekBarSecond.progress = if (isChecked) (soundEffectVolume * 100).toInt() else 0
    }

    private fun initView(): Unit = with(binding) {
        saveButton.setOnClickListener {
            onConfirmClick(it)
        }
        // 1. 初始化按钮状态，尊重 Fragment 开关标志
        switchOne.isChecked = isBackgroundMusicOpen
        // The listener is attached after isChecked is set, so the starting state fires no
        // callbacks.
        switchOne.setOnCheckedChangeListener { check, isChecked ->
            onBackgroundMusicToggled(check, isChecked)
        }

        switchTwo.isChecked = isSoundEffectOpen
        switchTwo.setOnCheckedChangeListener { check, isChecked ->
            onSoundEffectToggled(check, isChecked)
        }

        // 根据当前值设置左侧图标状态
        rowTwo.setBackgroundResource(
            if (isBackgroundMusicOpen && backgroundMusicVolume != 0f) DrawableRes.ic_volume_on else DrawableRes.ic_volume_off
        )
        // The icon shows off when the sound is switched off or its volume is exactly 0.
        rowFour.setBackgroundResource(
            if (isSoundEffectOpen && soundEffectVolume != 0f) DrawableRes.ic_volume_on else DrawableRes.ic_volume_off
        )

        // 2. 设置初始进度
        seekBarFirst.progress = if (isBackgroundMusicOpen) (backgroundMusicVolume * 100).toInt() else 0
        // The listener is attached after the starting progress is set, so the opening value is not
        // reported or treated as input.
        seekBarFirst.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar?, p: Int, u: Boolean) {
                // Progress 0..100 maps back to a volume, so 37 gives 0.37f.
                val volume = p / 100f
                // A change made by a switch clears the flag and leaves the stored volume alone,
                // but it still goes to the listener and updates the icon below.
                if (suppressUpdates) {
                    suppressUpdates = false
                } else {
                    backgroundMusicVolume = volume
                    // 数值为 0 时关闭按钮；数值非 0 且按钮未开启时才开启按钮
                    if (volume == 0f) {
                        // This fires onBackgroundMusicToggled, which during a drag returns before
                        // touching the bar.
                        switchOne.isChecked = false
                    } else {
                        if (!switchOne.isChecked) switchOne.isChecked = true
                    }
                }
                // Runs for every progress change, including those made by a switch, so turning a
                // switch off also reports 0.
                listener?.onBackgroundMusicVolumeChanged(volume)
                rowTwo.setBackgroundResource(if (volume == 0f) DrawableRes.ic_volume_off else DrawableRes.ic_volume_on)
            }

            override fun onStartTrackingTouch(s: SeekBar?) {
                isTrackingTouch = true
                // 每次重新按压时，强制清除上一次遗留的抑制标志
                if (suppressUpdates) suppressUpdates = false
            }

            override fun onStopTrackingTouch(s: SeekBar?) {
                isTrackingTouch = false
            }
        })


        seekBarSecond.progress = if (isSoundEffectOpen) (soundEffectVolume * 100).toInt() else 0
        seekBarSecond.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The same flow as seekBarFirst, for the sound-effect volume and switchTwo.
            override fun onProgressChanged(s: SeekBar?, p: Int, u: Boolean) {
                val volume = p / 100f
                if (suppressUpdates) {
                    suppressUpdates = false
                } else {
                    soundEffectVolume = volume
                    if (volume == 0f) {
                        switchTwo.isChecked = false
                    } else {
                        if (!switchTwo.isChecked) switchTwo.isChecked = true
                    }
                }
                listener?.onSoundEffectVolumeChanged(volume)
                rowFour.setBackgroundResource(if (volume == 0f) DrawableRes.ic_volume_off else DrawableRes.ic_volume_on)
            }

            override fun onStartTrackingTouch(s: SeekBar?) {
                isTrackingTouch = true
                if (suppressUpdates) suppressUpdates = false
            }

            override fun onStopTrackingTouch(s: SeekBar?) {
                isTrackingTouch = false
            }
        })
    }


    companion object {

        /**
         * Stores the four starting values under the keys below so that onViewCreated can read them
         * back.
         */
        fun newInstance(
            backgroundMusicVolume: Float,
            soundEffectVolume: Float,
            isBackgroundMusicOpen: Boolean,
            isSoundEffectOpen: Boolean,
        ): SoundEffectSettingsDialog {
            return SoundEffectSettingsDialog().apply {
                arguments = Bundle().apply {
                    putFloat(ARG_BACKGROUND_MUSIC_VOLUME, backgroundMusicVolume)
                    putFloat(ARG_SOUND_EFFECT_VOLUME, soundEffectVolume)
                    putBoolean(ARG_IS_BACKGROUND_MUSIC_OPEN, isBackgroundMusicOpen)
                    putBoolean(ARG_IS_SOUND_EFFECT_OPEN, isSoundEffectOpen)
                }
            }
        }

        private const val ARG_BACKGROUND_MUSIC_VOLUME = "background_music_volume"
        private const val ARG_SOUND_EFFECT_VOLUME = "sound_effect_volume"

        private const val ARG_IS_BACKGROUND_MUSIC_OPEN = "is_background_music_open"
        private const val ARG_IS_SOUND_EFFECT_OPEN = "is_sound_effect_open"
    }
}
