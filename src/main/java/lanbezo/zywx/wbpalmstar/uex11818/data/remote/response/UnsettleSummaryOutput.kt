/*
 * Paged summary response holding per-game rows of count and total money, plus a total, on top of
 * BaseOutput's fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnsettleSummaryOutput : BaseOutput() {

	var rows: List<Data>? = null

	var total: Int? = null

	@JsonClass(generateAdapter = true)
	class Data {
		var gameId: Long? = null
		var count: Long? = null
		var totalMoney: Double? = null
	}
}
