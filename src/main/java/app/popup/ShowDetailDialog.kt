/*
 * A centered dialog showing one push message's title and body, with a close button and accent
 * colours chosen by the current skin style. The caller passes the message through the chainable
 * setData before showing the dialog. onCreate then wires the close button and fills in the
 * content, so data set after the first show is not displayed.
 */
package app.popup

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.common.view.ResourceUtils
import app.ui.binding.ButtonPanelBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput.Data

class ShowDetailDialog(context: Context) : AlertDialog(context) {
    private var data: Data? = null
    private lateinit var binding: ButtonPanelBinding
    init {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding = ButtonPanelBinding.inflate(layoutInflater)
        setView(binding.root)
    }

    /**
     * Returns the dialog itself so calls can chain, as in
     * ShowDetailDialog(context).setData(item).show().
     */
    fun setData(data: Data?):ShowDetailDialog{
        this.data = data
        return this
    }

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener { onCloseClicked(this, it) }
    }

    /**
     * With null data, both text views are cleared. If binding or styling throws, the error is
     * printed and the dialog closes instead of showing partial content.
     */
    private fun bindContent() {
        try {
            binding.valueText.text = data?.title
            binding.subtitleText.text = data?.message
            applyAccentStyle()
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
        }
    }

    /**
     * The title colour name uses the skin style as returned, while the button background name uses
     * its lowercased form.
     */
    private fun applyAccentStyle() {
        ResourceUtils.setTextColorByName(
            binding.titleText,
            "skinAccent"+ SystemSettingsManager.getSkinStyle()
        )
        ResourceUtils.setBackgroundByName(
            binding.actionButton,
            "rectangle_announcement_4dp_radius_"+ SystemSettingsManager.getSkinStyle().lowercase()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
        bindContent()
    }

    companion object {
        private fun onCloseClicked(dialog: ShowDetailDialog, view: View) {
            dialog.dismiss()
        }
    }
}
