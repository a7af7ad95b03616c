/*
 * Bundles login and register screen styling: title color, input fields, forgot-password, submit
 * and customer buttons, and botton. Every field has a default, so an instance can be built with no
 * arguments.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class LoginRegisterUIConfig(
    var titleColor: String = "",
    var inputField: InputField = InputField(),
    var forgotPasswordButton: ForgotPasswordButton = ForgotPasswordButton(),
    var submitButton: ButtonConfig = ButtonConfig(),
    var customerButton: ButtonConfig = ButtonConfig(),
    var botton: ActionButtonConfig = ActionButtonConfig()
)
