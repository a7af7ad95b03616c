package org.sytavik.wbpalmstar.uex11818.ui.register

import androidx.activity.ComponentActivity
import app.ui.binding2.RegisterFormBinding3
import f4.a_2
import app.inject.c_2
import app.inject.d_2

class ViewModelResolver(
  private val owner: ComponentActivity,
  private val mode: d_2
) : (ComponentActivity) -> a_2 {

  /**
   * The passed activity is ignored; resolution always uses the owner given at construction, with
   * the configured mode.
   */
  override fun invoke(it: ComponentActivity): a_2 {
    return c_2.c(
      owner,
      RegisterFormBinding3::class.java,
      mode
    )
  }
}
