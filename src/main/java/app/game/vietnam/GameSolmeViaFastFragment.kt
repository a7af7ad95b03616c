/*
 * Hosts a quick-pick betting panel: a grid of bet numbers driven by one adapter and a row of
 * quick-select titles driven by another. Three mode checkboxes switch between random,
 * special-pattern and top-count picks, and each mode reloads the title row. Picking a title starts
 * a background thread that fills the shared VietnamGameManager.fastBetSet and fastBetNumMap, then
 * refreshes the number grid on the UI thread. initView must run before setupBetLists, because
 * setupBetLists reads the checkbox visibility that initView decides. Analysis results, when
 * present, are merged with default counts and pushed into the number adapter.
 */
package app.game.vietnam

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.account.AppViewModelFactory
import app.account.GameUiEventViewModel
import app.base.fragment.LogoutAwareFragment
import app.betting.ui.BetZoneAdapter2
import app.betting.ui.ItemSelectAdapter
import app.ui.binding2.ExpandableFilterBinding
import app.vietnam.game.GameSolmeViaViewModel
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.QuickSelectDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import app.res2.ResourceIds
import app.binding.LazyProperty
import app.ui.AppAlertDialog
import app.util.BetCombinationCalculator
import java.util.Random
import kotlin.math.pow

class GameSolmeViaFastFragment : LogoutAwareFragment() {

    /**
     * Chosen by the three mode checkboxes: RANDOM by checkBoxSecond, SPECIAL by checkBoxThird and
     * TOP by checkBoxFirst. It decides how onQuickSelectItem reads a title position.
     */
    enum class BetMode {
        RANDOM,
        SPECIAL,
        TOP
    }

    /**
     * Leading integer parsed from the amount text in onSelectedAmountChanged, and passed to
     * betAdapter.configure.
     */
    private var selectedAmount = 0
    private var quickSelectDetail: QuickSelectDetail? = null
    /**
     * Passed to every BetZoneAdapter2 created here, and also called directly once in
     * setupBetLists. It sends a toggle of true through the activity-scoped gameBetViewModel.
     */
    private val onRefresh: () -> Unit = { gameBetViewModel.sendToggle(true) }
    /**
     * setupBetLists and onResetBetPage both replace this with a new adapter, so code should not
     * hold on to an older instance.
     */
    private var betAdapter = BetZoneAdapter2(onRefresh)
    private var titleAdapter = ItemSelectAdapter()
    private var betMode = BetMode.RANDOM
    /**
     * Starts as an unstarted Thread so the first interrupt() call has a target. Each quick pick
     * calls interrupt() on the current worker, then stores and starts a new one.
     */
    private var worker = Thread()
    /**
     * Read once, when the fragment is constructed, and used only by initView. The other methods
     * call getNowGameData() again each time they run.
     */
    private val subPlayInfo: VietnamGameConfigDetail.SubPlayInfo? =
        GameConfigManager.getNowGameData().second

