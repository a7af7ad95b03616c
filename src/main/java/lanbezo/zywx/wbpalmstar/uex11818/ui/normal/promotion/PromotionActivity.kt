package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion

import android.os.Bundle
import app.base.RainTimerActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.Promotion

/**
 * Promotions screen (ClassRegistry.promotionActivityClass): the promotion list with its general,
 * recommended and rewards tabs; a picked promotion, or one passed as "arg_promotion", shows its
 * detail card. "arg_recommend_activity_type" opens the list on the recommended tab.
 */
class PromotionActivity : RainTimerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val promotion = intent.getSerializableExtra("arg_promotion") as? Promotion
        val fragment = if (promotion != null) {
            PromotionDetailFragment.newInstance(promotion)
        } else {
            PromotionFragment().apply {
                if (intent.hasExtra("arg_recommend_activity_type")) tabIndex = 1
            }
        }
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }

    override fun onAttachFragment(fragment: androidx.fragment.app.Fragment) {
        super.onAttachFragment(fragment)
        // the list hands picked general promotions here; a restored list gets its listener again
        if (fragment is PromotionFragment) {
            fragment.itemSelectListener = util.callback.OnSelectItemListener { item -> (item as? Promotion)?.let(::showDetail) }
        }
    }

    private fun showDetail(promotion: Promotion) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, PromotionDetailFragment.newInstance(promotion))
            .addToBackStack(null)
            .commit()
    }
}
