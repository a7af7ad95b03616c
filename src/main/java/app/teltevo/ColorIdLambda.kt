/*
 * Returns the screen width from DisplayUtils, measured with the app-wide AppConfig context.
 */
package app.teltevo

import app.navigation.AppConfig
import app.util.DisplayUtils

object ColorIdLambda : Function0<Int> {
    override fun invoke(): Int = DisplayUtils.getScreenWidth(AppConfig.context)
}
