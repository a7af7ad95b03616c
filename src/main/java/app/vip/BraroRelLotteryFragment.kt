/*
 * Shows VIP bonus multipliers for lottery games as a list of categories, each with its own game
 * rows, built from the VIP data held by UserDataManager. initView styles the no-data label and the
 * list, then turns gameAdditionList into category items through buildGameGroups. It then lets
 * updateEmptyState choose between the list and the no-data views. The adapter is set only when at
 * least one category is left after filtering.
 */
package app.vip

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentVipBonusLotteryGameBinding
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameAddition
import app.binding.LazyProperty
import util.dp
import util.dp as dpInt
import app.common.view.updateMargins
import app.brarorel.BraroRelLotteryCategoryAdapter
import app.brarorel.BraroRelLotteryCategoryItem
import app.brarorel.BraroRelLotteryGameItem

class BraroRelLotteryFragment : BaseBindingFragment<FragmentVipBonusLotteryGameBinding>() {

    /**
     * LazyProperty creates the binding the first time it is read, so the view is inflated by the
     * factory only on that first access.
     */
    override val binding: FragmentVipBonusLotteryGameBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(
            this,
            FragmentVipBonusLotteryGameBinding::class.java,
            null,
            false,
            ViewMode.INFLATE,
        )
    }

    override fun FragmentVipBonusLotteryGameBinding.initView() {
        with(tvNoData) {
            updateMargins(0, 12.dpInt(), 0, 0)
            // Size is given in pixels, already converted from dp
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp())
        }

        with(rv) {
            updateMargins(
                24.dpInt(),
                8.dpInt(),
                24.dpInt(),
                8.dpInt(),
            )
            layoutManager = LinearLayoutManager(context)

            // When vipData or its gameAdditionList is null, initView returns here: no adapter is
            // set and updateEmptyState is never called, so the views keep the visibility they were
            // inflated with.
            val data = buildGameGroups(UserDataManager.vipData?.gameAdditionList ?: return)
            // this@initView is the binding receiver; plain this inside with(rv) would be the
            // RecyclerView.
            updateEmptyState(this@initView, data.isEmpty())

            if (data.isNotEmpty()) {
                val adapter = BraroRelLotteryCategoryAdapter()
                adapter.setData(data)
                this.adapter = adapter
            }
        }
    }

    /**
     * Exactly one side is visible afterwards: the list when there is data, or the image and text
     * placeholder when isNoData is true.
     */
    private fun updateEmptyState(
        binding: FragmentVipBonusLotteryGameBinding,
        isNoData: Boolean
    ) {
        binding.run {
            rv.visibility = if (isNoData) View.GONE else View.VISIBLE
            ivNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
            tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        }
    }

    private fun buildGameGroups(
        list: List<GameAddition>,
    ): ArrayList<BraroRelLotteryCategoryItem> {
        // Output keeps the input order of additions; an addition whose cateName is null is skipped
        // entirely.
        return ArrayList<BraroRelLotteryCategoryItem>().apply {
            list.forEach { addition ->
                val cateName = addition.cateName ?: return@forEach
                val gameItems = ArrayList<BraroRelLotteryGameItem>()
                // A game is kept only when open and sysOpen both equal the string "1" and name and
                // addition are non-null; return@game skips just that game. For example, three
                // games where one has open "0" and one has a null name yield a single item.
                addition.gameList.forEach game@{ game ->
                    if (game.open != "1" || game.sysOpen != "1") {
                        return@game
                    }
                    gameItems.add(
                        BraroRelLotteryGameItem(
                            gameName = (game.name ?: return@game),
                            multiplier = (game.addition ?: return@game),
                        )
                    )
                }

                // A category with no remaining games is dropped, so a list of only such categories
                // gives an empty result and the placeholder.
                if (gameItems.isEmpty()) return@forEach
                add(
                    BraroRelLotteryCategoryItem(
                        categoryName = cateName,
                        categoryItemList = gameItems
                    )
                )
            }
        }
    }
}
