/*
 * Adds a fragment-scoped ViewModel, built by AppViewModelFactory in onCreate, after EventBus
 * registration in the parent.
 */
package dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import viewmodel.AppViewModelFactory

open class BaseViewModelDialogFragment<T : BaseViewModel> : EventBusDialogFragment() {

    lateinit var viewModel: T

    private fun initViewModel(): T {
        try {
            viewModel = ViewModelProvider(
                this, AppViewModelFactory()
            )[(javaClass.genericSuperclass as ParameterizedType?)?.actualTypeArguments?.get(0) as Class<T>]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so EventBus registration happens first.
        initViewModel()
    }
}
