package ui.list

import androidx.viewbinding.ViewBinding
import app.list.BaseBannerViewHolder

/**
 * Keeps the binding so bind code can reach typed views; the holder's item view is the binding
 * root.
 */
abstract class BaseBindingHolder(val binding: ViewBinding) : BaseBannerViewHolder(binding.root)
