/*
 * Checks and tidies bet text typed into an EditText for several room types, and builds the bet
 * string from the current selections. Each text-change handler splits the text on delimiters and
 * filters entries by length, count, value and duplicates. It may show a toast or rewrite the field
 * with the accepted entries, then stores the accepted set in
 * VietnamGameManager.inputBetEntity.inputBetSet and calls the callback it was given.
 * buildBetString reads that shared set, or the fast, fun or chinese selections, depending on
 * nowBetType. Digit counts are read from GameConfigManager.nowGameData once, when the rule is
 * constructed.
 */
package app.chat.permission

import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import app.navigation.AppConfig
import app.res.StringRes
import app.util.BetCombinationCalculator
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import util.ordering.NaturalOrdering

/**
 * 越南下注输入规则，负责根据不同的输入类型对文本框内容进行校验和转换。
 */
class SolmeViaInputRule {

    /**
     * 当前子玩法配置，包含本玩法需要的数字位数等信息。
     */
    private val subPlayInfo: VietnamGameConfigDetail.SubPlayInfo? =
        GameConfigManager.nowGameData.second
    /**
     * 本玩法所需的数字位数（例如两位、三位等）。
     */
    private val playDigitsNum = subPlayInfo?.playDigitsNum ?: 1
    /**
     * 玩法配置默认的数字位数。
     */
    private val digits = GameConfigManager.nowGameData.second?.digits ?: 1

