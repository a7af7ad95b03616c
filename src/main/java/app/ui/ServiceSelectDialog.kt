/*
 * A two-entry customer service picker dialog: each row, when tapped, passes a URL from the base
 * class to NavigationUtils.openUrl and then dismisses the dialog. onCreateView calls setupWindow
 * and returns the root of the lazily created binding. onViewCreated then fills serviceItems,
 * builds one row per item, applies fixed sizes and the style background, and wires the close
 * button. Images, backgrounds and text colours depend on AppConfig.defaultAppearanceStyle and on
 * isEnabled(). serviceItems is shared by rendering and the click handler, which finds an entry
 * again by its name.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import util.dp
import app.common.view.ResourceUtils
import app.common.view.setViewMargins as setMargins
import app.common.view.setSize
import app.common.view.setViewMargins
import app.common.view.updateMargins
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.DrawableRes
import app.res.StringRes
import app.util.DisplayUtils2
import app.util.NavigationUtils
import app.util.UiUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.DialogServiceSelectBinding
import app.ui.binding.ItemRowBinding
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import app.binding.LazyProperty
import java.util.Locale

class ServiceSelectDialog : CustomerServiceSettings() {

    /**
     * Rebuilt on every onViewCreated; its order is the order of the rows on screen, and the click
     * handler searches it by name.
     */
    private val serviceItems = mutableListOf<ServiceSelectData>()

    /**
     * Created through FragmentBindingFactory in inflate mode on first read, which happens in
     * onCreateView, so every later method sees the same views.
     */
    private val binding: DialogServiceSelectBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, DialogServiceSelectBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private fun applyLayoutDimensions() {
        val binding = this.binding
        
        // The dialog size is fixed at 246 by 180 dp. The list area inside it holds two 30 dp rows
        // plus one 12 dp gap, which is 72 dp, inside 20 dp padding on each side.
        binding.root.setSize(246.dp<Int>(), 180.dp<Int>())
        binding.btnClose.setSize(24.dp<Int>(), 24.dp<Int>())

        val closePadding = 8.dp<Int>()
        binding.btnClose.setPadding(closePadding, closePadding, closePadding, closePadding)
        val layoutPadding = 20.dp<Int>()
        binding.dialogServiceSelectLayout.setPadding(layoutPadding, layoutPadding, layoutPadding, layoutPadding)

        // Both styles are handled. Night style also moves the close button 10 dp down and 4 dp in
        // from the right, and tints its icon white so it shows on the dark background.
        when(AppConfig.defaultAppearanceStyle){
            AppearanceStyle.DAY -> {
                binding.dialogServiceSelectLayout.setBackgroundResource(DrawableRes.dialogBackgroundDay)
            }
            AppearanceStyle.NIGHT -> {
                binding.btnClose.run {
                    setMargins(top = DisplayUtils2.dpToPx(10), right = DisplayUtils2.dpToPx(4))
                }
                binding.btnClose.setColorFilter(Color.WHITE)
                binding.dialogServiceSelectLayout.setBackgroundResource(DrawableRes.dialogBackgroundNight)
            }
        }
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun populateServiceItems() {
        // Clearing first keeps the list at exactly two entries when the view is created again for
        // the same fragment instance.
        if (serviceItems.isNotEmpty()) {
            serviceItems.clear()
        }

        serviceItems.add(
            ServiceSelectData(
                resources.getString(StringRes.serviceNameFirst),
                getCustomerServiceUrl()
            )
        )

        serviceItems.add(
            ServiceSelectData(
                resources.getString(StringRes.serviceNameSecond),
                getCustomerServiceUrl2()
            )
        )
    }

    /**
     * serviceUrl is nullable and is handed unchanged to NavigationUtils.openUrl. serviceName
     * doubles as the lookup key when a row is tapped.
     */
    data class ServiceSelectData(
        var serviceName: String,
        var serviceUrl: String?
    )

    private fun renderServiceList() {
        val binding = this.binding
        
        binding.imageSecond.setImageResource(
            when (AppConfig.defaultAppearanceStyle) {
                AppearanceStyle.DAY -> {
                    // With the "ph" country theme, day style uses one header image whatever
                    // isEnabled() returns. Other themes switch between enabled and disabled
                    // images.
                    if (AppConfig.countryTheme == "ph") {
                        DrawableRes.headerImageDayPh
                    } else {
                        if (isEnabled()) DrawableRes.headerImageDayEnabled else DrawableRes.headerImageDayDisabled
                    }
                }
                AppearanceStyle.NIGHT -> {
                    if (isEnabled()) DrawableRes.headerImageNightEnabled else DrawableRes.headerImageNightDisabled
                }
            }
        )

        /**
         * Removing existing children before adding rows means rendering again replaces the list
         * instead of stacking a second copy.
         */
        binding.dialogServiceSelectLayout.removeAllViews()

        serviceItems.forEachIndexed { index, serviceItem ->
            val actionBinding = ItemRowBinding.inflate(layoutInflater)

            actionBinding.contentLayout.setSize(206.dp<Int>(), 30.dp<Int>())

            // Only rows after the first get a 12 dp top margin. With two items, the second row
            // starts 42 dp below the top of the first (30 dp row plus 12 dp gap).
            if (index != 0) {
                actionBinding.contentLayout.setViewMargins(top = 12.dp<Int>())
            }

            // Night style uses a single row background. Only day style distinguishes enabled from
            // disabled.
            actionBinding.contentLayout.setBackgroundResource(
                when (AppConfig.defaultAppearanceStyle) {
                    AppearanceStyle.DAY -> {
                        if (isEnabled()) DrawableRes.itemBackgroundDayEnabled else DrawableRes.itemBackgroundDayDisabled
                    }
                    AppearanceStyle.NIGHT -> {
                        DrawableRes.itemBackgroundNight
                    }
                }
            )

            actionBinding.imageView1.run {
                setSize(16.dp<Int>(), 16.dp<Int>())
                setMargins(left = 12.dp<Int>())
                setImageResource(
                    when (AppConfig.defaultAppearanceStyle) {
                        AppearanceStyle.DAY -> {
                            if (isEnabled()) DrawableRes.itemIconDayEnabled else DrawableRes.itemIconDayDisabled
                        }
                        AppearanceStyle.NIGHT -> {
                            DrawableRes.itemIconNight
                        }
                    }
                )
            }

            actionBinding.textView1.run {
                setMargins(left = 12.dp<Int>())
                // Text size is given in pixels from a dp conversion, so 12 here scales with screen
                // density rather than with the user's font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
                setTextColor(
                    when (AppConfig.defaultAppearanceStyle) {
                        AppearanceStyle.DAY -> {
                            // Accent colour resource depends on the current skin style
                            ResourceUtils.getColorByName(
                                context,
                                "skinAccentSelect_" + SystemSettingsManager.getSkinStyle().lowercase(Locale.ROOT)
                            ) ?: 0
                        }
                        AppearanceStyle.NIGHT -> {
                            Color.WHITE
                        }
                    }
                )
                text = serviceItem.serviceName
            }

            actionBinding.textView2.run {
                updateMargins(left = 4.dp<Int>(), top = 4.dp<Int>(), right = 4.dp<Int>(), bottom = 4.dp<Int>())
                setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
                setTextColor(
                    when (AppConfig.defaultAppearanceStyle) {
                        AppearanceStyle.DAY -> {
                            // The colour is looked up by a name built from the skin style in lower
                            // case. If no colour of that name exists, the fallback int 0 is fully
                            // transparent.
                            ResourceUtils.getColorByName(
                                context,
                                "skinAccentSelect_" + SystemSettingsManager.getSkinStyle().lowercase(Locale.ROOT)
                            ) ?: 0
                        }
                        AppearanceStyle.NIGHT -> {
                            Color.WHITE
                        }
                    }
                )
            }

            actionBinding.headerLayout.run {
                updateMargins(left = 4.dp<Int>(), top = 4.dp<Int>(), right = 4.dp<Int>(), bottom = 4.dp<Int>())
                setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
                // The listener captures the item's name rather than its URL, so the handler
                // resolves the URL through serviceItems at tap time.
                setOnClickListener {
                    handleServiceSelected(it, serviceItem.serviceName)
                }
                setBackgroundResource(
                    when (AppConfig.defaultAppearanceStyle) {
                        AppearanceStyle.DAY -> {
                            if (isEnabled()) DrawableRes.actionBackgroundDayEnabled else DrawableRes.actionBackgroundDayDisabled
                        }
                        AppearanceStyle.NIGHT -> {
                            if (isEnabled()) DrawableRes.actionBackgroundNightEnabled else DrawableRes.actionBackgroundNightDisabled
                        }
                    }
                )
            }

            actionBinding.textView3.run {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
            }

            actionBinding.imageView2.run {
                // The small trailing icon only appears in day style. In night style it is GONE and
                // takes no space.
                visibility = if (AppConfig.defaultAppearanceStyle == AppearanceStyle.DAY) View.VISIBLE else View.GONE
                setSize(12.dp<Int>(), 12.dp<Int>())
                setMargins(left = 4.dp<Int>())
            }

            // Only the row's contentLayout is added to the dialog. The binding object itself is
            // not kept after this loop.
            binding.dialogServiceSelectLayout.addView(actionBinding.contentLayout)
        }
    }

    private fun handleServiceSelected(view: View, nowServiceItemName: String) {
        // The tapped view goes through UiUtils.disableBriefly before the lookup. Every entry whose
        // name matches triggers openUrl followed by dismiss.
        UiUtils.disableBriefly(view)
        serviceItems.forEach { itemData ->
            if (nowServiceItemName == itemData.serviceName) {
                NavigationUtils.openUrl(activity, itemData.serviceUrl)
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        // The window is configured before the root view is returned to the fragment manager.
        setupWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Items must be populated before rendering, because renderServiceList builds exactly one
        // row per entry in serviceItems. Dimensions and the close listener are applied afterwards
        // to the already filled layout.
        populateServiceItems()
        renderServiceList()

        applyLayoutDimensions()
        setupClickListeners()
    }
}
