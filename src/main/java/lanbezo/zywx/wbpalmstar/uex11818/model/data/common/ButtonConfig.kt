/*
 * Describes a button's text color, corner radius and background, with defaults that allow a
 * no-argument instance.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class ButtonConfig(
    var textColor: String = "",
    var cornerRadius: Int = 0,
    var background: Background = Background()
) {
    /**
     * Only monoColor is nullable; a default background is not a gradient and has no gradient
     * colors.
     */
    data class Background(
        var isGradient: Boolean = false,
        var monoColor: String? = null,
        var gradientDirection: String = "",
        var gradientColors: List<String> = listOf()
    )
}
