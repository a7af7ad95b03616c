/*
 * Supplies an AccountViewModel as a function value, taking the provider from the activity and
 * factory given at construction.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.account.AccountViewModel

class FirstViewModelLazy(
            private val activity: ComponentActivity,
            private val factory: ViewModelProvider.Factory
        ) : (ComponentActivity) -> ViewModel {
            override fun invoke(owner: ComponentActivity): ViewModel {
                // The owner argument is ignored, so the scope is always the constructor's
                // activity, and repeated calls return that store's cached instance.
                return ViewModelProvider(activity, factory).get(AccountViewModel::class.java)
            }
        }
