package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class HintSpinner(
    context: Context, attrs: AttributeSet?
) : AppCompatSpinner(context, attrs) {
    var listener: AdapterView.OnItemSelectedListener? = null

    // The listener is kept here instead of being registered with the spinner itself
    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        // The field is assigned but super is never called, so the base class only learns of a
        // listener through other means.
        this.listener = listener
    }

    // Notifies the listener even when the same position is selected again
    override fun setSelection(position: Int) {
        super.setSelection(position)
        // After super.setSelection, a differing position means the selection did not take; an
        // equal one covers reselecting the current item, which the base class does not report, so
        // the listener is called with null parent and view and id 0.
        if (position == selectedItemPosition) {
            listener?.onItemSelected(null, null, position, 0)
        }
    }
}
