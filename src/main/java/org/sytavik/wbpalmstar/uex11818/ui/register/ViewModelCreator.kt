/*
 * Builds an AccountViewModel through a ViewModelProvider scoped to the stored owner with the given
 * factory; the activity passed to invoke is ignored.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel

class ViewModelCreator(private val owner: ComponentActivity, private val factory: ViewModelProvider.Factory) :
  (ComponentActivity) -> ViewModel {

  override fun invoke(it: ComponentActivity): ViewModel {
    return ViewModelProvider(owner, factory)[AccountViewModel::class.java]
  }
}
