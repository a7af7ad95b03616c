/*
 * Supplies a CaptchaViewModel as a function value, taking the provider from the activity and
 * factory given at construction.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.account.CaptchaViewModel

class SecondViewModelLazy(
                private val activity: ComponentActivity,
                private val factory: ViewModelProvider.Factory
            ) : (ComponentActivity) -> ViewModel {
                override fun invoke(owner: ComponentActivity): ViewModel {
                    // The owner argument is ignored; the ViewModelProvider is built on the stored
                    // activity, so every call returns that activity's cached instance.
                    return ViewModelProvider(activity, factory).get(CaptchaViewModel::class.java)
                }
            }
