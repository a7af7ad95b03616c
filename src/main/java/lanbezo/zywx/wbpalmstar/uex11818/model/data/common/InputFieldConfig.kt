/*
 * Styles an input field with a border width defaulting to 1, an optional background color, and
 * border colors for selected and unselected states.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class InputFieldConfig(
    var borderWidth: Int = 1,
    var backgroundColor: String? = null,
    var selected: Selected = Selected(),
    var unselected: Selected = Selected()
) {
    class Selected(
        var borderColor: String? = null
    )
}
