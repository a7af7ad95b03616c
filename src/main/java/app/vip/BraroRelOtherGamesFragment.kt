/*
 * Shows VIP bonus multipliers for other game categories as a flat list, read from
 * zenvoDexAdditionList in UserDataManager's VIP data. initView sets margins, a one-unit padding
 * and the no-data label size, then maps the list through buildZenvoDexList. updateEmptyState then
 * picks between the list and the placeholder views. It follows the lottery screen's flow but
 * without grouping games under categories.
 */
package app.vip

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentVipBonusOtherGamesBinding
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexAddition
import app.binding.LazyProperty
import util.dp
import util.dp as dpInt
import app.common.view.updateMargins
import app.brarorel.BraroRelLotteryAdapter
import app.brarorel.BraroRelOtherItem

class BraroRelOtherGamesFragment : BaseBindingFragment<FragmentVipBonusOtherGamesBinding>() {

    override val binding: FragmentVipBonusOtherGamesBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(
            this,
            FragmentVipBonusOtherGamesBinding::class.java,
            null,
            false,
            ViewMode.INFLATE,
        )
    }

    override fun FragmentVipBonusOtherGamesBinding.initView() {
        with(tvNoData) {
            updateMargins(0, 12.dpInt(), 0, 0)
            // Size is given in pixels, already converted from dp
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp())
        }

        // Declared outside with(rv) and assigned once inside it; the only path that skips the
        // assignment also leaves initView.
        val items: ArrayList<BraroRelOtherItem>
        with(rv) {
            updateMargins(
                21.dpInt(),
                24.dpInt(),
                20.dpInt(),
                8.dpInt(),
            )
            setPadding(
                1f.dpInt(),
                1f.dpInt(),
                1f.dpInt(),
                1f.dpInt(),
            )
            layoutManager = LinearLayoutManager(context)

            // A null vipData or list ends initView here, before any adapter is attached or any
            // visibility changes.
            items = buildZenvoDexList(UserDataManager.vipData?.zenvoDexAdditionList ?: return)
            updateEmptyState(this@initView, items.isEmpty())

            if (items.isNotEmpty()) {
                val adapter = BraroRelLotteryAdapter()
                adapter.setData(items)
                this.adapter = adapter
            }
        }
    }

    /**
     * Shows either the list or the image and text placeholder, never both.
     */
    private fun updateEmptyState(
        binding: FragmentVipBonusOtherGamesBinding,
        isNoData: Boolean
    ) {
        binding.run {
            rv.visibility = if (isNoData) View.GONE else View.VISIBLE
            ivNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
            tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each entry with a non-null name and addition becomes one item, in input order; if either is
     * null, return@forEach skips that entry. For example, two entries where one lacks an addition
     * give one item.
     */
    private fun buildZenvoDexList(list: List<ZenvoDexAddition>): ArrayList<BraroRelOtherItem> {
        return ArrayList<BraroRelOtherItem>().apply {
            list.forEach { item ->
                this.add(
                    BraroRelOtherItem(
                        category = item.name ?: return@forEach,
                        multiplier = item.addition ?: return@forEach
                    )
                )
            }
        }
    }
}
