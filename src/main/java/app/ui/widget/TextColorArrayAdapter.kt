/*
 * An ArrayAdapter of text items that colors the text differently in the closed view and in the
 * drop-down rows. Both methods inflate layoutResource, look up android.R.id.text1, then set the
 * color and the item at position from mutableList.
 */
package app.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.ColorInt

class TextColorArrayAdapter(
    private val context: Context,
    private val layoutResource: Int,
    private val mutableList: List<CharSequence>,
    @ColorInt private val viewTextColor: Int,
    @ColorInt private val dropDownTextColor: Int
) :
    ArrayAdapter<CharSequence?>(
        context,
        layoutResource,
        mutableList
    ) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        // A recycled drop-down row is reused; only a null one is inflated anew.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        }
        convertView?.findViewById<TextView?>(android.R.id.text1)?.apply {
            setTextColor(dropDownTextColor)
            text = mutableList[position]
        }

        return convertView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh view is always inflated; a missing convertView inflates once more
        var view: View = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        }

        // If the layout has no text1 view, the row is returned with no text or color set.
        view.findViewById<TextView?>(android.R.id.text1)?.apply {
            setTextColor(viewTextColor)
            text = mutableList[position]
        }
        return view
    }


}
