package app.util

import app.res2.CustomStyleManager

/** Whether the channel's own sports (SP) tab style is on: it is when the app uses its custom style. */
object SpEnabledChecker {
    /**
     * Inverted on purpose: the SP style is on exactly when the default style is not in use.
     */
    fun isSPEnabled(): Boolean = !CustomStyleManager.isUseDefaultStyle()
}
