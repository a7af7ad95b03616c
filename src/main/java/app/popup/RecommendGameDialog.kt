/*
 * A bottom-anchored dialog fragment that lists recommended games in a centered flexbox layout.
 * Picking a game saves its code, opens the lottery game page and closes the dialog. The binding
 * and adapter are both created lazily: onCreateView returns the binding root, and onViewCreated
 * applies theme-named colours and backgrounds, wires the close actions, attaches the adapter and
 * then loads the data from GameConfigManager. Every exit path ends in dismiss: a container tap,
 * the dismiss text, a cancel, or a game choice.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding.LazyProperty
import app.common.view.ResourceUtils
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.StyleRes
import app.ui.binding.FragmentRecommendGameBinding
import app.util.openPage
import app.popup.RecommendGameAdapter as DepositScratchCardBankSelectItemAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage

class RecommendGameDialog() : DialogFragment() {
    /**
     * Created on first access, which happens in onCreateView when it returns binding.root.
     */
    private val bindingDelegate = LazyProperty<RecommendGameDialog, FragmentRecommendGameBinding> {
        FragmentBindingFactory.createBinding(this, FragmentRecommendGameBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * The adapter is first touched in initView, where this block creates it with the game listener
     * already attached.
     */
    private val adapterDelegate = lazy {
        DepositScratchCardBankSelectItemAdapter().apply {
            setGameClickListener(object : DepositScratchCardBankSelectItemAdapter.OnGameSelectListener {
                override fun onGameSelected(context: Context, game: NavGameInfoOutput.Game) {
                    // A game without a code is stored as an empty string, then the page opens and
                    // the dialog closes.
                    GameConfigManager.lastGameCode = game.code.orEmpty()
                    context.openPage(NavPage.Main.LotteryGame())
                    dismiss()
                }

            })
        }
    }

    private val binding: FragmentRecommendGameBinding by bindingDelegate
    private val adapter: DepositScratchCardBankSelectItemAdapter by adapterDelegate

    init {
        // The style is set at construction, so it is already in place when onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NO_TITLE, StyleRes.recommendGameDialog)
    }

    /**
     * When no recommendation data exists, the adapter is never given data and the list stays
     * empty.
     */
    private fun loadRecommendedGames() {
        val recommendGameData = GameConfigManager.recommendGameData
        if (recommendGameData != null) {
            adapter.setData(3, recommendGameData)
        }
    }

    private fun initView() {
        // Resource names end in the lowercased theme, so a theme "Dark" looks up
        // "bg_recommend_game_list_dark" and the matching colour names.
        val theme = AppConfig.appearanceStyle.theme
        ResourceUtils.setBackgroundByName(
            binding.containerRecommendGame, "bg_recommend_game_list_" + theme.lowercase()
        )
        ResourceUtils.setTextColorByName(
            binding.tvTitle, "vn_home_recommend_game_title_" + AppConfig.appearanceStyle.theme.lowercase()
        )
        ResourceUtils.setBackgroundColorByName(
            binding.divider, "vn_home_recommend_game_divider_" + AppConfig.appearanceStyle.theme.lowercase()
        )
        ResourceUtils.setTextColorByName(
            binding.tvRecommendGameDismiss, "vn_home_recommend_game_btn_" + AppConfig.appearanceStyle.theme.lowercase()
        )

        // A tap on the container closes the dialog, just like the dismiss text below.
        binding.container.setOnClickListener { onBackClicked(this, it) }
        binding.recyclerView.adapter = adapter
        // Flexbox wraps the game items onto as many rows as needed, with each row centered.
        val layoutManager = FlexboxLayoutManager(binding.recyclerView.context)
        layoutManager.setJustifyContent(JustifyContent.CENTER)
        binding.recyclerView.layoutManager = layoutManager
        binding.tvRecommendGameDismiss.setOnClickListener { onDismissClicked(this, it) }
    }

    /**
     * A cancel from back or an outside touch is turned into an explicit dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
                // The window sits at the bottom of the screen.
                setGravity(Gravity.BOTTOM)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so the adapter is on the RecyclerView before data is loaded into
        // it.
        initView()
        loadRecommendedGames()
    }

    companion object {
        /**
         * Both handlers ignore the tapped view and only close the dialog.
         */
        private fun onBackClicked(dialog: RecommendGameDialog, view: View) {
            dialog.dismiss()
        }

        private fun onDismissClicked(dialog: RecommendGameDialog, view: View) {
            dialog.dismiss()
        }
    }
}
