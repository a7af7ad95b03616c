/*
 * Gives fragments a typed view model, created in onCreate through AppViewModelFactory and scoped
 * to the fragment. The view model's class is read by reflection from the subclass's generic type
 * argument.
 */
package app.base.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import viewmodel.AppViewModelFactory

open class BaseViewModelFragment<T : BaseViewModel> : LogoutAwareFragment() {

    lateinit var viewModel: T

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): T {
        try {
            // Only the first type argument of the direct superclass is read. A subclass must
            // therefore extend BaseViewModelFragment<SomeViewModel> directly; otherwise the cast
            // fails, the error is printed and viewModel stays unset.
            val type: Type? = (javaClass.genericSuperclass as ParameterizedType?)?.actualTypeArguments?.get(0)
            viewModel = ViewModelProvider(this, AppViewModelFactory()).get(type as Class<T>)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

}
