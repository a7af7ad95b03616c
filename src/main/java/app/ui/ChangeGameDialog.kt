/*
 * Shows a full-screen dialog offering up to two games to switch to, taken from the game
 * configuration after filtering and ranking. On view creation the game list is loaded, the title
 * is built from the name given to setCurrentGameName, and the top and bottom rows are filled with
 * the first two games. Each row keeps its game in its view tag for the click handler. A tap passes
 * that game to the listener when logged in, or opens the login page otherwise, and the dialog
 * closes either way.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.StringRes
import app.ui.binding.DialogChangeGameBinding
import app.util.openLoginPage
import com.bumptech.glide.Glide
import androidx.fragment.app.Fragment
import dialog.EventBusDialogFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import app.binding.LazyProperty
import util.callback.OnSelectItemListener

class ChangeGameDialog : EventBusDialogFragment() {
    private val tag = ChangeGameDialog::class.java.simpleName
    private var closeListener = View.OnClickListener { view -> onCloseClicked(view) }
    private var cancelListener = View.OnClickListener { view -> onCancelClicked(view) }
    private var games = listOf<NavGameInfoOutput.Game>()
    private var currentGameName = ""
    private val bindingLazy = LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(
            this,
            DialogChangeGameBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }
    private val binding: DialogChangeGameBinding by bindingLazy
    /**
     * Defaults to a listener that does nothing, so a row tap works even if no listener was set.
     */
    private var listener: OnSelectItemListener<NavGameInfoOutput.Game> = NoOpSelectListener()

    class NoOpSelectListener: OnSelectItemListener<NavGameInfoOutput.Game>{
        override fun onSelectItem(game: NavGameInfoOutput.Game) = Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setupWindow()
        // Outside touches do not close the dialog, and onKeyBack consumes the back key, so only
        // the title or a game row closes it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { di, i, event -> onKeyBack(di, i, event) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return

        // Stretches the window to fill the screen; this is done in onStart because the dialog
        // window exists by then.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGames()
        updateTitle()
        bindCloseButton()
        bindGameCards()
    }

    private fun loadGames() {
        // A missing config or game list becomes an empty list, which leaves both rows unbound.
        games = filterGames()?.toMutableList() ?: listOf()
    }

    // Open, unbanned games with id >= 110; hotter games first, then by sort value
    private fun filterGames(): List<NavGameInfoOutput.Game>? {
        val navGameInfoData = GameConfigManager.getNavGameInfoData() ?: return null
        val games = navGameInfoData.games ?: return null

        // Any game that passes the other checks must have a non-null gameId, since !! throws
        // otherwise. Higher hot comes first: game.hot 3 against other.hot 1 gives 1 - 3 = -2, so
        // game sorts ahead. Equal hot falls back to ascending sort, with a null other.sort treated
        // as 0.0 and a null game.sort treated as equal.
        return games.filter { game ->
            game.ban == 0 && game.open == 1 && game.sysOpen == 1 && game.gameId!! >= 110
        }.sortedWith { game, other ->
            if (other.hot == game.hot) {
                game.sort?.compareTo(other.sort ?: 0.0) ?: 0
            } else {
                (other.hot ?: 0) - (game.hot ?: 0)
            }
        }
    }

    private fun bindCloseButton() {
        binding.titleText.setOnClickListener(cancelListener)
    }

    private fun bindGameCards() {
        // With one game only the top row is bound; with none, neither row gets a click handler, so
        // the cast in the handlers always finds a tag.
        if (games.size >= 1) {
            val game = games[0]
            val topRowTag = game as Any
            binding.topRow.tag = topRowTag

            Glide.with(requireContext())
                .asBitmap()
                .load(GameConfigManager.getGameLobbyContentIcon(game.code, game.selfOpen))
                .into(binding.leftIcon)
            binding.labelTwo.text = game.name
            binding.topRow.setOnClickListener { view -> onFirstGameClicked(view) }
        }

        if (games.size >= 2) {
            val game = games[1]
            val bottomRowTag = game as Any
            binding.bottomRow.tag = bottomRowTag

            Glide.with(requireContext())
                .asBitmap()
                .load(GameConfigManager.getGameLobbyContentIcon(game.code, game.selfOpen))
                .into(binding.rightIcon)

            binding.valueOne.text = game.name
            binding.bottomRow.setOnClickListener { view -> onSecondGameClicked(view) }
        }
    }

    private fun updateTitle() {
        // Reads currentGameName once, so a later setCurrentGameName call does not change a title
        // already shown.
        binding.labelOne.text = currentGameName + " " + getString(StringRes.current_game_suffix)
    }

    private fun onFirstGameClicked(view: View) {
        if (LoginManager.isLogin()) {
            val selectedGame = binding.topRow.tag as NavGameInfoOutput.Game
            listener.onSelectItem(selectedGame)
        } else {
            context.openLoginPage()
        }
        // Dismissal happens whether a game was chosen or the login page was opened.
        dismiss()
    }

    private fun onSecondGameClicked(view: View) {
        if (LoginManager.isLogin()) {
            val selectedGame = binding.bottomRow.tag as NavGameInfoOutput.Game
            listener.onSelectItem(selectedGame)
        } else {
            context.openLoginPage()
        }
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onKeyBack(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        // Returns true for both the down and up events of the back key, consuming it so back does
        // not close the dialog; other keys pass through.
        return i == KeyEvent.KEYCODE_BACK
    }

    fun setCurrentGameName(nowGameName: String) {
        currentGameName = nowGameName
    }

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener<NavGameInfoOutput.Game>) {
        listener = onSelectItemListener
    }
}
