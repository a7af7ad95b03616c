package org.sytavik.wbpalmstar.uex11818.ui.register

/** True when the text is shorter than 6 characters or not purely alphanumeric. */
internal object AlnumMinLengthValidator : (String) -> Boolean {
  /**
   * True means invalid: "abc12" fails on length, "abc-123" fails on the character set.
   */
  override fun invoke(code: String): Boolean {
    return code.length < 6 || !code.matches(Regex("^[0-9a-zA-Z]+$"))
  }
}
