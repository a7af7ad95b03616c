/*
 * Builds the live game's play-category pages for a ViewPager2. The adapter keeps the category list
 * only to report the page count. Each page is a PlayCateFragment that receives just its index. The
 * fragment looks the category up by that index in the activity-scoped LiveGameViewModel, then
 * stacks a tab strip over an inner pager of plays. Tab taps switch the inner pager and refresh the
 * view model's play data.
 */
package live.gametab

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.jackpot.LiveGameViewModel
import delegate.activityViewModel
import gameplay.LiveGamePlayFragment
import gameplay.LiveGamePlayPagerAdapter
import gameplay.LiveGameTabAdapter

class PlayCatePagerAdapter(
    parent: FragmentActivity
) : FragmentStateAdapter(parent) {

    private val items: MutableList<LiveGamePlayCateData> = mutableListOf()

    override fun createFragment(i: Int): Fragment {
        // Only the index is passed, so the pages counted from items and the categories in
        // gameConfig.playCates are paired by position.
        val bundle = bundleOf("key_play_cate_order" to i)
        return PlayCateFragment::class.java.getConstructor().newInstance().apply { arguments = bundle }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<LiveGamePlayCateData>?) {
        items.clear()
        // A null list clears all pages.
        list?.let { items += it }
        notifyDataSetChanged()
    }
}

/**
 * One play category page of the live game: a tab strip of its plays (shown when there are
 * several) over a pager with one [LiveGamePlayFragment] per play. The category is found by its
 * index under "key_play_cate_order" in the live game config.
 */
class PlayCateFragment : Fragment() {

    /**
     * Defaults to 0 when the fragment has no arguments.
     */
    private val cateOrder: Int by lazy { arguments?.getInt("key_play_cate_order") ?: 0 }

    private val liveGameViewModel: LiveGameViewModel by activityViewModel()

    private var pager: ViewPager2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // A missing config, or an index past the end of playCates, gives an empty play list.
        val plays = liveGameViewModel.gameConfig?.playCates?.getOrNull(cateOrder)?.plays ?: emptyList()
        val playPager = ViewPager2(context).apply {
            id = View.generateViewId()
            // Swiping is turned off, so the page changes only through the tab strip.
            isUserInputEnabled = false
            adapter = LiveGamePlayPagerAdapter(this@PlayCateFragment, cateOrder).apply { setItems(plays) }
        }
        pager = playPager
        val tabs = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A single play needs no tabs.
            visibility = if (plays.size > 1) View.VISIBLE else View.GONE
            adapter = LiveGameTabAdapter { position, isSame, _ ->
                if (!isSame) {
                    playPager.setCurrentItem(position, false)
                    liveGameViewModel.refreshPlayData()
                }
                refreshData()
            }.apply { setItemsList(plays) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(playPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /** The shown play becomes the selected one: its title and buttons are refreshed. */
    fun refreshData() {
        // Returns quietly once the view is destroyed. The child is looked up by the "f" + position
        // tag, which matches FragmentStateAdapter's "f" + item id tag when item ids equal
        // positions.
        val current = pager?.currentItem ?: return
        (childFragmentManager.findFragmentByTag("f$current") as? LiveGamePlayFragment)?.refreshTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pager reference so the fragment does not hold on to a destroyed view.
        pager = null
    }
}
