package ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.list.BaseBannerAdapter

/**
 * Base adapter whose item views are created through view binding.
 */
abstract class BindingAdapter : BaseBannerAdapter<Nothing, BaseBindingHolder>() {

    /**
     * Every view type gets the same holder type, so subclasses that need distinct layouts per
     * viewType must override this method.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DefaultHolder(getInflater()(inflater, parent, false))
    }

    /**
     * Called once per created holder; the returned function must not attach the view, since the
     * last argument passed is always false.
     */
    abstract fun getInflater(): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding


    private class DefaultHolder(binding: ViewBinding) : BaseBindingHolder(binding)
}
