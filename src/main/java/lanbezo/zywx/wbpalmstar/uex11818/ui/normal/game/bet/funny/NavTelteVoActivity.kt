/*
 * Hosts one of two bet fragments in a single container and puts in a new instance whenever the
 * activity is created, restarted or handed a new intent. onCreate picks the mode once, from
 * whether the category config is ready. It then sizes a status-bar spacer, colors it by the last
 * game's skin, clears stored records and builds the fragment. Activities started through
 * launchIntent report back to onActivityResult, which may open a page and then finishes this
 * activity. A back press or a logout event also finishes it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit

import app.base.RainTimerActivity
import viewbinding.viewBinding as activityViewBinding
import delegate.activityViewModel
import app.funny.TelteVoConfig
import app.funny.TelteVoDataManager
import app.teltevo.PridaDorFragment
import app.teltevo.TelteVoBetFragment
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.StatusBarUtils
import app.util.openPage
import app.inject.ViewMode as CreateMethod
import viewmodel.AppViewModelFactory

import lanbezo.zywx.wbpalmstar.uex11818.R
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.TelteVoRepository
import app.ui.binding.DrawerFrameBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.getGoToPageTypeOrNull
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.vm.NavTelteVoViewModel

/**
 * Hosts the funny game bet page, in vietnam or standard mode.
 *
 */
class NavTelteVoActivity : RainTimerActivity(), ActivityResultCallback<ActivityResult> {
  private val openListAfterFinish by lazy {
    intent?.getBooleanExtra("after-finish-open-vietnam-game-list", true) ?: true
  }

  /**
   * Latest instances created by refreshFragment, kept so that the next refresh can remove the one
   * it replaces; only the field for the current mode gets set.
   */
  private var vietnamFragment: TelteVoBetFragment? = null
  private var funnyFragment: PridaDorFragment? = null

  /**
   * Set in onCreate, so calling launchIntent before that throws because the lateinit property is
   * not yet initialized.
   */
  private lateinit var activityLauncher: ActivityResultLauncher<Intent>

  private val viewModel: NavTelteVoViewModel by activityViewModel<NavTelteVoViewModel>(AppViewModelFactory())

  /**
   * Set as the content view in onCreate; applySkinStyle reads its divider and container.
   */
  private val binding: DrawerFrameBinding by activityViewBinding<DrawerFrameBinding>(CreateMethod.INFLATE)

  /**
   * Replaces the fragment for the current mode with a new instance built by reflection. It is
   * called from onCreate, onNewIntent and onRestart, so every return to this activity rebuilds the
   * page and drops the old fragment's state.
   */
  private fun refreshFragment() {
    Log.d("NavTelteVoActivity", "refreshFragment: ")

    // Each branch first removes the old fragment and commits that removal at once, then adds the
    // new instance in this outer transaction, so the container never holds two instances. State
    // loss is allowed: onRestart runs while the fragment manager still counts as stopped.
    supportFragmentManager.commit(allowStateLoss = true) {
      if (isVietnamMode) {
        // drop the previous instance before a fresh one is added
        vietnamFragment?.let {
          it.onDestroy()
          supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        // Built by reflection, so the registered class needs a public no-argument constructor and
        // must be a TelteVoBetFragment, or the cast throws.
        vietnamFragment = (ClassRegistry.getGameFunnyBBetPageFragmentClass()
          .getConstructor().newInstance() as TelteVoBetFragment)
        vietnamFragment?.let {
          if (!it.isAdded) {
            add(R.id.fragment_container, it)
          }
        }
      } else {
        funnyFragment?.let {
          it.onDestroy()
          supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        funnyFragment = (ClassRegistry.getGameFunnyABetPageFragmentClass()
          .getConstructor().newInstance() as PridaDorFragment)
        funnyFragment?.let {
          if (!it.isAdded) {
            add(R.id.fragment_container, it)
          }
        }
      }
    }
  }

  /**
   * Turns the divider into a status-bar spacer and tints it with the skin color of the last played
   * game.
   */
  private fun applySkinStyle() {
    val frameDivider = binding.divider
    // status bar spacer: full width, status bar height
    val set = ConstraintSet().apply {
      constrainWidth(frameDivider.id, ViewGroup.LayoutParams.MATCH_PARENT)
      constrainHeight(frameDivider.id, StatusBarUtils.getStatusBarHeight(frameDivider.context))
    }
    set.applyTo(binding.container)

    // Layout-fullscreen lets content draw under the transparent status bar, which is why the
    // divider reserves its height; this assignment replaces any flags already set.
    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT

    val gameCode = GameConfigManager.getLastGameCode()
    // When the last game code has no game data, gameId falls back to 0L and the color is whatever
    // skin type getSkinStyleType returns for 0.
    val gameId = GameConfigManager.getGameDataByCode(gameCode)?.gameId ?: 0L
    frameDivider.setBackgroundColor(
      when (TelteVoDataManager.getSkinStyleType(gameId)) {
        FunnySkinStyleType.BLUE -> ContextCompat.getColor(this, R.color.funny_skin_blue)
        FunnySkinStyleType.GREEN -> ContextCompat.getColor(this, R.color.funny_skin_green)
        FunnySkinStyleType.PURPLE -> ContextCompat.getColor(this, R.color.funny_skin_purple)
      }
    )
  }

  /**
   * Starts as true but is overwritten in onCreate before the first refreshFragment and never
   * changed again, so onNewIntent and onRestart reuse the mode chosen at creation.
   */
  private var isVietnamMode = true

  fun launchIntent(intent: Intent) {
    activityLauncher.launch(intent)
  }

  /**
   * The result code is not checked. A page type found in the returned intent is opened first, and
   * with no data or no page type the activity just closes.
   */
  override fun onActivityResult(result: ActivityResult) {
    result.data?.getGoToPageTypeOrNull()?.let { page ->
      this.openPage(page)
    }
    finish()
  }

  /**
   * Action when user press "Back" button
   */
  override fun onBackPressed() {
    // Clears the shared game state, goes to the game lobby and closes, without running the default
    // back behavior.
    VietnamGameManager.clearAll()
    this.openPage(NavPage.Main.GameLobby)
    finish()
  }

  /**
   * Called when the activity is first created.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    isVietnamMode = TelteVoConfig.isCategoryConfigReady()
    // Registration has to happen here, before the activity is started, as the Activity Result API
    // requires.
    activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

    applySkinStyle()

    // Records are cleared before refreshFragment, so the first fragment is created after the
    // reset.
    TelteVoRepository.clearRecord()

    refreshFragment()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: LogoutEvent) {
    finish()
  }

  override fun onNewIntent(intent: Intent?) {
    Log.d("NavTelteVoActivity", "onNewIntent: ")
    super.onNewIntent(intent)
    // The mode is not re-read from the new intent; only the fragment is rebuilt.
    refreshFragment()
  }

  override fun onRestart() {
    Log.d("NavTelteVoActivity", "onRestart: ")
    super.onRestart()
    // Each return from the stopped state throws away the current fragment and builds a fresh one.
    refreshFragment()
  }

  companion object
}
