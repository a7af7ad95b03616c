/*
 * Shows a ranked user's profile (avatar, names, level, total bet and up to eight favourite games)
 * next to a settings drawer that opens only from the header. onCreate reads the user id from the
 * intent, wires the listeners, attaches or re-shows the settings fragment and sets up a
 * four-column grid. It then subscribes to betInfoFlow before calling loadBetInfo. Loading, success
 * and error results drive the loading indicator; success fills the views, while null data or an
 * exception shows an error dialog. Tapping a game records its code and opens the lottery game
 * page, and a logout event closes the activity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.rankings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.account.AppViewModelFactory
import app.account.BetRewardViewModel as RankingViewModel
import app.base.RainTimerActivity
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.ViewIds
import app.ui.binding.ActivityRankUserInfoBinding
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.UiUtils
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.openPage

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.BetUserInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class RankUserInfoActivity : RainTimerActivity() {
    companion object {}

    /**
     * The view model is obtained through ViewModelProvider with the shared factory, wrapped in a
     * ViewBindingProperty delegate.
     */
    private val rankingViewModel: RankingViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, RankingViewModel>> { factory ->
        ViewBindingProperty { _: ComponentActivity ->
            ViewModelProvider(
                this,
                factory
            )[RankingViewModel::class.java]
        }
    }
    /**
     * Set from the intent in onCreate, where a missing extra gives 0. It is passed to loadBetInfo
     * as a string.
     */
    private var userId: Long? = null
    private val binding: ActivityRankUserInfoBinding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.createBinding(this, ActivityRankUserInfoBinding::class.java, ViewMode.INFLATE)
    }
    /**
     * The adapter keeps this activity as the context it uses to open the game page.
     */
    private val gameAdapter = GameListAdapter(this)

    /** 設定Fragment */
    private fun setupFragment() {
        // The whole setup runs inside try, so a failure is only printed and the screen still
        // opens.
        try {
            val drawerResId = ViewIds.navigationContainer
            val subFragTag = SettingsSheetBase::class.java.simpleName
            // A fragment already found under the tag, such as after recreation, is shown again
            // instead of adding a second copy.
            val existingFragment = supportFragmentManager.findFragmentByTag(subFragTag) as? SettingsSheetBase
            val navigationFragment: SettingsSheetBase
            if (existingFragment != null) {
                navigationFragment = existingFragment
                supportFragmentManager.defaultCommit(
                    existingFragment,
                    subFragTag,
                    false,
                    null
                ) {
                    show(existingFragment)
                }
            } else {
                navigationFragment = SettingsSheetBase.newInstance()
                supportFragmentManager.defaultCommit(
                    navigationFragment,
                    subFragTag,
                    false,
                    null
                ) {
                    add(drawerResId, navigationFragment, subFragTag)
                }
            }

            // Any action click inside the settings sheet closes the drawer.
            navigationFragment.setOnActionClickListener {
                binding.drawerLayout.closeDrawers()
            }
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecycler() {
        // 初始化 RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = gameAdapter
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // 顶部状态栏背景
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        userId = intent.getLongExtra("KEY_USER_ID", 0)

        setupListeners()
        setupFragment()
        setupRecycler()
        // The collector is registered before loadBetInfo is called below.
        loadUserInfo()
        rankingViewModel.loadBetInfo(userId.toString())
    }

    private fun setupListeners() {
        binding.backgroundImage.setOnClickListener {
            onBackPressed()
        }
        // 侧边栏-开关
        binding.headerLayout.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }

        // 锁定侧边栏手势
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private fun loadUserInfo() {
        rankingViewModel.betInfoFlow.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Success<*> -> {
                    Log.i("RankUserInfoActivity", "使用者資料 成功!!!")
                    try {
                        mainViewModel.showLoading(false)
                        // Null data is treated as a failure and shows the error dialog.
                        val betInfo: BetUserInfoOutput? = it.data as BetUserInfoOutput?
                        if (betInfo == null) {
                            showLoadError(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }

                        populateUserInfo(binding, betInfo)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        showLoadError(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Loading -> {
                    mainViewModel.showLoading(true)
                }

                is RepoApiResult.Error -> {
                    showLoadError(it.error)
                }
            }
        }
    }

    /**
     * Hides the loader and shows one fixed message, whatever the error holds.
     */
    private fun showLoadError(it: ErrorOutput) {
        Log.e("RankUserInfoActivity", "使用者資料 失敗!!!")
        try {
            mainViewModel.showLoading(false)
            showMessageDialog("抱歉!暂无用户资料，请稍后再试，谢谢!")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 使用者資訊 */
    private fun populateUserInfo(
        binding: ActivityRankUserInfoBinding,
        betUserInfoOutput: BetUserInfoOutput
    ) {
        try {
            // 头像
            UserDataManager.loadUserAvatarIcon(
                binding.ivHeader,
                betUserInfoOutput.t?.iconUrl
            )
            // 昵称
            binding.nameText.text =
                if (betUserInfoOutput.t?.nickName.isNullOrEmpty()) "昵称未设置"
                else betUserInfoOutput.t?.nickName

            // 账户名称
            binding.subtitleText.text = betUserInfoOutput.t?.userName

            // 用户等级
            binding.identityContainer.setUserLevelCode(betUserInfoOutput.t?.userLevelCode ?: "")

            // 投注金额
            binding.emailText.text =
                "${
                    CurrencyFormatter.parseAndFormat(
                        DecimalUtils.formatNumber(
                            betUserInfoOutput.t?.betInfo?.totalMoney?.toFloat()
                        )
                    )
                } ${AppConfigManager.currency}"

            // 快捷游戏
            val allowGameIds = ArrayList<String>()
            // The index counts every id, so invalid ids still use up the eight slots. For example,
            // with ten ids and an invalid id at index 2, seven are kept (indexes 0, 1 and 3 to 7).
            // A non-numeric id makes toInt throw, and the adapter is then not updated.
            betUserInfoOutput.t?.betInfo?.likeGameIds?.forEachIndexed { index, id ->
                // 只显示前8个GameId
                if (index < 8 && GameConfigManager.isValidGame(id.toInt())) {
                    allowGameIds.add(id)
                }
            }
            // 只显示允许的游戏ID
            gameAdapter.setData(allowGameIds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 快捷游戏 Adapter */
    private class GameListAdapter(private val context: Context) :
        RecyclerView.Adapter<GameListAdapter.GameViewHolder>() {
        private var games: List<String> = emptyList()

        class GameViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val container: View = itemView.findViewById(ViewIds.layoutGameItem)
            val ivIcon: ImageView = itemView.findViewById(ViewIds.ivGameIcon)
            val tvName: TextView = itemView.findViewById(ViewIds.tvGameName)
        }

        // 创建一个 RequestOptions
        private val requestOptions: RequestOptions = RequestOptions()
            .fitCenter()
            .error(DrawableRes.imgGameDefault)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemRankUserGame, parent, false)
            return GameViewHolder(view)
        }

        override fun getItemCount(): Int = games.size

        /**
         * The name and icon come from the game config. An unknown id gives a null name, and the
         * icon lookup gets null code and flags.
         */
        override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
            try {
                val gameId = games[position]
                val playDataGame = GameConfigManager.getPlayDataGameByGameId(gameId)
                holder.tvName.text = playDataGame?.name

                Glide.with(holder.ivIcon.context)
                    .load(
                        GameConfigManager.getGameLobbyContentIcon(
                            playDataGame?.code,
                            playDataGame?.selfOpen
                        )
                    )
                    .apply(requestOptions)
                    .into(holder.ivIcon)

                holder.container.setOnClickListener {
                    UiUtils.disableBriefly(holder.container)
                    // lastGameCode is stored before the lottery page opens, with an empty string
                    // when no code is found for the id.
                    GameConfigManager.lastGameCode = GameConfigManager.getGameCodeByGameId(gameId = gameId.toLong()).orEmpty()
                    context.openPage(NavPage.Main.LotteryGame())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Null becomes an empty list, and the whole grid is redrawn.
         */
        fun setData(data: List<String>?) {
            games = data ?: emptyList()
            notifyDataSetChanged()
        }
    }

    /**
     * Runs on the main thread and finishes the activity on logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("RankUserInfoActivity", "LogoutEvent")
        finish()
    }
}
