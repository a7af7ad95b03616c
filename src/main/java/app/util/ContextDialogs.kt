package app.util

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import app.ui.ConfirmDialog

/** Asks [message] under [title]; [onConfirm] runs when the user confirms. */
fun Context.showConfirmDialog(title: String, message: String, onConfirm: () -> Unit) {
    ConfirmDialog(this).apply {
        setTitle(title)
        setMessage(message)
        // onConfirm runs while the dialog is still showing; dismissal follows it.
        setConfirmListener { onConfirm(); dismiss() }
        setCancelListener { dismiss() }
        show()
    }
}

/** Asks for a password; [onInput] gets what the user typed when they confirm. */
fun Context.showInputDialog(onInput: (String) -> Unit) {
    val input = EditText(this).apply {
        // Masks the typed characters as a password.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    // Cancel or back closes it without calling onInput; OK passes the text as typed, even when
    // empty.
    AlertDialog.Builder(this)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            onInput(input.text.toString())
            dialog.dismiss()
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}
