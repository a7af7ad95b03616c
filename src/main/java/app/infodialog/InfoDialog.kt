/*
 * Shows a dismissable information dialog whose body is a long text built from string resources.
 * The init block picks one of two layouts by the state flag and looks up the close button, title,
 * skin image and content views. It then fills the content and attaches the layout. The applySkin
 * extension is declared inside the class so it can also recolour the title view, which means init
 * must find the title before it applies the skin.
 */
package app.infodialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.navigation.AppConfig
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import java.util.Locale

class InfoDialog(private val state: Boolean,context: Context) : AlertDialog(context) {

    /**
     * Inflated with the default layout at construction and replaced in init when state is true, so
     * in that case this first inflation is discarded.
     */
    private var contentView = layoutInflater.inflate(ResourceIds.dialogInfo, null)
    private var skinBgTitleV: ImageView? = null
    private var descTvV: TextView? = null
    private var infoTvV: TextView? = null

    companion object {}

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)

        // 根据state选择布局
        if (state) {
            contentView = layoutInflater.inflate(ResourceIds.dialogInfoAlternate, null)
        }

        // 初始化View
        contentView.let { view ->
            // 关闭按钮
            view.findViewById<View>(ViewIds.closeButton).setOnClickListener { dismiss() }

            // 标题（可能为空）
            descTvV = view.findViewById(ViewIds.titleText)

            // 皮肤背景图（可能为空）
            skinBgTitleV = view.findViewById<ImageView?>(ViewIds.skinImage)?.also { it.applySkin() }

            // 内容区域
            infoTvV = view.findViewById(ViewIds.contentText)
        }

        // 填充内容
        fillContent()

        // 关联布局到Dialog
        setView(contentView)
    }

    /**
     * 拼接内容
     */
    private fun fillContent() {
        // Sections are joined with blank lines in a fixed order that does not follow their numeric
        // names, and reordering these calls changes the text shown.
        val content = StringBuilder(context.getString(StringRes.infoIntro))
            .append("\n\n${context.getString(StringRes.infoSection2)}")
            .append("\n\n${context.getString(StringRes.infoSection3)}")
            .append("\n\n${context.getString(StringRes.infoSection4)}")
            .append("\n\n${context.getString(StringRes.infoSection1)}")
            .append("\n\n${context.getString(StringRes.infoSection14)}")
            .append("\n\n${context.getString(StringRes.infoSection15)}")
            .append("\n\n${context.getString(StringRes.infoSection16)}")
            .append("\n\n${context.getString(StringRes.infoSection11)}")
            .append("\n\n${context.getString(StringRes.infoSection12)}")
            .append("\n\n${context.getString(StringRes.infoSection13)}")
            .append("\n\n${context.getString(StringRes.infoSection8)}")
            .append("\n\n${context.getString(StringRes.infoSection9)}")
            .append("\n\n${context.getString(StringRes.infoSection10)}")
            .append("\n\n${context.getString(StringRes.infoSection5)}")
            .append("\n\n${context.getString(StringRes.infoSection6)}")
            .append("\n\n${context.getString(StringRes.infoSection7)}")

        // If the chosen layout has no content view, the text is built but never shown.
        infoTvV?.text = content
    }

    /**
     * 应用样式
     */
    fun ImageView.applySkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {

        // For the ph country theme, the image and the title colour come from theme resources, and
        // the skin style argument is ignored.
        if (AppConfig.getCountryTheme() == "ph") {
            val background = addAppearanceSuffix("ph_blue_tab_bg")
            // In night appearance the name that already has the appearance suffix also gets a skin
            // colour suffix; otherwise only the appearance suffix applies.
            setImageByName(if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) addSkinColorSuffix(background) else background)
            descTvV?.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
            return
        }
        // Other themes lowercase the skin style with the root locale, so a style of "Blue" maps to
        // skin_bar_blue whatever the device language, and it is set as the view's background
        // rather than its image.
        val res = "skin_bar_${skinStyle.lowercase(Locale.ROOT)}"
        setBackgroundByName(res)
    }
}
