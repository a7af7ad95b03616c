/*
 * Each die is a bare ImageView built in code. onCreateViewHolder sizes it from dp to pixels by the
 * device density, and each bind sets the face image that FunnySkinResources gives for that string
 * in data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.funny.FunnySkinResources
import display.DensityUtil
import kotlin.math.roundToInt

/**
 * Shows one die face per entry of data ("1".."6"). Each die is a square of textSize dp with a
 * margin of iconWidth dp around it.
 */
class DiceListAdapter(
    private val data: Array<String>,
    private val textSize: Int,
    private val iconWidth: Int
) : RecyclerView.Adapter<DiceListAdapter.DiceHolder>() {

    private val styleRule = FunnySkinResources()

    class DiceHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiceHolder {
        // Rounded to whole pixels: a textSize of 20 at density 2.75 gives 55 px.
        val size = (textSize * DensityUtil.getDensity()).roundToInt()
        val margin = (iconWidth * DensityUtil.getDensity()).roundToInt()
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
            setMargins(margin, margin, margin, margin)
        }
        return DiceHolder(image)
    }

    override fun onBindViewHolder(holder: DiceHolder, position: Int) {
        // The face is looked up on every bind, so a recycled view always shows the entry at its
        // new position.
        holder.image.setImageResource(styleRule.getDiceFaceRes(data[position]))
    }

    override fun getItemCount(): Int = data.size
}
