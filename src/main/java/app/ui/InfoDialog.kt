/*
 * Shows an alert dialog whose content is a single card holding a text label and an icon, and
 * either tap closes it. The text must be supplied before the dialog is shown, because onCreate
 * inflates the binding and applies the text only once. The card colour comes from the current skin
 * style. The back key closes the dialog only when cancelable is true.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.common.view.ResourceUtils
import app.ui.binding.CardInfoBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager

class InfoDialog(context: Context) : AlertDialog(context) {
    private var cancelable: Boolean = false
    private lateinit var binding: CardInfoBinding
    private var spannedMessage: Spanned? = null
    private var htmlMessage: String? = null

    override fun onBackPressed() {
        // Back presses are swallowed unless cancelable is true. It starts as false and nothing
        // here changes it.
        if (cancelable) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the dialog window's default background, so only the inflated card draws a
        // background.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        bindViews()
    }

    /**
     * Takes effect only if called before the dialog is shown, since bindViews reads spannedMessage
     * once from onCreate.
     */
    fun setSpanned(spanned: Spanned) {
        spannedMessage = spanned
    }

    /**
     * Needs the binding, so calling this before onCreate throws on the lateinit property. The
     * colour name is built from the style; for example, style "Blue" looks up
     * "skinAccentBlueSelect", and a missing colour falls back to transparent.
     */
    fun applySkinStyle(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        val skinAccentSelectColor = ResourceUtils.getColorOrNull(
            context, "skinAccent" + skinStyle + "Select"
        ) ?: Color.TRANSPARENT
        binding.card.setCardBackgroundColor(skinAccentSelectColor)
    }

    private fun bindViews() {
        applySkinStyle()
        // A Spanned message takes priority over the HTML string. If neither is set, the label
        // keeps whatever text the layout gives it.
        if (spannedMessage != null) {
            binding.label.text = spannedMessage
        } else if (htmlMessage != null) {
            binding.label.text = Html.fromHtml(htmlMessage)
        }
        binding.card.setOnClickListener(::onCloseClicked)
        binding.icon.setOnClickListener(::onDismissClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }
}
