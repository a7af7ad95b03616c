/*
 * Holds bank-password parameters in a string map and renders them as a URL query string that
 * starts with "?".
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import app.util.UiUtils

class SetBankPwdInput : BaseInput {
  fun setFundPwd(fund_password: String): SetBankPwdInput {
    keyValuePair["fundPwd"] = fund_password
    return this
  }

  fun setLoginPwd(login_password: String): SetBankPwdInput {
    keyValuePair["loginPwd"] = login_password
    return this
  }

  fun setToken(token: String): SetBankPwdInput {
    // The session token goes into the same map, so it is sent as a query parameter.
    keyValuePair["x-session-token"] = token
    return this
  }

  var keyValuePair: MutableMap<String, String> = HashMap()


  override fun toUrlParamsFormat(): String {
    return "?" + UiUtils.buildQueryString(keyValuePair)
  }

}