    /**
     * Both view models come from ViewModelProvider(requireActivity(), …), so they are scoped to
     * the activity and shared with other fragments in it.
     */
    private val gameBetViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, GameUiEventViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(GameUiEventViewModel::class.java)
        }
    }
    private val viewModel by viewmodel.AppViewModelFactory().let<viewmodel.AppViewModelFactory, LazyProperty<Fragment, GameSolmeViaViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(GameSolmeViaViewModel::class.java)
        }
    }
    private val binding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ExpandableFilterBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Sorts the count groups built in addTopBets in ascending order of count, so the highest
     * counts end up at the end of the flattened list.
     */
    class EntryKeyComparator : Comparator<Map.Entry<Int, ArrayList<String>>> {
        override fun compare(
            entry1: Map.Entry<Int, ArrayList<String>>,
            entry2: Map.Entry<Int, ArrayList<String>>
        ): Int = entry1.key.compareTo(entry2.key)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Redraws both lists on return, since fastBetSet and the counts may have changed while the
     * fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        betAdapter.notifyDataSetChanged()
        titleAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView has to run first: it hides mode checkboxes, and setupBetLists then reads their
        // visibility to pick showCounts and a default mode.
        initView()
        setupBetLists()

        // Starts with empty key counts. The mode click that setupBetLists triggers also clears
        // fastBetSet and the map again.
        VietnamGameManager.fastBetNumMap.clear()

        viewModel.getAnalysisResultOutput().observe(viewLifecycleOwner) {
            applyAnalysisResult()
        }

        // The touch listeners return false, so the event is not consumed and the views keep their
        // normal touch handling after the secondary event is sent.
        binding.root.setOnTouchListener { _, _ ->
            gameBetViewModel.sendSecondaryEvent()
            false
        }

        binding.listFirst.setOnTouchListener { _, _ ->
            gameBetViewModel.sendSecondaryEvent()
            false
        }
    }

    /**
     * Builds fresh adapters for both grids, five columns each. It then clicks the first visible
     * mode checkbox, which fills the title row and sets betMode, and finally applies any analysis
     * counts already loaded.
     */
    private fun setupBetLists() {
        betAdapter = BetZoneAdapter2(onRefresh)

        // Counts are shown only when at least one mode checkbox is visible, meaning the
        // quick-select section exists. onResetBetPage uses the same rule.
        if (binding.checkBoxSecond.visibility == View.GONE &&
            binding.checkBoxThird.visibility == View.GONE &&
            binding.checkBoxFirst.visibility == View.GONE
        ) {
            betAdapter.setShowCounts(false)
        } else {
            betAdapter.setShowCounts(true)
        }

        binding.listFirst.layoutManager = GridLayoutManager(activity, 5)
        binding.listFirst.adapter = betAdapter
        binding.listFirst.isNestedScrollingEnabled = false
        betAdapter.configure(GameConfigManager.getNowGameData(), selectedAmount)
        onRefresh()

        titleAdapter = ItemSelectAdapter()
        titleAdapter.listener = object : ItemSelectAdapter.ItemSelectListener {
            override fun onDeselected() {
                betAdapter.updateGameData(GameConfigManager.getNowGameData())
            }

            // A new title choice replaces the previous picks, so both shared collections are
            // cleared before the mode handler runs. runOnUiThread runs the handler immediately
            // when already on the UI thread and posts it otherwise.
            override fun onSelected(position: Int) {
                VietnamGameManager.fastBetSet.clear()
                VietnamGameManager.fastBetNumMap.clear()
                activity?.runOnUiThread {
                    onQuickSelectItem(position)
                }
            }
        }

        binding.listSecond.layoutManager = GridLayoutManager(activity, 5)
        binding.listSecond.adapter = titleAdapter
        binding.listSecond.isNestedScrollingEnabled = false

        // The default mode follows a fixed priority: checkBoxSecond (RANDOM), then checkBoxThird
        // (SPECIAL), then checkBoxFirst (TOP). performClick runs the matching click listener,
        // which loads titles and sets betMode.
        when {
            binding.checkBoxSecond.visibility == View.VISIBLE -> {
                binding.checkBoxSecond.performClick()
                binding.checkBoxSecond.isChecked = true
            }
            binding.checkBoxThird.visibility == View.VISIBLE -> {
                binding.checkBoxThird.performClick()
                binding.checkBoxThird.isChecked = true
            }
            else -> {
                binding.checkBoxFirst.performClick()
                binding.checkBoxFirst.isChecked = true
            }
        }

        applyAnalysisResult()
    }

    /**
     * Turns a title position into an action for the current mode. Positions with no branch do
     * nothing. Every branch hands the work to a new worker thread.
     */
    private fun onQuickSelectItem(position: Int) {
        when (betMode) {
            BetMode.RANDOM -> {
                // In RANDOM mode the title's value in quickSelectDetail.random is the requested
                // count for generateRandomBets. A null detail, or a null value at that position,
                // does nothing.
                quickSelectDetail?.random?.get(position)?.let {
                    getRandomNum(it)
                }
            }
            BetMode.SPECIAL -> {
                when (position) {
                    // SPECIAL positions map as follows: 0 repeated digits, 1 even indexes, 2 odd
                    // indexes, 3 indexes from 50 up, 4 indexes below 50.
                    0 -> startRepeatedDigitBets()
                    1 -> {
                        worker.interrupt()
                        worker = Thread(
                            Runnable { addEvenBets(this@GameSolmeViaFastFragment) }
                        )
                        worker.start()
                    }
                    2 -> {
                        worker.interrupt()
                        worker = Thread(
                            Runnable { addOddBets(this@GameSolmeViaFastFragment) }
                        )
                        worker.start()
                    }
                    3 -> {
                        worker.interrupt()
                        worker = Thread(
                            Runnable { addAfter50Bets(this@GameSolmeViaFastFragment) }
                        )
                        worker.start()
                    }
                    4 -> {
                        worker.interrupt()
                        worker = Thread(
                            Runnable { addFirst50Bets(this@GameSolmeViaFastFragment) }
                        )
                        worker.start()
                    }
                }
            }
            BetMode.TOP -> {
                when (position) {
                    // TOP positions 0 to 4 select the 1, 2, 5, 10 or 20 numbers with the highest
                    // counts.
                    0 -> getTopNumFromMap(1)
                    1 -> getTopNumFromMap(2)
                    2 -> getTopNumFromMap(5)
                    3 -> getTopNumFromMap(10)
                    4 -> getTopNumFromMap(20)
                }
            }
        }
    }

    private fun getRandomNum(count: Int) {
        worker.interrupt()
        worker = Thread(
            Runnable { generateRandomBets(this, count) }
        )
        worker.start()
    }

    private fun getTopNumFromMap(count: Int) {
        worker.interrupt()
        worker = Thread(
            Runnable { addTopBets(this, count) }
        )
        worker.start()
    }

    private fun startRepeatedDigitBets() {
        worker.interrupt()
        worker = Thread(
            Runnable { addRepeatedDigitBets(this) }
        )
        worker.start()
    }

    /**
     * Adds every number in the game's range whose digits are all the same. The range is derived
     * the same way as in generateRandomBets. For example, with 3 digits the range is 0..999,
     * giving "000", "111" … "999". For NON_VNMG_LXLT, digits is forced to 2, so the range is 0..99
     * and gives "00" … "99". For VNMG the range is 1..45, so the formatted numbers from that range
     * that qualify are "11", "22", "33" and "44". This method does not clear the collections;
     * onSelected clears them first.
     */
    private fun addRepeatedDigitBets(frag: GameSolmeViaFastFragment) {
        val subPlayInfo = GameConfigManager.getNowGameData().second
        var digits = subPlayInfo?.digits ?: 0
        when (VietnamGameManager.gameType) {
            VietnamGameManager.GameType.NON_VNMG_LXLT,
            VietnamGameManager.GameType.VNMG -> digits = 2
            else -> {
            }
        }

        // The range grows with the digit count. For 2 or fewer digits, ratio is 1 and maxNum is
        // 99. For 3 digits, ratio is 10 and maxNum is 999. For 4 digits, ratio is 100 and maxNum
        // is 9999. VNMG overrides this with 1..45.
        val offset = if (digits > 2) digits - 2 else 0
        val ratio = 10.0.pow(offset.toDouble()).toInt()
        val minNum = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) 1 else 0
        val maxNum = when {
            VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG -> 45
            ratio == 1 -> 99
            else -> ratio * 100 - 1
        }

        for (i in minNum..maxNum) {
            if (isRepeatedDigits(formatNumber(i))) {
                VietnamGameManager.fastBetSet.add(formatNumber(i))
                val key = formatBetKey(formatNumber(i))
                // fastBetNumMap counts picked numbers per key from formatBetKey. With 3 digits,
                // "111" adds to key "100". With 2 digits, every number adds to "00".
                VietnamGameManager.fastBetNumMap[key] =
                    VietnamGameManager.fastBetNumMap[key]?.plus(1) ?: 1
            }
        }
        activity?.runOnUiThread { frag.betAdapter.refresh() }
    }

    /**
     * Takes adapter positions 0..49 and formats each index as a number, so with 2 digits it adds
     * "00" … "49". The three filters below walk the same positions: indexes 50 and up, even
     * indexes and odd indexes.
     */
    private fun addFirst50Bets(frag: GameSolmeViaFastFragment) {
        for (i in 0 until frag.betAdapter.itemCount) {
            if (i < 50) {
                VietnamGameManager.fastBetSet.add(frag.formatNumber(i))
                val key = frag.formatBetKey(frag.formatNumber(i))
                VietnamGameManager.fastBetNumMap[key] =
                    VietnamGameManager.fastBetNumMap[key]?.plus(1) ?: 1
            }
        }
        frag.activity?.runOnUiThread { frag.betAdapter.refresh() }
    }

    private fun addAfter50Bets(frag: GameSolmeViaFastFragment) {
        for (i in 0 until frag.betAdapter.itemCount) {
            if (i >= 50) {
                VietnamGameManager.fastBetSet.add(frag.formatNumber(i))
                val key = frag.formatBetKey(frag.formatNumber(i))
                VietnamGameManager.fastBetNumMap[key] =
                    VietnamGameManager.fastBetNumMap[key]?.plus(1) ?: 1
            }
        }
        frag.activity?.runOnUiThread { frag.betAdapter.refresh() }
    }

    private fun addEvenBets(frag: GameSolmeViaFastFragment) {
        for (i in 0 until frag.betAdapter.itemCount) {
            if (i % 2 == 0) {
                VietnamGameManager.fastBetSet.add(frag.formatNumber(i))
                val key = frag.formatBetKey(frag.formatNumber(i))
                VietnamGameManager.fastBetNumMap[key] =
                    VietnamGameManager.fastBetNumMap[key]?.plus(1) ?: 1
            }
        }
        frag.activity?.runOnUiThread { frag.betAdapter.refresh() }
    }

    private fun addOddBets(frag: GameSolmeViaFastFragment) {
        for (i in 0 until frag.betAdapter.itemCount) {
            if (i % 2 != 0) {
                VietnamGameManager.fastBetSet.add(frag.formatNumber(i))
                val key = frag.formatBetKey(frag.formatNumber(i))
                VietnamGameManager.fastBetNumMap[key] =
                    VietnamGameManager.fastBetNumMap[key]?.plus(1) ?: 1
            }
        }
        frag.activity?.runOnUiThread { frag.betAdapter.refresh() }
    }

    /**
     * Picks the `count` numbers with the highest counts from betAdapter.numberCounts. It first
     * clears the shared collections. The copy is emptied one random entry at a time, so numbers
     * with equal counts land in their group in random order. Example: counts {"01":3, "02":5,
     * "03":5} become groups 3:["01"] and 5:["02","03" in random order]. Flattened in ascending
     * order, the highest counts sit at the end, and count 1 takes the last item, which is either
     * "02" or "03".
     */
    private fun addTopBets(frag: GameSolmeViaFastFragment, count: Int) {
        try {
            VietnamGameManager.fastBetSet.clear()
            VietnamGameManager.fastBetNumMap.clear()
            val sortedNumbers = ArrayList<String>()
            val counts = HashMap<String, Int>()
            counts.putAll(frag.betAdapter.numberCounts)

            // Group numbers by their count; entries are taken in random order so equal counts end up shuffled
            val groupedCounts = HashMap<Int, ArrayList<String>>()
            while (true) {
                val totalSize = counts.size
                // When numberCounts is empty, nextInt(0) throws IllegalArgumentException, which
                // the catch below logs. In that case nothing is picked.
                val randomIndex = Random().nextInt(totalSize)
                val entry = counts.entries.elementAt(randomIndex)
                val existingGroup = groupedCounts[entry.value]

                if (existingGroup.isNullOrEmpty()) {
                    groupedCounts[entry.value] = arrayListOf(entry.key)
                } else {
                    existingGroup.add(entry.key)
                }

                counts.remove(entry.key)
                if (counts.size <= 0) break
            }

            val sortedEntries = groupedCounts.entries.toList().sortedWith(EntryKeyComparator())

            for (entry in sortedEntries) {
                for (item in entry.value) {
                    sortedNumbers.add(item)
                }
            }

            // Reads from the end of the list. If count is larger than the list, the index goes
            // negative and the exception is caught. Numbers added before that point stay in the
            // set, and the refresh below is skipped.
            for (i in 1..count) {
                VietnamGameManager.fastBetSet.add(sortedNumbers[sortedNumbers.size - i])
                val key = frag.formatBetKey(sortedNumbers[sortedNumbers.size - i])
                VietnamGameManager.fastBetNumMap[key] =
                    VietnamGameManager.fastBetNumMap[key]?.plus(1) ?: 1
            }

            frag.activity?.runOnUiThread { frag.betAdapter.refresh() }
        } catch (exception: Exception) {
            Log.e("GameSolmeViaFastFrag", "getTopNumFromMap error = $exception")
        }
    }

    /**
     * Draws uniformly from [minNum, maxNum] until the value BetCombinationCalculator returns for
     * the set's size reaches `count`. Duplicate draws leave the set unchanged, so they only cost
     * another loop. The key count goes up only when the number is new, so fastBetNumMap matches
     * fastBetSet.
     */
    private fun generateRandomBets(frag: GameSolmeViaFastFragment, count: Int) {
        try {
            val nowGameData = GameConfigManager.getNowGameData()
            val subPlayInfo = nowGameData.second
            var digits = subPlayInfo?.digits ?: 0

            when (VietnamGameManager.gameType) {
                VietnamGameManager.GameType.NON_VNMG_LXLT,
                VietnamGameManager.GameType.VNMG -> digits = 2
                else -> {
                }
            }

            val offset = if (digits > 2) digits - 2 else 0
            val ratio = 10.0.pow(offset.toDouble()).toInt()
            val minNum = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) 1 else 0
            val maxNum = when {
                VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG -> 45
                ratio == 1 -> 99
                else -> ratio * 100 - 1
            }

            VietnamGameManager.fastBetSet.clear()
            VietnamGameManager.fastBetNumMap.clear()

            // Keep drawing until the selected numbers give at least the requested number of combinations
            do {
                // maxNum − minNum + 1 is the range size, so nextInt covers the range inclusively.
                // For example, VNMG draws 1 + nextInt(45), giving 1..45.
                val randomNumber = frag.formatNumber(minNum + Random().nextInt(maxNum - minNum + 1))
                val key = frag.formatBetKey(randomNumber)

                if (!VietnamGameManager.fastBetSet.contains(randomNumber)) {
                    VietnamGameManager.fastBetNumMap[key] =
                        VietnamGameManager.fastBetNumMap[key]?.plus(1) ?: 1
                }

                VietnamGameManager.fastBetSet.add(randomNumber)
            } while (BetCombinationCalculator().calculateBetCount(VietnamGameManager.fastBetSet.size) < count)

            frag.activity?.runOnUiThread { frag.betAdapter.refresh() }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e("GameSolmeViaFastFrag", "getRandomNum error")
        }
    }

    /**
     * Sets up expand and collapse, the confirm dialog, and which mode checkboxes exist. Each
     * checkbox is shown only when its title from quickSelectDetail is non-empty. If none remain,
     * the whole quick-select section is hidden.
     */
    private fun initView() {
        if (binding.expandLayout.isExpanded()) {
            binding.expandLayout.collapse()
            binding.dividerBottom.visibility = View.VISIBLE
            binding.dividerTop.visibility = View.VISIBLE
        }

        binding.panelFirst.setOnClickListener {
            binding.expandLayout.expand()
            binding.dividerBottom.visibility = View.VISIBLE
            binding.dividerTop.visibility = View.VISIBLE
            updatePanelVisibility()
        }

        binding.headerLayout.setOnClickListener {
            binding.expandLayout.collapse()
            binding.dividerBottom.visibility = View.VISIBLE
            binding.dividerTop.visibility = View.VISIBLE
            updatePanelVisibility()
        }

        binding.contentLayout.setOnClickListener {
            showConfirmDialog()
        }

        quickSelectDetail = VietnamGameManager.getQuickSelectDetail(requireContext())

        if (quickSelectDetail?.mode1Title.isNullOrEmpty()) {
            binding.checkBoxSecond.visibility = View.GONE
        }

        if (quickSelectDetail?.mode2Title.isNullOrEmpty()) {
            binding.checkBoxThird.visibility = View.GONE
        }

        // checkBoxFirst (TOP) is also hidden when the last game code is "st1g" or when the
        // sub-play's isHideLessSelectBtn is true.
        if (quickSelectDetail?.mode3Title.isNullOrEmpty() || GameConfigManager.getLastGameCode() == "st1g") {
            binding.checkBoxFirst.visibility = View.GONE
        } else if (subPlayInfo?.isHideLessSelectBtn == true) {
            binding.checkBoxFirst.visibility = View.GONE
        }

        if (binding.checkBoxSecond.visibility == View.GONE &&
            binding.checkBoxThird.visibility == View.GONE &&
            binding.checkBoxFirst.visibility == View.GONE
        ) {
            binding.expandLayout.visibility = View.GONE
            binding.panelSecond.visibility = View.GONE
            binding.dividerBottom.visibility = View.GONE
            binding.dividerTop.visibility = View.GONE
            binding.sectionLayout.visibility = View.GONE
        } else {
            binding.expandLayout.visibility = View.VISIBLE
            binding.panelSecond.visibility = View.VISIBLE
            binding.dividerBottom.visibility = View.VISIBLE
            binding.dividerTop.visibility = View.VISIBLE
            binding.sectionLayout.visibility = View.VISIBLE
        }

        // Checked mode labels are drawn in bold and unchecked ones in normal weight. Each click
        // listener sets all three isChecked values, so the boxes behave as a single-choice group.
        binding.checkBoxSecond.setOnCheckedChangeListener { _, isChecked ->
            binding.checkBoxSecond.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
        }

        binding.checkBoxThird.setOnCheckedChangeListener { _, isChecked ->
            binding.checkBoxThird.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
        }

        binding.checkBoxFirst.setOnCheckedChangeListener { _, isChecked ->
            binding.checkBoxFirst.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
        }

        // Switching mode expands a collapsed section, loads that mode's titles, and clears all
        // picks. The grid is refreshed before betMode changes, and onBetSuccess reruns this
        // listener to reset the picks after a bet.
        binding.checkBoxSecond.setOnClickListener {
            binding.checkBoxSecond.isChecked = true
            binding.checkBoxThird.isChecked = false
            binding.checkBoxFirst.isChecked = false

            if (!binding.expandLayout.isExpanded() && binding.expandLayout.visibility == View.VISIBLE) {
                binding.expandLayout.expand()
                binding.dividerBottom.visibility = View.GONE
                binding.dividerTop.visibility = View.GONE
                updatePanelVisibility()
            }

            quickSelectDetail?.let {
                titleAdapter.setData(it.getModel1TitleString(context))
            }

            VietnamGameManager.fastBetSet.clear()
            VietnamGameManager.fastBetNumMap.clear()
            betAdapter.refresh()
            betMode = BetMode.RANDOM
        }

        binding.checkBoxThird.setOnClickListener {
            binding.checkBoxSecond.isChecked = false
            binding.checkBoxThird.isChecked = true
            binding.checkBoxFirst.isChecked = false

            if (!binding.expandLayout.isExpanded() && binding.expandLayout.visibility == View.VISIBLE) {
                binding.expandLayout.expand()
                binding.dividerBottom.visibility = View.GONE
                binding.dividerTop.visibility = View.GONE
                updatePanelVisibility()
            }

            if (titleAdapter != null && quickSelectDetail != null) {
                val nowGameData = GameConfigManager.getNowGameData()
                val subPlayInfo = nowGameData.second

                // For sub-play "L3S" only the first SPECIAL title is offered, so the only SPECIAL
                // action available is position 0, repeated digits.
                if (subPlayInfo?.subPlayNameCode == "L3S") {
                    val secondTitle = ArrayList<String>()
                    quickSelectDetail?.getModel2TitleString(context)?.get(0)?.let {
                        secondTitle.add(it)
                    }
                    titleAdapter.setData(secondTitle)
                } else {
                    titleAdapter.setData(quickSelectDetail?.getModel2TitleString(context))
                }
            }

            VietnamGameManager.fastBetSet.clear()
            VietnamGameManager.fastBetNumMap.clear()
            betAdapter.refresh()
            betMode = BetMode.SPECIAL
        }

        binding.checkBoxFirst.setOnClickListener {
            binding.checkBoxSecond.isChecked = false
            binding.checkBoxThird.isChecked = false
            binding.checkBoxFirst.isChecked = true

            if (!binding.expandLayout.isExpanded() && binding.expandLayout.visibility == View.VISIBLE) {
                binding.expandLayout.expand()
                binding.dividerBottom.visibility = View.GONE
                binding.dividerTop.visibility = View.GONE
                updatePanelVisibility()
            }

            quickSelectDetail?.let {
                titleAdapter.setData(it.mode3Title)
            }

            VietnamGameManager.fastBetSet.clear()
            VietnamGameManager.fastBetNumMap.clear()
            betAdapter.refresh()
            betMode = BetMode.TOP
        }

        // This check runs after the visibility decision above, so category "vnmg" always hides the
        // quick-select section, whatever titles exist.
        val gameInfo = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        val cateCode = gameInfo?.cateCode ?: ""

        if (cateCode == "vnmg") {
            binding.expandLayout.visibility = View.GONE
            binding.panelSecond.visibility = View.GONE
            binding.dividerBottom.visibility = View.GONE
            binding.dividerTop.visibility = View.GONE
            binding.sectionLayout.visibility = View.GONE
        }
    }

    /**
     * When the section is expanded, the header is shown and the collapsed panel is hidden, and the
     * reverse when it is collapsed. The dividers are set visible in both states.
     */
    private fun updatePanelVisibility() {
        if (binding.expandLayout.isExpanded()) {
            binding.panelSecond.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            binding.dividerBottom.visibility = View.VISIBLE
            binding.dividerTop.visibility = View.VISIBLE
        } else {
            binding.panelSecond.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.GONE
            binding.dividerBottom.visibility = View.VISIBLE
            binding.dividerTop.visibility = View.VISIBLE
        }
    }

    // True when the number has at least two digits and all of them are the same
    private fun isRepeatedDigits(str: String?): Boolean {
        // Single-character and null input return false. For example, "7" gives false, "33" gives
        // true and "343" gives false.
        if (str != null && str.length >= 2) {
            val first = str[0]
            var allSame = true
            for (i in 0 until str.length) {
                if (str[i] != first) {
                    allSame = false
                }
            }
            return allSame
        }
        return false
    }

    /**
     * With more than 2 digits, the key keeps the first digit and zero-fills the rest: with 3
     * digits, "347" gives "3" + "00" = "300". With 2 digits, every number gives "00", so all picks
     * share one key.
     */
    private fun formatBetKey(number: String): String {
        return if (betAdapter.digits > 2) {
            number[0].toString() + String.format(
                "%0" + (betAdapter.digits - 1) + "d",
                0
            )
        } else {
            String.format("%0" + betAdapter.digits + "d", 0)
        }
    }

    /**
     * Zero-pads to the adapter's digit count: with 3 digits, 7 gives "007". With digits 0 or less,
     * the plain value is used, so 7 gives "7".
     */
    private fun formatNumber(number: Int): String {
        return if (betAdapter.digits > 0) {
            String.format("%0" + betAdapter.digits + "d", number)
        } else {
            number.toString()
        }
    }

    private fun showConfirmDialog() {
        // Does nothing once the fragment is detached and context is null. The dialog cannot be
        // dismissed by back press or an outside tap.
        val outsideContext = context ?: return
        val dialog = AppAlertDialog(outsideContext)

        dialog.setCancelable(false)
        dialog.setTitle(resources.getString(ResourceIds.i_goto_game))
        dialog.setMessage(resources.getString(ResourceIds.is_random_add_music_number))
        // AppAlertDialog lays out its header, text and buttons itself when shown, and its positive
        // button dismisses it when no listener is set.
        dialog.setPositiveText(resources.getString(ResourceIds.ok))
        dialog.show()
    }

    /**
     * Uses map l2 for 2-digit grids and l3 for 3-digit grids. Any other digit count, or missing
     * analysis output, leaves the adapter counts unchanged.
     */
    private fun applyAnalysisResult() {
        val analysisResult = VietnamGameManager.analysisResultOutput ?: return
        val digits = betAdapter.digits

        if (digits == 2) {
            analysisResult.t?.l2?.let { map ->
                betAdapter.updateNumberCounts(fillDefaultCounts(map) as HashMap<String, Any>)
            }
        } else if (digits == 3) {
            analysisResult.t?.l3?.let { map ->
                betAdapter.updateNumberCounts(fillDefaultCounts(map) as HashMap<String, Any>)
            }
        }
    }

    // Numbers missing from the analysis get a default count of 50
    private fun fillDefaultCounts(base: HashMap<String, Int>): HashMap<String, Int> {
        // Fills the same range as generateRandomBets. The base map is changed in place and also
        // returned.
        val subPlayInfo = GameConfigManager.getNowGameData().second
        var digits = subPlayInfo?.digits ?: 0
        when (VietnamGameManager.gameType) {
            VietnamGameManager.GameType.NON_VNMG_LXLT,
            VietnamGameManager.GameType.VNMG -> digits = 2
            else -> {
            }
        }

        val offset = if (digits > 2) digits - 2 else 0
        val ratio = 10.0.pow(offset.toDouble()).toInt()
        val minNum = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) 1 else 0
        val maxNum = when {
            VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG -> 45
            ratio == 1 -> 99
            else -> ratio * 100 - 1
        }

        for (i in minNum..maxNum) {
            if (base[formatNumber(i)] == null) {
                base[formatNumber(i)] = 50
            }
        }

        return base
    }

    /**
     * Clicks the checked mode again. Its listener clears fastBetSet and fastBetNumMap, refreshes
     * the grid and reloads the titles, so the same mode starts empty. If no box is checked,
     * nothing happens.
     */
    fun onBetSuccess() {
        Log.d("GameSolmeViaFastFrag", "onBetSuccess: ")
        when {
            binding.checkBoxSecond.isChecked -> binding.checkBoxSecond.performClick()
            binding.checkBoxThird.isChecked -> binding.checkBoxThird.performClick()
            binding.checkBoxFirst.isChecked -> binding.checkBoxFirst.performClick()
        }
    }

    fun reloadAnalysis() {
        applyAnalysisResult()
    }

    /**
     * Creates a new number adapter with the same showCounts rule as setupBetLists and applies the
     * current game config to it.
     */
    fun onResetBetPage() {
        betAdapter = BetZoneAdapter2(onRefresh)
        if (binding.checkBoxSecond.visibility == View.GONE &&
            binding.checkBoxThird.visibility == View.GONE &&
            binding.checkBoxFirst.visibility == View.GONE
        ) {
            betAdapter.setShowCounts(false)
        } else {
            betAdapter.setShowCounts(true)
        }
        betAdapter.applyGameConfig(GameConfigManager.getNowGameData())
    }

    fun onSelectedAmountChanged(selectedItem: String) {
        // Uses the text before " - " as the amount: "100 - 500" gives 100. Text whose first part
        // is not an integer throws NumberFormatException.
        selectedAmount = selectedItem.split(" - ")[0].toInt()
        betAdapter.configure(GameConfigManager.getNowGameData(), selectedAmount)
    }

    fun clearBetInfo() {
        Log.d("GameSolmeViaFastFrag", "clearBetInfoEvent: ")
        // Reloads the grid's game data and clears the title selection, so the next title tap
        // starts a new pick.
        betAdapter.updateGameData(GameConfigManager.getNowGameData())
        titleAdapter.clearSelection()
    }

    companion object
}