    /**
     * Orders bet labels by mapping four special resource strings to -4..-1, so they sort ahead of
     * non-negative numbers, and every other label to its integer value.
     */
    private class BetLabelComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            val o1SpecIndex = when {
                o1 == AppConfig.context.resources.getString(StringRes.p6) -> -4
                o1 == AppConfig.context.resources.getString(StringRes.h5) -> -3
                o1 == AppConfig.context.resources.getString(StringRes.s8) -> -2
                o1 == AppConfig.context.resources.getString(StringRes.N4) -> -1
                else -> null
            }
            val o2SpecIndex = when {
                o2 == AppConfig.context.resources.getString(StringRes.p6) -> -4
                o2 == AppConfig.context.resources.getString(StringRes.h5) -> -3
                o2 == AppConfig.context.resources.getString(StringRes.s8) -> -2
                o2 == AppConfig.context.resources.getString(StringRes.N4) -> -1
                else -> null
            }
            // Each label becomes an Int?, so "07" and "7" both become 7, and a non-numeric label
            // such as "ab" becomes null.
            return NaturalOrdering.compareNatural(o1SpecIndex ?: o1.toIntOrNull(), o2SpecIndex ?: o2.toIntOrNull())
        }
    }

    /**
     * Used only by the FUN branch of buildBetString to order each key's labels.
     */
    private fun sortBetSet(set: Set<String>) =
        set.sortedWith(BetLabelComparator())

    /**
     * A null char, which is what lastOrNull gives for empty text, counts as not a delimiter.
     */
    private fun isNotDelimiter(char: Char?) =
        char != ',' && char != ';' && char != '|'

    /**
     * 根据当前投注方式拼装投注号码字符串。
     *
     * @return 用于展示或提交的投注内容文本。
     */
    fun buildBetString(): String {
        return when (VietnamGameManager.nowBetType) {
            // NUMBER joins the comma groups from BetCombinationCalculator with "|".
            VietnamGameManager.BetType.NUMBER -> BetCombinationCalculator().buildCommaGroups()
                .joinToString("|")
            VietnamGameManager.BetType.INPUT -> {
                val list = VietnamGameManager.inputBetEntity.inputBetSet.toList()
                when (VietnamGameManager.gameType) {
                    // VNMG joins entries with commas when isNeedCambK is set and with spaces
                    // otherwise; the other game types always use spaces.
                    VietnamGameManager.GameType.VNMG -> if (VietnamGameManager.inputBetEntity.isNeedCambK)
                        list.joinToString(",")
                    else
                        list.joinToString(" ")
                    VietnamGameManager.GameType.NON_VNMG_LXLT -> list.joinToString(" ")
                    VietnamGameManager.GameType.NORMAL -> list.joinToString(" ")
                }
            }
            VietnamGameManager.BetType.FAST -> {   //快选
                val list = VietnamGameManager.fastBetSet.toList()
                if (VietnamGameManager.inputBetEntity.isNeedCambK)
                    list.joinToString(",")
                else
                    list.joinToString(" ")
            }
            VietnamGameManager.BetType.FUN -> {
                // Each non-empty set becomes one line of the form "key-a/b" with sorted labels,
                // and empty sets are skipped; for example key "A" with {"12","3"} gives "A-3/12".
                val resultList = VietnamGameManager.funBetMap.flatMap {
                    val betList = sortBetSet(it.value)
                    if (it.value.isNotEmpty()) listOf("${it.key}-${betList.joinToString("/")}") else emptyList()
                }
                resultList.joinToString("\n")
            }
            VietnamGameManager.BetType.CHINESE -> {  //中文投注
                val resultList = VietnamGameManager.chineseSelectedMap.flatMap {
                    if (it.value.isNotEmpty()) listOf("${it.key}-" + it.value.joinToString("/")) else emptyList<String>()
                }
                resultList.joinToString("\n")
            }
            VietnamGameManager.BetType.FUNNY -> {  //funny投注
                // FUNNY reads chineseSelectedMap just as CHINESE does, so both give the same text,
                // with labels in set order and unsorted.
                val resultList = VietnamGameManager.chineseSelectedMap.flatMap {
                    if (it.value.isNotEmpty()) listOf("${it.key}-" + it.value.joinToString("/")) else emptyList<String>()
                }
                resultList.joinToString("\n")
            }
        }
    }


    /**
     * LT 投注编辑框输入监听，实现了筛选2位数的输入
     */
    fun onLtTextChange(editText: EditText, s: CharSequence?, onShowBetZoneEvent: () -> Unit) {
        // Groups are separated by runs of spaces, pipes or semicolons, and commas separate numbers
        // within a group; "12,34 56,78" gives the groups "12,34" and "56,78".
        val txtArray = s?.split(Regex("[ |;]+"))?.filter { it.isNotEmpty() }
        val valueSet = LinkedHashSet<String>()
        val set = LinkedHashSet<String>()
        if (txtArray != null) {

            outer@ for (itemString in txtArray) {
                val inputArray = itemString.split(Regex("[,]+")).filter { it.isNotEmpty() } //-> ["1","2","3"]
                val tempSet = LinkedHashSet<String>()
                // If any number in a group is not exactly two characters long, everything gathered
                // so far is cleared and parsing stops, so inputBetSet ends up empty.
                if (allHaveLength(2, inputArray)) {          //如果每个数字都是2位的
                    for (input in inputArray) {
                        // tempSet only detects repeats within one group; a repeat stops parsing
                        // but keeps the groups accepted earlier.
                        if (tempSet.contains(input)) {
                            // 组内出现重复号码时停止解析，保留已解析的内容
                            break@outer
                        } else {
                            if (isNotDelimiter(s?.lastOrNull())) tempSet.add(input)
                        }
                    }

                    // A group counts only when it holds exactly playDigitsNum numbers; otherwise
                    // everything is cleared, so "12,34,56" with playDigitsNum 2 gives an empty
                    // set.
                    if (inputArray.size == playDigitsNum) { //
                        val value = inputArray.joinToString(",")
                        // A repeated group shows a toast, rewrites the field with the groups
                        // accepted so far and stops.
                        if (valueSet.contains(value)) {
                            val context = editText.context
                            toast(
                                context, editText.context.getString(StringRes.q1)
                            )
                            editText.setText(valueSet.joinToString(" "))
                            editText.setSelection(editText.text.length)
                            break
                        } else {
                            // The check reads the last char of the whole text for every group, so
                            // text ending in a delimiter stores nothing; "12,34 56,78;" gives an
                            // empty set.
                            if (isNotDelimiter(s?.lastOrNull())) {
                                valueSet.add(value)
                                set.add(value)
                            }
                        }
                    } else {
                        valueSet.clear()
                        set.clear()
                        break
                    }
                } else {
                    valueSet.clear()
                    set.clear()
                    break
                }
            }

        }

        VietnamGameManager.inputBetEntity.inputBetSet = set
        onShowBetZoneEvent()
    }

    /**
     * LX，LT 投注编辑框输入监听，实现了统一筛选2位数的输入
     *
     * 下注区从 edittext 间接转到 inputBetEntity 再展示给下注区
     */
    fun onLxLtTextChangeNew(editText: EditText, s: CharSequence?, onShowBetZoneEvent: () -> Unit) {
        Log.d("GameSolmeViaInputRule", "lxLtTextChangeNew")
        val txtArray = s?.split(Regex("[ |;]+"))?.filter { it.isNotEmpty() }

        val valueSet = LinkedHashSet<String>()
        val set = LinkedHashSet<String>()
        val errorSet = LinkedHashSet<String>()  //单独塞错误的内容

        if (txtArray != null) {
            for (itemString in txtArray) {
                val inputArray =
                    itemString.split(Regex("[,]+")).filter { it.isNotEmpty() } //-> ["1","2","3"]
                val tempSet = LinkedHashSet<String>()   //引用类型，组内对比用的
                // Unlike onLtTextChange, a group with a number of the wrong length is skipped
                // silently and earlier groups stay.
                if (allHaveLength(2, inputArray)) {          //如果每个数字都是2位的
                    //筛选出错误的字符串的集合
                    for (input in inputArray) {
                        // allHaveLength has already passed, so only repeats within the group reach
                        // this branch; "12,12" shows a toast and puts "12,12" into errorSet.
                        if (tempSet.contains(input) || lengthMismatch(2, input)) {
                            toast(editText.context, editText.context.getString(StringRes.q1))
                            errorSet.add(inputArray.joinToString(","))
                        } else {
                            tempSet.add(input)
                        }
                    }

                    // A count mismatch clears valueSet, but not set, so groups accepted earlier
                    // still reach inputBetSet; valueSet is only used to spot repeated groups.
                    if (inputArray.size == playDigitsNum) {     //如果不同内容的集合的num 和 期望num 匹配
                        val value = inputArray.joinToString(",")    //join 在一块
                        // A repeated group rewrites the field with valueSet without a toast, and
                        // the loop goes on.
                        if (valueSet.contains(value)) {
                            editText.setText(valueSet.joinToString(" "))
                            editText.setSelection(editText.text.length)
                        } else {
                            valueSet.add(value)
                            set.add(value)
                        }
                    } else {    //数量与规定不符时，之前的内容也会被清空
                        valueSet.clear()
                    }
                }
            }
        }

        // A group with an inner repeat but the right count was added to set above and is removed
        // here.
        set.removeAll(errorSet)
        // When a group was rejected, the field is normalised to the accepted groups joined by
        // single spaces.
        if (errorSet.isNotEmpty()) {
            editText.setText(set.joinToString(" "))
            editText.setSelection(editText.text.length)
        }
        VietnamGameManager.inputBetEntity.inputBetSet = set
        onShowBetZoneEvent()
    }

    /**
     * 普通房间的输入内容筛选
     *
     * 下注区从 edittext 间接转到 inputBetEntity 再展示给下注区
     */
    fun onNormalTextChange(editText: EditText, s: CharSequence?, onShowBetZoneEvent: () -> Unit) {
        Log.d("GameSolmeViaInputRule", "normalTextChange")
        // Every delimiter is treated alike, so each token is one number.
        val txtArray = s?.split(Regex("[,;| ]+"))?.filter { it.isNotEmpty() }

        val set = LinkedHashSet<String>()
        // If any token is not exactly digits characters long, nothing is accepted; null or empty
        // text also leaves the set empty.
        if (allHaveLength(digits, txtArray) && txtArray != null) {
            for (it in txtArray) {
                // The first repeat shows a toast, rewrites the field with the accepted numbers
                // joined by commas and stops; with digits 2, "12 34 12" leaves "12,34".
                if (set.contains(it)) {
                    toast(
                        editText.context, editText.context.getString(StringRes.q1)
                    )
                    val setToString = set.joinToString(",")
                    editText.setText(setToString)
                    editText.setSelection(setToString.length)
                    break
                }
                set.add(it.replace(" ", ""))
            }
        }
        VietnamGameManager.inputBetEntity.inputBetSet = set
        onShowBetZoneEvent()
    }

    /**
     * 普通房间的输入内容筛选：去掉重复和位数不符的号码后回写到文本框
     *
     * 下注区从 edittext 间接转到 inputBetEntity 再展示给下注区
     */
    fun onNormalTextChangeDistinct(editText: EditText, s: CharSequence?, onShowBetZoneEvent: () -> Unit) {
        Log.d("GameSolmeViaInputRule", "normalTextChange")
        val txtArray = s?.split(Regex("[,;| ]+"))?.filter { it.isNotEmpty() }

        val set = LinkedHashSet<String>()
        if (txtArray != null) {
            for (it in txtArray) {
                // Repeats and tokens of the wrong length are dropped silently, and
                // first-occurrence order is kept; with digits 2, "12,3,12;45" becomes "12 45".
                if (!set.contains(it) && !lengthMismatch(digits, it)) {
                    set.add(it.replace(" ", ""))
                }
            }
        }
        val setToString = set.joinToString(" ")
        // The field is rewritten on every call, with single spaces between entries.
        editText.setText(setToString)
        editText.setSelection(setToString.length)
        VietnamGameManager.inputBetEntity.inputBetSet = set
        onShowBetZoneEvent()
    }

    /**
     * vnmg 房间的复杂输入规则，支持空格与逗号混排，逐项校验。
     *
     * 下注区从 edittext 间接转到 inputBetEntity 再展示给下注区
     */
    fun onVnmgTextChangeList(
        editText: EditText, s: CharSequence?, onShowBetZoneEvent: () -> Unit
    ) {
        Log.d("GameSolmeViaInputRule", "vnmgTextChange")
        val txtArray = s?.split(Regex("[ ,;|]+"))?.filter { it.isNotEmpty() }

        val set = LinkedHashSet<String>()
        // Same all-or-nothing length check as onNormalTextChange.
        if (allHaveLength(digits, txtArray) && txtArray != null) {

            for (it in txtArray) {
                var string = ""
                // A numeric value above 45 triggers message r1, and a repeat triggers q1. At the
                // first such error the field is rewritten with the accepted entries and parsing
                // stops, so "12 46 30" leaves "12". A non-numeric token of the right length is
                // accepted.
                if ((it.toIntOrNull()?.takeIf { it > 45 }) != null) {
                    string = editText.context.getString(StringRes.r1)
                } else if (set.contains(it)) {
                    string = editText.context.getString(StringRes.q1)
                } else set.add(it)

                if (string.isNotEmpty()) {
                    toast(editText.context, string)
                    editText.setText(set.joinToString(" "))
                    editText.setSelection(editText.text.length)
                    break
                }
            }
        }
        VietnamGameManager.inputBetEntity.inputBetSet = set
        onShowBetZoneEvent()
    }

    /**
     * vnmg 房间按组校验的输入规则，校验结果回写到文本框。
     */
    fun onVnmgTextChangeGrouped(
        editText: EditText, s: CharSequence?, onShowBetZoneEvent: () -> Unit
    ) {
        Log.d("GameSolmeViaInputRule", "vnmgTextChange")
        // The split pattern includes commas, so each entry holds a single number and txtList below
        // has one element.
        val txtArray = s?.split(Regex("[ ,;|]+"))?.filter { it.isNotEmpty() }

        val set = LinkedHashSet<String>()
        if (txtArray != null) {
            outer@ for (itemIndex in txtArray.indices) {
                val txtTwo = txtArray[itemIndex]    //每一组的 txtList [4,2,5]

                val txtList = txtTwo.split(Regex("[,]+")).filter { it.isNotEmpty() } //数字位数判断

                for (it in txtList) {
                    var string = "" //错误内容的输出
                    // Checks run in order: value above 45, already accepted, wrong length, and
                    // otherwise the entry is added. Only whether a message was set matters here;
                    // none of these branches shows a toast.
                    if ((it.toIntOrNull()?.takeIf { it > 45 }) != null) {
                        string = editText.context.getString(StringRes.r1)
                    } else if (set.contains(txtTwo)) {
                        string = editText.context.getString(StringRes.q1)
                    } else if (lengthMismatch(digits, it)) {
                        set.clear()
                        set.addAll(txtArray.subList(0, txtArray.lastIndex))
                        string = editText.context.getString(StringRes.d1)
                    } else {
                        set.add(txtTwo)
                    }

                    if (string.isNotEmpty()) {
                        editText.setText(set.joinToString(" "))
                        editText.setSelection(editText.text.length)
                        // After an error the loop stops only at the last entry; earlier errors let
                        // later entries go on being checked.
                        if (itemIndex == txtArray.size - 1) break@outer
                    }
                }
            }
        }

        // The field is always rewritten with the accepted entries joined by spaces.
        editText.setText(set.joinToString(" "))
        editText.setSelection(editText.text.length)
        VietnamGameManager.inputBetEntity.inputBetSet = set
        onShowBetZoneEvent()
    }

    /**
     * True for null and for any length other than the one given.
     */
    private fun lengthMismatch(length: Int, s: String?): Boolean = !(s?.length == length)

    private fun allHaveLength(length: Int, list: List<String>?): Boolean {
        // True for a null or empty list, and when every element has the given length.
        return list?.firstOrNull { it.length != length } == null
    }

    private fun toast(context: Context?, message: String) {
        // No toast is shown when the context is null.
        context?.let { ctx -> Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show() }
    }
}
