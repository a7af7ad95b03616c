/*
 * Builds a toolbar whose title, button visibility and colours come from the argument bundle that
 * newInstance writes, read once in setupView. A white-background flag picks fixed white-theme
 * resources. Otherwise only the "ph" country theme styles the bar, choosing its background, title
 * colour and icons by resource name from the night appearance and optional overrides. Back and
 * menu clicks call the replaceable onBackClick and onMenuClick lambdas.
 */
package app.toolbar

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.view.ResourceUtils
import app.common.view.getStatusBarHeight
import app.common.view.setSize
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.ColorIds
import app.res.DrawableRes
import app.ui.binding.FragmentToolbarV2Binding
import androidx.appcompat.content.res.AppCompatResources
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import app.binding.LazyProperty

class ToolbarFragment : BaseBindingFragment<FragmentToolbarV2Binding>() {
    private val bindingDelegate = LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, FragmentToolbarV2Binding::class.java, null, false, ViewMode.INFLATE)
    }
    override val binding by bindingDelegate

    /**
     * These are read when a click happens, so a host may assign them before or after the view is
     * set up; the default does nothing.
     */
    var onBackClick: () -> Unit = {}
    var onMenuClick: () -> Unit = {}

    private fun getViewBinding() = binding

    override fun setupView(binding: FragmentToolbarV2Binding) {
        val args = arguments

        // With no arguments this is false, and the theme branch below runs.
        if (args != null && args.getBoolean("is_white_background")) {
            binding.vToolbarBg.setBackgroundColor(requireContext().getColor(ColorIds.whiteToolbarBackground))
            binding.btnBack.background =
                AppCompatResources.getDrawable(requireContext(), DrawableRes.icBack)
            binding.toolBarTitle.setTextColor(requireContext().getColor(ColorIds.whiteToolbarTitle))
            binding.btnMenu.background =
                AppCompatResources.getDrawable(requireContext(), DrawableRes.icMenu)
        } else {
            val countryTheme = AppConfig.getCountryTheme()
            // Any other country theme leaves the layout's own colours and icons untouched.
            if (countryTheme == "ph") {
                var defaultColorName = "ph_blue_tab_bg".addAppearanceSuffix()
                // 判断当前模式并设置皮肤颜色
                if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                    defaultColorName = defaultColorName.addSkinColorSuffix()
                }
                // The default applies only when the key is absent. newInstance always writes it,
                // with "" by default, so the empty check below falls back to the suffixed default
                // name; for example, newInstance("Title", isWhiteBackground = false) gets
                // defaultColorName.
                val backgroundPath = arguments?.getString("background_path", defaultColorName)
                val setBackgroundColor =
                    if (backgroundPath.isNullOrEmpty()) defaultColorName else backgroundPath
                ResourceUtils.setBackgroundColorByName(binding.vToolbarBg, setBackgroundColor)
                val textColor =
                    if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) "white" else "phg_classic_text_title_deep_blue"
                val titleContentColorPath = arguments?.getString("title_content_color_path", textColor)
                val type =
                    if (titleContentColorPath.isNullOrEmpty()) textColor else titleContentColorPath
                // a custom title colour was passed in
                val isText = !titleContentColorPath.isNullOrEmpty()
                ResourceUtils.setTextColorByName(binding.toolBarTitle, type)

                // isText is true when a non-empty title colour name was passed. It is also true
                // when the key is missing, because getString then returns the non-empty textColor.
                // Only an empty name or missing arguments let the icons follow the night
                // appearance.
                if (isText) {
                    // When a title colour was given, is_white_content alone picks white or dark
                    // icons; newInstance defaults it to true.
                    if (args != null && args.getBoolean("is_white_content")) {
                        binding.btnBack.background =
                            AppCompatResources.getDrawable(requireContext(), DrawableRes.icBackWhite)
                        binding.btnMenu.background =
                            AppCompatResources.getDrawable(requireContext(), DrawableRes.icMenuWhite)
                    } else {
                        binding.btnBack.background =
                            AppCompatResources.getDrawable(requireContext(), DrawableRes.icBack)
                        binding.btnMenu.background =
                            AppCompatResources.getDrawable(requireContext(), DrawableRes.icMenu)
                    }
                } else {
                    if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                        binding.btnBack.background =
                            AppCompatResources.getDrawable(requireContext(), DrawableRes.icBackWhite)
                        binding.btnMenu.background =
                            AppCompatResources.getDrawable(requireContext(), DrawableRes.icMenuWhite)
                    } else {
                        binding.btnBack.background =
                            AppCompatResources.getDrawable(requireContext(), DrawableRes.icBack)
                        binding.btnMenu.background =
                            AppCompatResources.getDrawable(requireContext(), DrawableRes.icMenu)
                    }
                }


            }
        }

        // Sets the status-bar spacer's height to the measured status bar height.
        val statusBarHeight = getStatusBarHeight(activity)
        binding.sStatusBar.setSize(height = statusBarHeight)
        binding.toolBarTitle.text = args?.getString("title")


        // Without arguments, both buttons keep the visibility set in the layout.
        args?.let {
            binding.btnBack.visibility =
                if (it.getBoolean("enable_button")) View.VISIBLE else View.GONE
            binding.btnMenu.visibility =
                if (it.getBoolean("enable_drawer")) View.VISIBLE else View.GONE
        }
        binding.btnBack.setOnClickListener { onBackClicked(it) }
        binding.btnMenu.setOnClickListener { onMenuClicked(it) }
    }

    private fun onBackClicked(view: View) {
        onBackClick()
    }

    private fun onMenuClicked(view: View) {
        onMenuClick()
    }

    companion object Factory {
        fun newInstance(
            title: String,
            enableButton: Boolean = true,
            enableDrawer: Boolean = true,
            isWhiteBackground: Boolean = true,
            backgroundPath: String = "",
            titleContentColorPath: String = "",
            isWhiteContent: Boolean = true,
        ): ToolbarFragment = ToolbarFragment().apply {
            // Every key that setupView reads is written here, so a fragment made this way never
            // gets getString's absent-key defaults. isWhiteBackground defaults to true, so the
            // "ph" styling needs an explicit false.
            arguments = bundleOf(
                "title" to title,
                "enable_button" to enableButton,
                "enable_drawer" to enableDrawer,
                "is_white_background" to isWhiteBackground,
                "background_path" to backgroundPath,
                "title_content_color_path" to titleContentColorPath,
                "is_white_content" to isWhiteContent,
            )
        }
    }
}
