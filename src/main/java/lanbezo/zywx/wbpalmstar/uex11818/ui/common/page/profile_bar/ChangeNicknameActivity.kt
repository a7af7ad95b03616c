/*
 * Lets the user enter a new nickname, checks its length, and hands it to the account view model,
 * whose result flow decides which dialog appears. On success, the dialog's callback stores the
 * returned name as this activity's result and goes back. Layout, drawer and settings sheet come
 * from one binding, which onCreate inflates and sets as content before any listeners or fragments
 * are attached. A delivered LogoutEvent finishes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.profile_bar

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.account.AppViewModelFactory
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.StringRes
import app.res.ViewIds
import app.ui.binding.MainDrawerBinding4
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class ChangeNicknameActivity : RainTimerActivity() {

    // The factory is resolved when the activity is constructed; the view model itself on first access.
    private val userViewModel: AccountViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, AccountViewModel>> { factory ->
        ViewBindingProperty { _: ComponentActivity ->
            ViewModelProvider(this, factory).get(AccountViewModel::class.java)
        }
    }

    companion object {
    }

    /**
     * Built by the delegate from this activity, so it must not be read before the activity exists.
     */
    private val binding: MainDrawerBinding4 by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.createBinding(this, MainDrawerBinding4::class.java, ViewMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root must be set as content before the helper calls below, because they reach views
        // and the fragment container through this binding.
        setContentView(binding.root)
        bindClickListeners()
        setupFragment()
        observeUpdateResult()
        binding.button.setOnClickListener {
            val nickname = binding.searchInput.text.toString()
            // Checks run in order, so a name that is both too short and too long cannot occur. For
            // example, "a" fails the first check, while 51 letters pass it and fail the second.
            // Only a valid name reaches the view model.
            when {
                nickname.isNameInvalid() -> showErrorDialog(getString(StringRes.noticeTitle), getString(StringRes.nicknameInvalid), null)
                nickname.isNameTooLong() -> showErrorDialog(getString(StringRes.noticeTitle), getString(StringRes.nicknameTooLong), null)
                else -> userViewModel.updateNickname(nickname)
            }
        }
    }

    /**
     * The limit counts UTF-16 chars, so 50 is allowed and 51 is rejected.
     */
    private fun String.isNameTooLong() = this.length > 50
    /**
     * Rejects fewer than 2 chars, or a name made only of spaces. For example, "   " has length 3
     * but is empty once spaces are removed.
     */
    private fun String.isNameInvalid() = this.length < 2 || this.replace(" ", "").isEmpty()



    private fun setupFragment() {
        try {
            val containerViewId = ViewIds.fragmentContainer
            val dialogTag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // Looking up by tag reuses a sheet the fragment manager already holds, for example
            // after recreation, instead of adding a second one.
            val fragment = fragmentManager.findFragmentByTag(dialogTag)
            val sheet: SettingsSheetBase
            if (fragment != null && fragment is SettingsSheetBase) {
                sheet = fragment
                fragmentManager.commitFragmentTransaction(sheet, dialogTag, false, null) {
                    show(sheet)
                }
            } else {
                sheet = SettingsSheetBase.newInstance()
                fragmentManager.commitFragmentTransaction(sheet, dialogTag, false, null) {
                    add(containerViewId, sheet, dialogTag)
                }
            }
            // The listener is set on whichever sheet was chosen, so both the reused and the new
            // sheet close the drawer.
            sheet.setOnActionClickListener { closePopup() }
            (binding.navigationView.layoutParams).width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            // Any failure here is only printed, so the screen still opens, possibly without the
            // sheet or the drawer width.
            e.printStackTrace()
        }
    }

    // MineProfileActivity reads the new name from "nickNameResult" when this page closes.
    private fun onNicknameChanged(nickName: String?) {
        setResult(RESULT_OK, Intent().putExtra("nickNameResult", nickName))
    }

    private fun closePopup() {
        binding.drawerLayout.closeDrawers()
    }

    private fun bindClickListeners() {
        with(binding) {
            logo.setOnClickListener { onBackClicked(it) }
            contentLayout.setOnClickListener { onMenuClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onMenuClicked(view: View) {
        hideKeyboard(this)
        val drawerLayout = binding.drawerLayout
        val navigationView = binding.navigationView
        // Toggles the drawer: an open drawer is closed, and a closed one is opened.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawers()
        } else {
            // Posted only on the branch where isDrawerOpen(navigationView) is false, and before openDrawer is called.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            drawerLayout.openDrawer(navigationView)
        }
    }
    private fun observeUpdateResult() {
        // The collector is tied to this activity's lifecycle. States other than Success and Error
        // fall through and do nothing.
        userViewModel.nicknameState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    Log.e("ChangeNicknameActivity", "修改暱稱成功!!!")
                    // The first value of the result data is the requested nickname; onNicknameChanged
                    // and back run only from the dialog callback.
                    showErrorDialog(getString(StringRes.noticeTitle), getString(StringRes.nicknameChanged), {
                        // The result is set before going back, so the caller receives it when this
                        // page closes; result.data may be null, which sends a null extra.
                        this@ChangeNicknameActivity.onNicknameChanged(result.data?.first)
                        this@ChangeNicknameActivity.onBackPressed()
                    })
                }
                is RepoApiResult.Error -> {
                    Log.e("ChangeNicknameActivity", "修改暱稱失敗!!!")
                    // The server's error message is shown as it is, and the activity stays open
                    // for another try.
                    showErrorDialog(getString(StringRes.noticeTitle), result.error.msg, null)
                }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        // Finishing here closes only this screen.
        finish()
    }

}
