/*
 * Lists card kinds, each of which carries a fixed string in type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.entity

enum class CardType(val type: String) {
  BANK("bankCard"),
  CRYPTO("crypto"),
  E_WALLET("ewallet"),
}
