package app.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog fragment whose content is the root of [binding]; once the view exists the subclass sets
 * it up in [initView] (with the binding as receiver) or [setupView].
 */
abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {
    /**
     * Must return the same instance on every read: the dialog shows this binding's root, and the
     * setup in onViewCreated works on whatever is read then.
     */
    abstract val binding: T

    protected open fun T.initView() {}

    protected open fun setupView(binding: T) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding.root

    /**
     * The super call comes first; initView then runs before setupView, so setupView sees what
     * initView set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initView()
        setupView(binding)
    }
}
