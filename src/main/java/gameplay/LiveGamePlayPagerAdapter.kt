/*
 * Pages through the plays of one category: each page is a LiveGamePlayFragment whose arguments
 * carry the fixed category index and the page position as play index. The items set only the page
 * count; their contents are not read here.
 */
package gameplay

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveGamePlayPagerAdapter(parent: Fragment, private val cateOrder: Int) :
	FragmentStateAdapter(parent) {

	private val items = mutableListOf<Any>()

	override fun getItemCount(): Int {
		return items.size
	}

	override fun createFragment(i: Int): LiveGamePlayFragment {
		val bundle = bundleOf(
			LiveGamePlayFragment.KEY_CATE_ORDER to cateOrder,
			LiveGamePlayFragment.KEY_PLAY_ORDER to i
		)
		return LiveGamePlayFragment::class.java.getConstructor().newInstance().apply {
			arguments = bundle
		}
	}

	fun setItems(list: List<Any>?) {
		items.clear()
		if (list != null) {
			items.addAll(list)
		}
		notifyDataSetChanged()
	}
}
