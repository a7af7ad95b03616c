/*
 * Lists the same sixteen field kinds as AgentInputViewType, in another order, so ordinals differ.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common

enum class InputViewType {
    INVITE,//邀请码
    ACCOUNT,
    PWD,
    PWD_CHECK,
    REAL_NAME,
    WITHDRAWAL_PWD,
    VERIFY_CODE,
    PHONE,
    PHONE_CODE,
    QQ,
    EMAIL,
    WECHAT,
    ZALO,
    FACEBOOK,
    WHATSAPP,
    TELEGRAM
}
