package app.recharge

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import app.ui.binding.ImageCardBinding
import app.inject.BaseBindingDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.binding.LazyProperty

class QrCodeDialog() : BaseBindingDialogFragment<ImageCardBinding>() {
    // The content is kept in the arguments, so a dialog the system re-creates shows it again.
    constructor(content: String?) : this() { arguments = bundleOf("content" to content) }

    override val binding: ImageCardBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ImageCardBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun ImageCardBinding.initView() {
        // The dialog cannot be dismissed by back or outside touch; it closes only by tapping
        // image.
        setCancelable(false)
        // The content argument is handed to Glide as the image source and loaded into roundedImage.
        Glide.with(requireContext())
            .load(arguments?.getString("content"))
            .into(binding.roundedImage)
        binding.image.setOnClickListener {
            dismiss()
        }
    }
}
