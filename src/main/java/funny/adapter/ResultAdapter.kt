/*
 * Shows a row of result images, one per string in the array, each loaded through Glide from the
 * skin resource for that name. Only the last cell also shows a label with how many entries are
 * exactly "RED", and the label's colour is picked by that count.
 */
package funny.adapter

import app.res.ResourceIds
import app.res.ResourceIdsE
import app.res.ViewIds
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.funny.FunnySkinResources
import com.bumptech.glide.Glide
import app.navigation.AppConfig

class ResultAdapter(private val list: Array<String>) :
    RecyclerView.Adapter<ResultAdapter.ResultViewHolder>() {
    private val mTelteVoBetResultStyleRule by lazy {
        FunnySkinResources()
    }

    // Counts how many entries are "RED".
    private fun countRed(values: Array<String>): Int {
        val map = HashMap<String, Int>()
        // Builds a tally of every distinct value, and map is used only for its side effect. Only
        // the "RED" total is read, so ["RED","BLUE","RED"] gives 2 and an array with no "RED"
        // gives 0.
        values.map { map.put(it, 1 + (map[it] ?: 0)) }
        return map["RED"] ?: 0
    }

    fun bindItem(holder: ResultViewHolder, position: Int) {
        Glide.with(AppConfig.context).load(
            mTelteVoBetResultStyleRule.getColorNameRes(
                list[position]
            )
        ).into(holder.image)
        // Only the final position carries the count label. Every other cell sets it GONE, so a
        // recycled holder never keeps an old label.
        if (position == list.size - 1) {
            val c = countRed(list)
            // Counts 0 and 3 share one colour resource, and 1 and 4 use white. Any other count,
            // such as 2, sets no colour, so the label keeps whatever colour it had before.
            when (c) {
                0 -> holder.label.setTextColor(
                    ContextCompat.getColor(
                        AppConfig.context,
                        ResourceIdsE.resIdUpperM0
                    )
                )
                1 -> holder.label.setTextColor(Color.WHITE)
                3 -> holder.label.setTextColor(
                    ContextCompat.getColor(
                        AppConfig.context,
                        ResourceIdsE.resIdUpperM0
                    )
                )
                4 -> holder.label.setTextColor(Color.WHITE)
            }

            holder.label.text = "$c"
            holder.label.visibility = View.VISIBLE
        } else {
            holder.label.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                ResourceIds.resourceIdLowerL6, viewGroup, false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(vh: ResultViewHolder, pos: Int) {
        bindItem(vh, pos)
    }

    class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must contain both ids, or the non-null assertion fails when the
         * holder is built.
         */
        val image: ImageView = view.findViewById<ImageView>(ViewIds.resultImage)!!
        val label: TextView = view.findViewById<TextView>(ViewIds.resultLabel)!!
    }
}
