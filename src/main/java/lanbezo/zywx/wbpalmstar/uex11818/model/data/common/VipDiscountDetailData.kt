/*
 * Describes one detail entry; omitted fields default to empty strings or a null icon.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class VipDiscountDetailData(
    val title: String,
    val subTitle: String = "",
    val icon: Int? = null,
    val value: String = "",
    val iconPath: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with it set to true.
     */
    var isEnable = true
}
