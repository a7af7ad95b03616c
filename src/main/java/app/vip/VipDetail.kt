/*
 * Holds one VIP detail entry: an Int icon, a title, and optional texts defaulting to empty.
 */
package app.vip

data class VipDetail(
    val icon: Int,
    val title: String,
    val mainContent: String = "",
    val subContent: String = "",
    val listContent: List<String> = ArrayList()
)
