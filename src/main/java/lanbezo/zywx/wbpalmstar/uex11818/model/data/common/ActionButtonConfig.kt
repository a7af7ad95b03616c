/*
 * Holds the text colors for the login and register action buttons as strings; every field has a
 * default, so an instance can be built with no arguments.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class ActionButtonConfig(
    var login: LoginConfig = LoginConfig(),
    var register: RegisterConfig = RegisterConfig()
) {
    /**
     * All three login colors default to empty strings, never null.
     */
    data class LoginConfig(
        var registerTextColor: String = "",
        var guestTextColor: String = "",
        var promotionTextColor: String = ""
    )

    data class RegisterConfig(
        var goToLoginTextColor: String = "",
        var goToLoginButtonTextColor: String = ""
    )
}
