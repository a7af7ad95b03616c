package ui.list

import androidx.viewbinding.ViewBinding
import app.list.BaseBannerViewHolder

/**
 * Keeps the binding so bind code can reach typed views; the holder's item view is the binding
 * root.
 */
abstract class BaseBindingHolder(open val binding: ViewBinding) : BaseBannerViewHolder(binding.root) {

    /** The binding as the type the adapter inflated it with. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("typedBinding")
    fun <T : ViewBinding> getBinding(): T = binding as T

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = binding as T
}
