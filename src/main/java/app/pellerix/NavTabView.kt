/*
 * Lays out an icon, a label, a dot on the right and a count view from an inflated
 * CountBadgeBinding, with sizes set once in density-scaled pixels. Setters change the icon, title,
 * count, dot visibility and text. applyStyle picks the label color from a named color resource by
 * appearance and skin. It then lets a CustomStyleManager main color override that color when the
 * view is selected. applyStyle runs again on each resume while attached and on every selection
 * change.
 */
package app.pellerix

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import display.DensityUtil
import app.common.view.ResourceUtils
import app.common.view.exceptionHandler
import app.common.view.findLifecycleOwner
import app.common.view.setSize
import app.common.view.updateMargins
import app.navigation.AppConfig
import app.res2.CustomStyleManager
import app.ui.binding2.CountBadgeBinding
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import java.util.Locale
import kotlin.math.roundToInt

class NavTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = CountBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * At density 2.0 the label is 20px, the dot 16px with 10px top and 30px right margins, and the
     * guideline 24px; at 2.75 the dot is 8 × 2.75 = 22px after rounding.
     */
    init {
        // 设置标题字体大小
        binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * DensityUtil.getDensity())

        // 设置小红点尺寸
        val dotSize = (8f * DensityUtil.getDensity()).roundToInt()
        binding.rightIcon.setSize(dotSize, dotSize)

        // 设置小红点对齐
        binding.rightIcon.updateMargins(
            top = (5f * DensityUtil.getDensity()).roundToInt(),
            right = (15f * DensityUtil.getDensity()).roundToInt()
        )

        // 第一个 guideline 相对于 parent 的偏移量
        binding.startGuideline.setGuidelineBegin((12f * DensityUtil.getDensity()).roundToInt())
    }

    fun setRedPointVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden dot takes no space in the layout.
        binding.rightIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.leftIcon.setImageResource(icon)
    }

    fun setReadCount(count: Int) {
        binding.countNotifyView.setCount(count)
    }

    fun setSelect(select: Boolean) {
        // applyStyle runs again because its override reads isSelected; deselecting first resets
        // the label to the resource color, which clears an earlier override.
        isSelected = select
        binding.labelText.isSelected = select
        findLifecycleOwner()?.launch(exceptionHandler) { applyStyle() }
    }

    fun setTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        binding.labelText.setTextColor(Color.parseColor(color))
    }

    fun setTextSize(size: Float) {
        // The TextView textSize setter takes scaled sp units, unlike the pixel size set in init.
        binding.labelText.textSize = size
    }

    fun setTitle(title: String) {
        binding.labelText.text = title
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // repeatOnLifecycle calls applyStyle each time the owner reaches RESUMED, so appearance or
        // skin changes made meanwhile show on return.
        findLifecycleOwner()?.launch(exceptionHandler) {
            findViewTreeLifecycleOwner()?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                applyStyle()
            }
        }
    }

    private fun applyStyle() {
                // style
                binding.run {
                    // In DAY mode a skin style of "Blue" gives the resource
                    // skin_select_nav_tab_effect_blue; NIGHT always uses the _night one.
                    when (AppConfig.appearanceStyle) {
                        AppearanceStyle.DAY -> {
                            labelText.setTextColor(
                                ContextCompat.getColor(
                                    root.context, ResourceUtils.getResourceId(
                                        root.context, "color",
                                        "skin_select_nav_tab_effect_${SystemSettingsManager.getSkinStyle()
                                            .lowercase(Locale.ROOT)}"
                                    )
                                )
                            )
                        }

                        AppearanceStyle.NIGHT -> {
                            labelText.setTextColor(
                                ContextCompat.getColor(
                                    root.context, ResourceUtils.getResourceId(
                                        root.context, "color",
                                        "skin_select_nav_tab_effect_night"
                                    )
                                )
                            )
                        }
                    }

                    // Only a selected view takes the main color, and only when that color text is
                    // not exactly #FFFFFF.
                    if (CustomStyleManager.getMainColor() != "#FFFFFF") {
                        if (isSelected) {
                            setTextColor(CustomStyleManager.getMainColor())
                        }
                    }
                }
    }
}
