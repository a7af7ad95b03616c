/*
 * Shows a string as a horizontal-or-vertical run of digit images, one RecyclerView item per
 * character. Assigning digits rebinds every item, and each bound holder looks up a drawable named
 * after its character, falling back to a fixed drawable when none is found.
 */
package roulette

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.getResourceId
import app.common.view.setSize
import app.res.DrawableRes
import app.ui.binding.ImageOnlyBinding
import display.DensityUtil.density
import kotlin.math.roundToInt

class RouletteAdapter : RecyclerView.Adapter<RouletteAdapter.DigitViewHolder>() {
    var digits: String = "0"
        set(value) {
            field = value
            // Every assignment rebinds the whole list, even when only one character changed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitViewHolder {
        val binding = ImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DigitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DigitViewHolder, position: Int) {
        // Position stays below digits.length because getItemCount returns that length.
        val char = digits.get(position)
        holder.showDigit(char.toString())
    }

    override fun getItemCount(): Int = digits.length

    class DigitViewHolder(private val binding: ImageOnlyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Fixed item size of 14 by 24 dp; at density 2.0 this gives 28 by 48 pixels.
            binding.root.setSize((14*density()).roundToInt(), (24*density()).roundToInt())
        }
        fun showDigit(num: String) {
            try {
                with(binding.image) {
                    // For the character 7 the looked-up drawable name is ic_roulette_7.
                    val mipmapId = context.getResourceId("drawable", "ic_roulette_$num")
                    // A zero id is treated as no matching drawable.
                    val id = if (mipmapId == 0) DrawableRes.rouletteDigitFallback else mipmapId
                    setImageResource(id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
