/*
 * Draws a row of checkable play tabs and checks only the tab at selectedPosition, which starts at
 * 0. A click passes onTabSelected the position, whether that tab was already selected and its
 * item; only then does it move the selection and redraw every tab.
 */
package gameplay

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.ui.binding2.ItemLiveGamePlayTabBinding
import display.DensityUtil
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData
import ui.list.BaseBindingHolder
import ui.list.BindingAdapter
import kotlin.math.roundToInt

class LiveGameTabAdapter(
	private val onTabSelected: (Int, Boolean, LiveGamePlayData?) -> Unit,
) : BindingAdapter() {

	private var selectedPosition = 0

	override val inflater: (LayoutInflater, ViewGroup, Boolean) -> ItemLiveGamePlayTabBinding
		get() = ItemLiveGamePlayTabBinding::inflate

	override fun onCreateViewHolder2(
		parent: ViewGroup,
		position: Int,
	): BaseBindingHolder {
		val holder = super.onCreateViewHolder2(parent, position)
		val box = holder.getBinding<ItemLiveGamePlayTabBinding>().root
		box.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
		box.setPadding((4 * DensityUtil.getDensity()).roundToInt(), 0, 0, 0)
		box.setOnClickListener { selectTab(holder.bindingAdapterPosition) }
		// Any change to the checked state, including the click's own toggle, is forced back to
		// whether this tab is the selected one. The real change comes through selectTab and
		// rebinding.
		box.setOnCheckedChangeListener { buttonView, isChecked ->
			buttonView.isChecked = selectedPosition == holder.bindingAdapterPosition
		}
		return holder
	}

	override fun getItemViewType(position: Int): Int {
		// Each position is its own view type, so a holder is never reused at another position.
		return position
	}

	override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
		bindTab(holder, position)
	}

	fun bindTab(holder: BaseBindingHolder, position: Int) {
		val box = holder.getBinding<ItemLiveGamePlayTabBinding>().root
		val item = getItem(position) as LiveGamePlayData?
		var text = item?.let { data ->
			data.name.takeIf { it.isNotBlank()
			} ?: ResourceUtils.getStringOrNull(
				box.context,
				data.title
			) ?: ""
		}.takeIf { it?.isNotBlank() == true } ?: item?.title

		// The label is the item's name, else the string ResourceUtils finds for its title, else
		// the raw title. For example, with a blank name and no matching string, text becomes
		// item.title.
		box.text = text
		box.isChecked = selectedPosition == position
		box.setTypeface(null, if (box.isChecked) Typeface.BOLD else Typeface.NORMAL)
	}

	fun selectTab(position: Int) {
		// A holder that is no longer bound to a position reports NO_POSITION, and such clicks are
		// dropped.
		if (position == RecyclerView.NO_POSITION) {
			return
		}

		onTabSelected(position, selectedPosition == position, getItem(position) as LiveGamePlayData?)
		selectedPosition = position
		notifyDataSetChanged()
	}
}
