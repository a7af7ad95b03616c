/*
 * Looks up a number cell's checkbox and count label once per view, so NumberGridAdapter can rebind
 * them without searching again.
 */
package app.betting.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.ViewIds

class NumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val checkBox: CheckBox = itemView.findViewById(ViewIds.numberCheckBox)
    val countText: TextView = itemView.findViewById(ViewIds.numberCountText)
}
