package app.recharge

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import databinding.DialogQrCodeBinding
import app.inject.BaseBindingDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import store.LazyProperty

class QrCodeDialog(private val content: String) : BaseBindingDialogFragment<DialogQrCodeBinding>() {
    override val binding: DialogQrCodeBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, DialogQrCodeBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun DialogQrCodeBinding.bindContent() {
        // The dialog cannot be dismissed by back or outside touch; it closes only by tapping
        // image.
        setCancelable(false)
        // content is handed to Glide as the image source and loaded into roundedImage.
        Glide.with(requireContext())
            .load(content)
            .into(binding.roundedImage)
        binding.image.setOnClickListener {
            dismiss()
        }
    }
}
