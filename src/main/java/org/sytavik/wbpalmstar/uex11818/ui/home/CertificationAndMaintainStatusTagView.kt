/*
 * Builds a badge area that shows a maintain tag, an official-approval tag, both or neither,
 * picking each layout from the global appearance style. setStatus clears the children and inflates
 * fresh tags, keeping a reference to the maintain tag. setupMaintainOverlay must run after
 * setStatus: it centers that tag and attaches a blur of the given root view. Both methods read
 * AppConfig.appearanceStyle when called.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout

import eightbitlab.com.blurview.RenderEffectBlur

import eightbitlab.com.blurview.RenderScriptBlur

import app.res2.ColorIds

import util.dp
import app.common.view.setSize
import app.common.view.setViewMargins

import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle

import app.navigation.AppConfig

import app.ui.binding2.AvatarTextBinding
import app.ui.binding2.BlurCardBinding
import app.ui.binding2.TextViewBinding

class CertificationAndMaintainStatusTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Set only when setStatus runs with isMaintain true; removeAllViews does not reset it, so it
     * can still point at an earlier tag.
     */
    private var maintainTag: View? = null

    /**
     * Passing this as parent with attachToRoot false gives the tag RelativeLayout params without
     * attaching it, which lets setupMaintainOverlay cast them and add CENTER_IN_PARENT.
     */
    private fun getMaintainStateTag(): View {
        val inflater = LayoutInflater.from(context)
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> inflater.inflate(ColorIds.maintainStateTagDay, this, false)
            AppearanceStyle.NIGHT -> inflater.inflate(ColorIds.maintainStateTagNight, this, false)
        }
    }

    /**
     * These tags are inflated with a null parent, so addView gives them default layout params.
     */
    private fun getOfficialApprovalTag(): View {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                val binding = TextViewBinding.inflate(LayoutInflater.from(context), null, false)
                binding.root
            }
            AppearanceStyle.NIGHT -> {
                val binding = AvatarTextBinding.inflate(LayoutInflater.from(context), null, false)
                binding.avatarImage.setSize(84.dp<Int>())
                binding.avatarImage.setViewMargins(top = 5.dp<Int>())
                // The size is in pixels because the dp helper already converts, so 8 dp on a
                // density-2 screen gives 16 px.
                binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8.dp<Float>())
                binding.nameText.setViewMargins(left = 3.dp<Int>(), bottom = 1.dp<Int>())
                binding.root
            }
            else -> {
                val binding = TextViewBinding.inflate(LayoutInflater.from(context), null, false)
                binding.root
            }
        }
    }

    /**
     * Neither tag gets a position rule, so both sit at the layout's top-left, with the
     * certification tag drawn above the maintain tag.
     */
    fun setStatus(isCertification: Boolean, isMaintain: Boolean) {
        removeAllViews()

        if (isMaintain) {
            val maintainTagView = getMaintainStateTag()
            maintainTag = maintainTagView
            addView(maintainTagView)
        }

        if (isCertification) {
            val certificationTagView = getOfficialApprovalTag()
            addView(certificationTagView)
        }
    }

    fun setupMaintainOverlay(rootView: ViewGroup) {
        // Only the NIGHT maintain tag gets the blur overlay, and a null maintainTag means
        // setStatus has not added one yet; calling this before setStatus does nothing.
        if (maintainTag == null || AppConfig.appearanceStyle == AppearanceStyle.DAY) return
        maintainTag?.layoutParams = (maintainTag?.layoutParams as? LayoutParams)?.apply {
            addRule(CENTER_IN_PARENT)
        }
        val blurCardBinding = BlurCardBinding.bind(maintainTag ?: return)
        val blueView = blurCardBinding.blurView
        val radius = 12f
        // RenderEffect based blur is only available from API 31 on
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            blueView.setupWith(rootView, RenderEffectBlur())
                .setFrameClearDrawable(rootView.background)
                .setBlurRadius(radius)
        } else {
            // Below API 31 the blur falls back to RenderScriptBlur, which needs a context.
            blueView.setupWith(rootView, RenderScriptBlur(blueView.context))
                .setFrameClearDrawable(rootView.background)
                .setBlurRadius(radius)
        }

        // Clips the blur to the outline of its background, so it takes the same shape as that
        // drawable.
        blueView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blueView.clipToOutline = true
    }
}
