/*
 * Carries one text color string, empty by default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class ForgotPasswordButton(
    var textColor: String = ""
)
