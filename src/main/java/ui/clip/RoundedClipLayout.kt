/*
 * Draws its children only outside a rounded rectangle and casts an elevation shadow for that
 * rectangle through an extra child view. setRoundedBounds fills the shared clip path and outline
 * and positions the shadow view; dispatchDraw then clips by the path and getOutline copies the
 * outline. onLayout is empty, so the shadow view's bounds come only from setRoundedBounds.
 */
package ui.clip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

/**
 * 支持圆角裁剪和阴影的ViewGroup容器
 * 通过内部的View来接收outline显示阴影效果
 */
class RoundedClipLayout(context: Context, private val shadowColor: Int=Color.BLACK) : ViewGroup(context) {
    //圆角数据 仅仅起阴影显示作用
    private val outline = Outline()
    //圆角裁剪路径 绘制内容裁剪
    private val clipPath = Path()
    //用于显示阴影效果
    private val shadowView = View(context)
    /**
     * Read once at construction; later changes in the config manager are not picked up.
     */
    var gameID=null as Long?

    init {
        outline.alpha = 1.0f
        gameID = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId

        // Shadow colours can only be set from API 28; older devices keep the default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            shadowView.outlineAmbientShadowColor = shadowColor
            shadowView.outlineSpotShadowColor = shadowColor
        }
        //添加shadowView
        addView(shadowView)
        shadowView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.set(this@RoundedClipLayout.outline)
            }
        }
    }

    //裁剪画布中的Path,versionSDK小于26的使用Region做裁剪
    @SuppressLint("ObsoleteSdkInt")
    private fun clipToPath(canvas: Canvas, path: Path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(path)
        } else {
            // Region.Op.DIFFERENCE removes the path area, the same effect as clipOutPath.
            canvas.clipPath(path, Region.Op.DIFFERENCE)
        }
    }

    fun setRoundedBounds(left: Int, top: Int, right: Int, bottom: Int, cornerRadius: Float, elevation: Float) {
        clipPath.reset()
        clipPath.addRoundRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)

        // The outline is in the shadow view's own coordinates, so it starts at 0,0; bounds
        // 10,20,110,70 give a 100 by 50 rectangle.
        outline.setRoundRect(0, 0, right-left, bottom-top, cornerRadius)

        shadowView.layout(left, top, right, bottom)
        shadowView.elevation = elevation
        shadowView.invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // On a canvas without hardware acceleration no children are drawn at all.
        if(!canvas.isHardwareAccelerated) return
        //保存画布状态
        val restoreCount = canvas.save()
        //裁剪画布中的Path
        clipToPath(canvas, clipPath)
        super.dispatchDraw(canvas)
        //将画布恢复到之前保存的状态
        canvas.restoreToCount(restoreCount)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

}
