/*
 * Lists sixteen input field kinds; the names match InputViewType but the order, and so each
 * ordinal, differs.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common

enum class AgentInputViewType {
    INVITE,//邀请码
    ACCOUNT,
    PWD,
    PWD_CHECK,
    REAL_NAME,
    WITHDRAWAL_PWD,
    EMAIL,
    ZALO,
    PHONE,
    VERIFY_CODE,
    PHONE_CODE,
    QQ,
    WECHAT,
    FACEBOOK,
    WHATSAPP,
    TELEGRAM
}
