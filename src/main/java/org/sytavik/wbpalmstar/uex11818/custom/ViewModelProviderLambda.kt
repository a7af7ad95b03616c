/*
 * Builds an ActivityNewRegisterBinding through FragmentBindingFactory, using the activity and view
 * mode given at construction rather than the owner passed to invoke.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import androidx.activity.ComponentActivity

import androidx.viewbinding.ViewBinding

import app.inject.FragmentBindingFactory
import app.inject.ViewMode

import databinding.ActivityNewRegisterBinding

class ViewModelProviderLambda(
        private val activity: ComponentActivity,
        private val viewMode: ViewMode
    ) : (ComponentActivity) -> ViewBinding {
        override fun invoke(owner: ComponentActivity): ViewBinding {
            return FragmentBindingFactory.create(activity, ActivityNewRegisterBinding::class.java, viewMode)
        }
    }
