/*
 * A button bar view that opens AddBankActivity with the crypto type passed as the "force" extra.
 * It inflates the bar into itself and attaches its click listener when it is attached to a window.
 * setSkinStyle picks the button background by resource name.
 */
package ui.bankselect

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.common.view.setBackgroundByName
import app.ui.binding2.ButtonBarBinding
import org.sytavik.wbpalmstar.uex11818.ui.mine.bank.AddBankActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager

class BankBindView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), View.OnClickListener {

    private val tag: String = BankBindView::class.java.simpleName
    private val binding: ButtonBarBinding
    init {
        // The layout is inflated without attaching and then added by hand as this layout's only
        // child.
        binding = ButtonBarBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setSkinStyle(skinStyle: String) {
        // The drawable name is built from the lowercased style, so "Blue" resolves to
        // "skin_button_capsule_shape_blue".
        binding.btnBindCryptoForUserData.setBackgroundByName("skin_button_capsule_shape_${skinStyle.lowercase()}")
    }

    /**
     * The click listener is set here rather than in init, so it is set again each time the view is
     * attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.btnBindCryptoForUserData.setOnClickListener(this)
    }

    /**
     * Only the bind button is matched by id. Clicks from any other view do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBindCryptoForUserData.id -> {
                val intent = Intent(context, AddBankActivity::class.java)
                // The crypto type goes in the "force" extra so the opened screen knows which kind
                // of account to add.
                intent.putExtra("force", BankManager.TYPE_CRYPTO)

                context?.startActivity(intent)
            }
        }
    }
}
