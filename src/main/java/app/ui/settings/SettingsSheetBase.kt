/*
 * Abstract base for the settings sheet fragment. Its factory creates the concrete class named by
 * ClassRegistry.menuFragmentClass by reflection, and passes two display flags as fragment
 * arguments. Subclasses must provide hooks for attaching click listeners to views and to the
 * action control.
 */
package app.ui.settings

import android.os.Bundle
import app.base.fragment.LogoutAwareFragment
import app.navigation.ClassRegistry

abstract class SettingsSheetBase : LogoutAwareFragment() {
    companion object Factory {
        /** newInstance2 under the name most callers use. */
        @JvmOverloads
        fun newInstance(isShowStatusBar: Boolean = false, isShowGameButton: Boolean = false): SettingsSheetBase =
            newInstance2(isShowStatusBar, isShowGameButton)

        @JvmOverloads
        fun newInstance2(
            isShowStatusBar: Boolean = false,
            isShowGameButton: Boolean = false,
        ): SettingsSheetBase {
            // Subclasses read these flags back under the same key strings, so renaming a key
            // breaks that lookup.
            val args = Bundle().apply {
                putBoolean("isShowGameButton", isShowGameButton)
                putBoolean("isShowStatusBar", isShowStatusBar)
            }
            val clazz = ClassRegistry.menuFragmentClass
            // Needs a public no-argument constructor on the registered class and a subclass of
            // this type, otherwise reflection or the cast throws.
            return (clazz.getConstructor().newInstance() as SettingsSheetBase).apply {
                arguments = args
            }
        }
    }

    abstract fun setOnViewClickListener(viewId: Int, listener: android.view.View.OnClickListener)

    abstract fun setOnActionClickListener(listener: android.view.View.OnClickListener)
}
