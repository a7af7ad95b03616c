/*
 * Lists item layout styles, each carrying a fixed integer code in style so callers can map numbers
 * to and from entries.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_

enum class TelteVoDetailItemStyle(val style: Int) {
    // 图像+文本样式
    TEXT_IMAGE_TYPE(0),
    XODI_TYPE(7),
    DW_TWO_ITEM_TYPE(8),
    ODD_LEFT_TOP_IMAGE_TYPE(9),
    ODD_LEFT_TOP_TWO_IMAGE_TYPE(10),
    WSHAICHW_IMAGE_TYPE(11),
    ASS_THREE_ITEM_TYPE(12),
    K3_ITEM_TYPE(13),
    K3_QUANWEI_ITEM_TYPE(14),
    RH_TYPE(15),

    /**
     * Codes jump from 15 to 50 here, so 16 to 49 match no entry.
     */
    B_K3_ONE_LINE_FOUR_ITEM_TYPE(50),
    B_K3_ONE_LINE_SIX_ITEM_TYPE(51),
    B_K3_TWO_LINE_SIX_ITEM_TYPE(52),
    B_K3_QUANWEI_ITEM_TYPE(53),

    B_K3_TWO_LINE_NUMBER_ITEM_TYPE(54),
    B_K3_MULTI_LINE_TWO_DICE_ITEM_TYPE(55),
    B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE(56),

    /**
     * A further block starts at 100, so lookups by code must not assume contiguous values.
     */
    B_FSC_ONE_LINE_FOUR_ITEM_TYPE(100),
    B_FSC_TWO_LINE_SIX_ITEM_TYPE(101),
    B_FSC_MULTI_LINE_TWO_DICE_ITEM_TYPE(102),
    B_FSC_DZ_TWO_LINE_TWO_ITEM_TYPE(103),
    B_FSC_QUANWEI_ITEM_TYPE(104),
}
