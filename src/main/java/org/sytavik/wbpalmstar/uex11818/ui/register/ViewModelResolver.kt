/*
 * Creates a RegisterFormBinding3 view binding through FragmentBindingFactory for the stored owner
 * and view mode, and returns it as a ViewBinding. The activity argument given to invoke is
 * ignored.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import androidx.activity.ComponentActivity
import app.ui.binding2.RegisterFormBinding3
import androidx.viewbinding.ViewBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode

class ViewModelResolver(
  private val owner: ComponentActivity,
  private val mode: ViewMode
) : (ComponentActivity) -> ViewBinding {

  override fun invoke(it: ComponentActivity): ViewBinding {
    return FragmentBindingFactory.create(
      owner,
      RegisterFormBinding3::class.java,
      mode
    )
  }
}
