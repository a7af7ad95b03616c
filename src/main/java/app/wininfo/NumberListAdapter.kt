/*
 * Shows strings as fixed-height text cells in a RecyclerView. setData replaces the whole backing
 * list and refreshes every row, and each holder's bind picks the cell background from the adapter
 * position it is bound at.
 */
package app.wininfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import display.DensityUtil
import app.res.DrawableRes

import kotlin.math.roundToInt

import app.ui.binding.TextViewBinding

class NumberListAdapter : RecyclerView.Adapter<NumberListAdapter.BallViewHolder>() {

    private val gameDataList = mutableListOf<String>()

    override fun getItemCount(): Int {
        return gameDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BallViewHolder {
        return BallViewHolder(TextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BallViewHolder, position: Int) {
        holder.bind(gameDataList[position], position)
    }

    fun setData(list: List<String>) {
        // The same list instance is cleared and refilled. notifyDataSetChanged then rebinds all
        // rows, since no per-item change is computed.
        gameDataList.clear()
        gameDataList.addAll(list)
        notifyDataSetChanged()
    }

    class BallViewHolder(private val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The cell height is fixed at 24 dp in pixels; for example, a density of 2.75 gives 66
            // px.
            binding.root.height = (24f * DensityUtil.density()).roundToInt()
           }

        fun bind(number: String, position: Int) {
            with(binding.textView) {
                text = number
                // 每四个位置一组交替使用两种背景：组内第 2、3 个用另一种
                setBackgroundResource(
                    when (position % 4) {
                        // Positions 0 to 7 give primary, secondary, secondary, primary, primary,
                        // secondary, secondary, primary.
                        1, 2 -> DrawableRes.ballBackgroundSecondary
                        else -> DrawableRes.ballBackgroundPrimary
                    }
                )
            }
        }
    }
}
