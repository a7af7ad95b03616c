/*
 * Routes into a third-party game: on create it registers a result launcher, builds the home menus
 * on a background dispatcher and walks them on the main thread, then subscribes to three flows.
 * Each tab-page emission either finishes the activity, opens a second-level menu screen for a
 * result, or asks the game view model to log in. The login-state flow then opens the game through
 * FirmNameFormatter and finishes, or shows a blocking error dialog. Both the auto-transfer and
 * login states drive the shared loading indicator on mainViewModel.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import androidx.activity.viewModels
import app.ui.AppAlertDialog
import firm.FirmNameFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.data.enum_.SwitchStatus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import app.chat.permission.isTelteVo
import app.res.StringRes
import app.game.status.isSysOpenFirm
import app.util.LocalizedStrings
import app.util.dispatchHomeTabGame
import app.account.AppViewModelFactory
import app.account.ZenvoDexViewModel as GameViewModel
import app.account.HomeViewModel
import viewmodel.ThirdRouterViewModel

abstract class ZenvoDexRouterActivity : BaseActivity() {

    /**
     * Read from the intent on first access and null when the extra is absent; openGameFirm uses it
     * to find the configured game firm.
     */
    private val firmCode: String? by lazy { intent.getStringExtra("firm_code") }

    /**
     * Passed unchanged to the second-level menu screen, even when the event supplies its own firm
     * code.
     */
    private val gameCode: String? by lazy { intent.getStringExtra("game_code") }

    private val homeViewModel by viewModels<HomeViewModel> { AppViewModelFactory.getOrCreate() }

    private val gameViewModel by viewModels<GameViewModel> { AppViewModelFactory.getOrCreate() }

    private val thirdRouterViewModel by viewModels<ThirdRouterViewModel> { AppViewModelFactory.getOrCreate() }

    /**
     * secondLevelEvent launches through this, so onCreate registers it before openGameFirm
     * subscribes to the tab flow.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    private fun observeLoading() {
        // Every state other than Loading, including Success and Error, clears the indicator.
        gameViewModel.autoTransferState.collectWithLifecycleOwner(this@ZenvoDexRouterActivity) {
            if (it is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else {
                mainViewModel.setLoading(false)
            }
        }
    }

    private fun showErrorDialog(output: ErrorOutput) {
        val dialog = AppAlertDialog(this@ZenvoDexRouterActivity)
        dialog.setTitle(getString(StringRes.errorTitle))
        dialog.setMessage(output.msg)
        dialog.setPositiveText(null)
        dialog.setPositiveListener {
            dialog.dismiss()
        }
        // The dialog can only be closed with its positive button, because outside touches and back
        // presses are both disabled.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun observeZenvoDexLogin() {
        gameViewModel.loginState.collectWithLifecycleOwner(this@ZenvoDexRouterActivity) {
            if (it is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else if (it is RepoApiResult.Success) {
                try {
                    mainViewModel.setLoading(false)
                    val data = it.data
                    // A null payload shows a dialog built from a default ErrorOutput and leaves
                    // the activity open.
                    if (data == null) {
                        showErrorDialog(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }
                    // Throwing sends the flow to the catch, so the user sees the localized
                    // login-failed text instead of data.msg.
                    if (data.success != true) {
                        throw Exception(data.msg)
                    }
                    FirmNameFormatter.openZenvoDex(
                        this@ZenvoDexRouterActivity,
                        data.firmType,
                        data.firmCode,
                        data.gameCode,
                        data.msg
                    )
                    // Runs only if openZenvoDex returns normally; an exception thrown there is
                    // also caught and shown as a login failure.
                    this@ZenvoDexRouterActivity.finish()
                } catch (e: Exception) {
                    showErrorDialog(ErrorOutput(LocalizedStrings.getLocalizedString(StringRes.gameLoginFailed)))
                }
            } else if (it is RepoApiResult.Error) {
                // Unlike the failures above, this shows the error object that came with the
                // result.
                showErrorDialog(it.error)
                mainViewModel.setLoading(false)
            } else {
                mainViewModel.setLoading(false)
            }
        }
    }

    private fun openGameFirm() {
        thirdRouterViewModel.tabPageDataFlow().collectWithLifecycleOwner(this@ZenvoDexRouterActivity) {
            // This is null when there is no config or no entry for firmCode.
            val gameFirm = GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode)
            // Both ids being null also counts as a match. For example, with no configured firm and
            // a tab without a firm, null == null holds and null != "1" holds, so the activity
            // finishes.
            if (gameFirm?.id == it.gameFirm?.id && gameFirm?.enterType != "1") {
                finish()
                return@collectWithLifecycleOwner
            }
            // When both sides are BINGOGO firms, the activity finishes whatever their ids or
            // enterType.
            if (gameFirm?.firmType == "BINGOGO" && it.gameFirm?.firmType == "BINGOGO") {
                finish()
                return@collectWithLifecycleOwner
            }
            // The login requested by zenvoDexEvent reports back through loginState, which
            // observeZenvoDexLogin handles.
            it.dispatchHomeTabGame(
                secondLevelEvent = { firmCode ->
                    activityLauncher.launch(
                        Intent(
                            this@ZenvoDexRouterActivity,
                            ClassRegistry.zenvoDexSecondMenuActivityClass
                        ).apply {
                            putExtra("is_show_menu", false)
                            // This firmCode is the lambda parameter, which shadows the activity's
                            // own property.
                            putExtra("firm_code", firmCode)
                            putExtra("game_code", gameCode)
                        }
                    )
                },
                zenvoDexEvent = { firmCode, gameCode ->
                    gameViewModel.enterZenvoDex(this@ZenvoDexRouterActivity, firmCode, gameCode, null)
                }
            )
        }
    }

    private fun prepareTabs(list: List<HomeFirstLevelMenu>) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        for (menu in list) {
            menu.tabPageDataList.forEach { data ->
                val gameFirm = data.gameFirm
                if (gameFirm != null
                    && gameFirm.embeddedNavigate == 1
                ) {
                    // This is called only for firms whose embeddedNavigate equals 1.
                    gameFirm.isSysOpenFirm()
                }
                val miniGame = data.miniGame
                if (miniGame != null
                    && miniGame.open == SwitchStatus.OPEN.value && miniGame.sysOpen == SwitchStatus.OPEN.value
                ) {
                    // This is called only when the mini game's open and sysOpen both equal the
                    // OPEN value.
                    isTelteVo(miniGame.gameId)
                }
            }
        }
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The router closes only when the child returns RESULT_OK with close_router set. Any
            // other result leaves it open.
            if (it.resultCode == Activity.RESULT_OK
                && it.data?.getBooleanExtra("close_router", false) == true
            ) {
                finish()
            }
        }
        // The lazy view model is resolved here on the main thread, so the coroutine on the Default
        // dispatcher never triggers its creation.
        val homeViewModel = homeViewModel
        lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            val list = homeViewModel.buildHomeMenus()
            withContext(Dispatchers.Main + exceptionHandler) {
                prepareTabs(list)
            }
        }
        // These subscriptions start right away and don't wait for the menu-building coroutine to
        // finish.
        openGameFirm()
        observeLoading()
        observeZenvoDexLogin()
    }

    companion object
}
