/*
 * Keeps separate input-field styling for the login and register forms, each with its own default
 * settings.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class InputField (
    var login: InputFieldConfig = InputFieldConfig(),
    var register: InputFieldConfig = InputFieldConfig()
)
