package live.gametab

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlayCatePagerAdapter(
    parent: FragmentActivity
) : FragmentStateAdapter(parent) {

    private val items: MutableList<LiveGamePlayCateData> = mutableListOf()

    override fun createFragment(i: Int): Fragment {
        // Each page gets only its position under "key_play_cate_order", not the category data, so
        // the fragment has to look its entry up by that index.
        val bundle = bundleOf("key_play_cate_order" to i)
        return PlayCateFragment::class.java.getConstructor().newInstance().apply { arguments = bundle }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list clears the pager to zero pages rather than keeping the previous items.
     */
    fun setItems(list: List<LiveGamePlayCateData>?) {
        items.clear()
        list?.let { items += it }
        notifyDataSetChanged()
    }
}
