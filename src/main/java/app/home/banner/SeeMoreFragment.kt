/*
 * Provides a "see more" label and arrow whose style depends on a game category. The binding is
 * inflated lazily on first access, and onCreateView returns its root. After the view is created,
 * the label gets a theme-dependent text color looked up by resource name, and then refreshPage
 * runs. applyCategory maps a category name to the matching styling call.
 */
package app.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.view.ResourceUtils
import app.base.fragment.BaseFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ViewHomeStartSeeMoreBinding
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.binding.LazyProperty

class SeeMoreFragment : BaseFragment() {

    private val binding: ViewHomeStartSeeMoreBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, ViewHomeStartSeeMoreBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Compares against GameMenu enum names; a null or unmatched category leaves the current
     * styling as it is.
     */
    override fun applyCategory(category: String?) {
        if (category == HomeFirstLevelMenuCategory.GameMenu.CP.name) {
            ClassRegistry.customStyleManager.applyCpMoreStyle(binding.tvSeeMore, binding.ivArrow)
        } else if (category == HomeFirstLevelMenuCategory.GameMenu.SP.name) {
            ClassRegistry.customStyleManager.applySpMoreStyle(binding.tvSeeMore, binding.ivArrow)
        } else if (category == HomeFirstLevelMenuCategory.GameMenu.LIVE.name) {
            ClassRegistry.customStyleManager.applyLiveMoreStyle(binding.tvSeeMore, binding.ivArrow)
        } else if (category == HomeFirstLevelMenuCategory.GameMenu.DZ.name) {
            ClassRegistry.customStyleManager.applyDzMoreStyle(binding.tvSeeMore, binding.ivArrow)
        } else if (category == HomeFirstLevelMenuCategory.GameMenu.BY.name) {
            ClassRegistry.customStyleManager.applyByMoreStyle(binding.tvSeeMore, binding.ivArrow)
        } else if (category == HomeFirstLevelMenuCategory.GameMenu.DJ.name) {
            ClassRegistry.customStyleManager.applyDjMoreStyle(binding.tvSeeMore, binding.ivArrow)
        } else if (category == HomeFirstLevelMenuCategory.GameMenu.QP.name) {
            ClassRegistry.customStyleManager.applyQpMoreStyle(binding.tvSeeMore, binding.ivArrow)
        }else if (category == HomeFirstLevelMenuCategory.GameMenu.MINI.name) {
            ClassRegistry.customStyleManager.applyMiniMoreStyle(binding.tvSeeMore, binding.ivArrow)
        } else if (category == HomeFirstLevelMenuCategory.GameMenu.ESPORT.name) {
            ClassRegistry.customStyleManager.applyEsportMoreStyle(binding.tvSeeMore, binding.ivArrow)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds a color resource name from the lowercased theme, so a theme of "Day" gives
        // "vn_home_start_page_see_more_day".
        val theme = AppConfig.getAppearanceStyle().theme.lowercase()
        val defaultColor = "vn_home_start_page_see_more_$theme"
        ResourceUtils.setTextColorByName(binding.tvSeeMore, defaultColor)
        refreshPage()
    }

}
