/*
 * Renders result rows for ThaiBetResultDialog, one row per result string. Each row's title is
 * chosen by position from four string resources. setData replaces the items and the result type
 * and redraws every row. While binding, each row's comma-separated numbers are joined with " - ".
 * For certain sub-play codes read from GameConfigManager's current game, the trailing
 * playDigitsNum characters of each number in one specific row are wrapped in an HTML font color.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemVietnamBetResultBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import app.res.StringRes

class ThaiBetResultAdapter : RecyclerView.Adapter<ThaiBetResultAdapter.BetResultViewHolder2>() {

    class BetResultViewHolder2(
        private val binding: ItemVietnamBetResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The title comes from a string resource id, the result text is given as HTML and shown
         * through Html.fromHtml, and the divider shadow is hidden on the last row.
         */
        fun bind(titleResId: Int, type: SolmeViaResultDialog.ResultType, betResult: String, isLast: Boolean) {
            binding.tvBetTypeTitle.text = binding.root.context.getString(titleResId)
            binding.tvBetResult.setResultType(type)
            binding.tvBetResult.setHtmlText(betResult)
            binding.tvBetResult.text = Html.fromHtml(betResult)
            binding.viewShadow.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }

    /**
     * Row positions index this array, so at most four items can be bound.
     */
    private val titleResIds: Array<Int> = arrayOf(
        StringRes.betResultTitleFirst, StringRes.betResultTitleSecond,
        StringRes.betResultTitleThird, StringRes.betResultTitleFourth
    )

    private val items = mutableListOf<String>()

    //游戏id
    private var gameId = -1L

    // 投注内容类型
    private var resultType: SolmeViaResultDialog.ResultType = SolmeViaResultDialog.ResultType.GAME_RESULT

    fun setData(gameId: Long, resultType: SolmeViaResultDialog.ResultType, newItems: List<String>) {
        this.gameId = gameId
        this.resultType = resultType
        items.clear()
        items.addAll(newItems)
        // Every row is redrawn, since the whole list is replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetResultViewHolder2 {
        val binding = ItemVietnamBetResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BetResultViewHolder2(binding)
    }

    override fun onBindViewHolder(holder: BetResultViewHolder2, position: Int) {
        // 拼接带颜色的文案
        val digitsNum = GameConfigManager.nowGameData.second?.playDigitsNum ?: 0
        val betNumList = items[position].split(",")
        var betNumStr = ""
        for (index in betNumList.indices) {
            var number = betNumList[index]

            //获取子玩法代码
            val subPlayCode = GameConfigManager.nowGameData.second?.subPlayNameCode
            // 是否是"一定一"
            val is1D1 = (subPlayCode == "1DR1P" || subPlayCode == "2DN1P" || subPlayCode == "2DY1P" || subPlayCode == "3DN1P" || subPlayCode == "3DY1P")
            // 是否是"一定四"
            val is1D4 = (subPlayCode == "1DR4P" || subPlayCode == "2DY4P")

            // 获取"末几"
            when {
                (is1D1 && position == 0) || (is1D4 && position == 3) -> {
                    // For example, "123456" with digitsNum 2 gives splitIndex 4, so "1234" stays
                    // plain and "56" is colored. If digitsNum is longer than the number, the whole
                    // number stays plain and the colored part is empty.
                    val splitIndex = if (number.length - digitsNum < 0) number.length else number.length - digitsNum
                    number = number.substring(0, splitIndex)
                    val lastCount = betNumList[index].substring(splitIndex, betNumList[index].length)
                    val coloredLast = "<font color='#FF9741'>$lastCount</font>"
                    betNumStr += number + coloredLast
                }
                // Any other row or sub-play code shows the number without highlighting.
                else -> {
                    betNumStr += number
                }
            }

            // " - " goes between numbers only, never after the last one.
            if (index != betNumList.lastIndex) {
                betNumStr += " - "
            }
        }
        holder.bind(titleResIds[position], resultType, betNumStr, position == items.size - 1)
    }

    companion object
}
