package odds

/**
 * One row of the odds table: its label, the rebate text of each column, and its position, whose
 * parity picks the row background.
 */
class OddsRow {
    var label: String? = null
    var rebates: List<String>? = null
    /**
     * Defaults to 0, so a row whose index is never set takes the even-row background.
     */
    var index: Int = 0
}
