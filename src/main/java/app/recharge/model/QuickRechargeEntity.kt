package app.recharge.model

data class QuickRechargeEntity(
    val money: String? = null,
    val cashback: String? = null,
    val viewType: Int = 1,
) {
    /**
     * selected is outside the constructor, so two entries with equal money and cashback compare
     * equal whatever their selection.
     */
    var selected: Boolean = false

    /** The same flag under the name the adapters use. */
    @set:JvmName("setSelectedFlag")
    var isSelected: Boolean by this::selected
}
