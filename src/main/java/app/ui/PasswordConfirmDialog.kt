/*
 * Builds its whole view in code, a password field above an OK button in a vertical LinearLayout,
 * with no layout resource. The callback stored by setConfirmListener is read only when the button
 * is clicked, so it may be set before or after the view exists.
 */
package app.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import util.callback.Callback

/**
 * Asks for the fund password; the confirm listener gets what was typed. The dialog stays open until
 * the caller dismisses it.
 */
class PasswordConfirmDialog : DialogFragment() {

    private var confirmListener: Callback<String>? = null

    fun setConfirmListener(listener: Callback<String>) {
        confirmListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val password = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val confirm = Button(context).apply {
            setText(android.R.string.ok)
            // Reads the field at click time; each click calls the callback again with the current
            // text, and with no callback set a click does nothing.
            setOnClickListener { confirmListener?.onResult(password.text.toString()) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(password)
            addView(confirm)
        }
    }
}
