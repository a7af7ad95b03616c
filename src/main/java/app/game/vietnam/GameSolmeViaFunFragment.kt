/*
 * Builds the list of bet rows for the last-played game from an asset configuration and shows it in
 * a RecyclerView. buildBetItems parses the configuration as a list of maps from category code to
 * play codes, looks up display names through FunPlayManager and odds and quota through
 * PlayManager, and yields one (category name, items) pair per map entry. loadBets hands that list
 * to a single BetZoneAdapter, whose refresh callback sends a toggle to the activity-scoped
 * GameUiEventViewModel. clearBetInfo and onBetSuccess rebuild the list, and any touch on the list
 * sends a secondary event.
 */
package app.game.vietnam

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.LogoutAwareFragment
import app.betting.ui.BetZoneAdapter
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.net.fromJsonType
import app.odds2.OddsQuotaItem
import app.util.AssetConfigLoader
import com.squareup.moshi.Types
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentGameSolmeViaFunBinding
import app.binding.LazyProperty
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.FunPlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import app.account.AppViewModelFactory
import app.account.GameUiEventViewModel

class GameSolmeViaFunFragment : LogoutAwareFragment() {

    companion object {
    }

    /**
     * Reads gameBetViewModel when invoked, so it may only run while the fragment is attached,
     * because the view model lookup goes through requireActivity.
     */
    private val refreshCallback: () -> Unit = {
        gameBetViewModel.sendToggle(true)
    }

    /**
     * Created on first use and kept for the fragment's life, so each loadBets call replaces the
     * adapter's data instead of creating a new adapter.
     */
    private val adapter: BetZoneAdapter by lazy {
        BetZoneAdapter(refreshCallback)
    }
    /**
     * Scoped to the activity, so any fragment in the same activity that asks for
     * GameUiEventViewModel through this factory gets the same instance and sees the same events.
     */
    private val gameBetViewModel: GameUiEventViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, GameUiEventViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[GameUiEventViewModel::class.java]
        }
    }

    private val binding: FragmentGameSolmeViaFunBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, FragmentGameSolmeViaFunBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Redraws the existing rows without rebuilding them, so changes made elsewhere, such as to
     * shared bet state, show on return.
     */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadBets()

        // Each touch on the list sends a secondary event; handleTouch returns false so scrolling
        // still works.
        binding.recyclerView.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }
    }

    /**
     * Each call builds a fresh item list, reattaches a new layout manager and the shared adapter,
     * and sends a toggle before the data is set.
     */
    private fun loadBets() {
        val itemList = buildBetItems()

        val manager = LinearLayoutManager(context)
        refreshCallback()

        binding.recyclerView.apply {
            layoutManager = manager
            adapter = this@GameSolmeViaFunFragment.adapter
        }

        adapter.setData(itemList)
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        gameBetViewModel.sendSecondaryEvent()
        return false
    }

    /**
     * Example: a configuration of [{"A":["p1","p2"]},{"B":["p3"]}] yields two pairs, (name of A,
     * [item for p1, item for p2]) and (name of B, [item for p3]).
     */
    private fun buildBetItems(): java.util.ArrayList<Pair<String, List<OddsQuotaItem>>> {
        val itemList = arrayListOf<Pair<String, List<OddsQuotaItem>>>()

        val lastGameCode = GameConfigManager.getLastGameCode()

        try {
            // ✅ 讀 Asset 配置
            val context = context ?: return itemList
            val data = AssetConfigLoader.getInterestPlayConfig(context)
            // Describes the type List<Map<String, List<String>>> to the JSON parser.
            val typeToken = Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(List::class.java, String::class.java)
                )
            )

            // A null parse result adds no pairs, so the returned list is empty.
            val interestList = data.fromJsonType(typeToken) as List<Map<String, List<String>>>?

            // ✅ 取對應 cateCode
            val gameId = GameConfigManager.getGameIdByGameCode(lastGameCode)
            // The last game code is turned into a game id and back into a code, and only that
            // code's game data supplies cateCode, which may be null.
            val gameCode = GameConfigManager.getGameCodeByGameId(gameId)
            val gameData = GameConfigManager.getGameDataByCode(gameCode)
            val cateCode = gameData?.cateCode

            interestList?.forEach { map ->
                map.forEach { (cateCodeKey, playCodes) ->
                    val items = arrayListOf<OddsQuotaItem>()
                    val cateName = FunPlayManager.getCateName(cateCodeKey, cateCode)

                    playCodes.forEach { playCode ->
                        val playName = FunPlayManager.getPlayName(playCode, cateCode)

                        // ✅ 取賠率
                        val oddData = PlayManager.getOddDataByGameName(lastGameCode, cateCodeKey, playCode)

                        // ✅ 取限額
                        val playQuotaData = PlayManager.getPlayQuotaComDataByGameCode(lastGameCode, cateCodeKey, playCode)

                        // Falls back to 1000 when no quota minimum is configured
                        VietnamGameManager.minMoneyEachStroke = playQuotaData?.minMoney ?: 1000.0

                        // Every item gets the same fixed index of 2.
                        items.add(
                            OddsQuotaItem(
                                index = 2,
                                name = cateName,
                                description = playName,
                                playCom = oddData,
                                playQuotaCom = playQuotaData,
                            )
                        )
                    }

                    // A category with no name is still added, under an empty string.
                    itemList.add((cateName ?: "") to items)
                }
            }

        } catch (e: Exception) {
            // Pairs added before the failure remain, so the caller may receive a partial list.
            e.printStackTrace()
        }

        return itemList
    }

    fun clearBetInfo() {
        Log.d("GameSolmeViaFunFrg", "clearBetInfoEvent: ")
        try {
            // Empties the shared fun bet map before the rows are rebuilt.
            VietnamGameManager.funBetMap.clear()
            loadBets()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBetSuccess() {
        Log.d("GameSolmeViaFunFrg", "betSuccess: ")
        // Rebuilds the rows and leaves funBetMap as it is.
        loadBets()
    }

}
