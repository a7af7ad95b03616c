/*
 * Shows a non-cancelable alert dialog with a custom layout whose text is the message set through
 * setPlayName, closed only by tapping the title view.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.binding.TextRowBinding

class TipDialog(context: Context) : AlertDialog(context) {

    private var message: String = ""
    private lateinit var binding: TextRowBinding

    fun setPlayName(playName: String) {
        message = playName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes the window background transparent so only the inflated layout is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
        binding = TextRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        setCancelable(false)
        // Read once at creation, so setPlayName must be called before the dialog is first shown.
        binding.valueView.text = message
        binding.titleView.setOnClickListener { view -> dismissOnClick(this, view) }
    }

    private fun dismissOnClick(dialog: TipDialog, view: View) {
        dialog.dismiss()
    }
}
