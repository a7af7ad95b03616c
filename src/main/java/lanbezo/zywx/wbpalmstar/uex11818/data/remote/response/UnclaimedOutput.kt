/*
 * Plain nullable holder for capital, interest and an interest date range.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class UnclaimedOutput {

	var capital: Double? = null

	var interest: Double? = null

	var interestEndDate: String? = null

	var interestStartDate: String? = null
}
