/*
 * Shows the signed-in user's profile (avatar, nickname, phone binding and verification) and hosts
 * a side drawer menu. onCreate inflates the binding, wires the back and menu buttons, attaches the
 * drawer fragment, fills the views from UserDataManager and AppConfigManager, then builds the
 * avatar dialog before attaching the click handlers that use it. Nickname and phone clicks launch
 * other activities through one shared result launcher. handleActivityResult tells the results
 * apart by their extras, updates the views and the stored user info, and restarts ChatService
 * after a nickname change. Methods annotated with @Subscribe react on the main thread to
 * UpdateProfileEvent by redrawing the avatar or nickname, and to LogoutEvent by finishing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.base.RainTimerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.AvatarSelectDialog
import app.common.view.commitFragmentTransaction as defaultCommit
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityMineProfileBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateProfileEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.profile_bar.ChangeNicknameActivity
import res.ColorRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.PhotoUtil
import app.util.UiUtils as ViewUtil

class MineProfileActivity : RainTimerActivity() {

    /**
     * The lambda ignores its ComponentActivity argument and always passes this activity with
     * ViewMode.INFLATE to the factory; every view access below goes through the binding property
     * built from this delegate.
     */
    private val bindingDelegate = ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityMineProfileBinding::class.java, ViewMode.INFLATE)
    }
    private val binding: ActivityMineProfileBinding by bindingDelegate

    /**
     * Assigned in initAvatarView, which onCreate calls before setupClickListeners, so the header
     * click handler never reads it uninitialized.
     */
    private lateinit var mAvatarSelectDialog: DialogFragment

    /**
     * setContentView must run first because each later step reads views from the binding;
     * initAvatarView must precede setupClickListeners because the header click shows
     * mAvatarSelectDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.binding.getRoot())

        this.setupBackAndMenu()
        this.setupDrawerFragment()
        this.addIdleLayoutHandler()

        this.initAvatarView()
        this.setupClickListeners()
    }

    private fun initAvatarView() {
        val avatarSelectDialog = AvatarSelectDialog(
            this,
            this,
            this.binding.ivHeadThumbnail
        )
        // Removing a photo has no effect on this screen.
        avatarSelectDialog.setListener(object : AvatarSelectDialog.AvatarSelectListener {
            override fun onPhotoRemoved() {
            }

            override fun onImageSelected(imageView: ImageView) {
                // The bitmap is loaded from the login data's iconUrl, not from the view passed in;
                // once Glide delivers it, PhotoUtil.saveBitmapAsync receives this activity twice
                // together with the bitmap.
                Glide.with(this@MineProfileActivity).asBitmap()
                    .load(UserDataManager.getLoginData().iconUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            PhotoUtil.saveBitmapAsync(
                                this@MineProfileActivity,
                                this@MineProfileActivity,
                                resource
                            )
                        }
                    })
            }
        })
        this.mAvatarSelectDialog = avatarSelectDialog
    }

    private fun setupClickListeners() {
        // Setup click listeners for different layouts
        this.binding.headerLayout.setOnClickListener(View.OnClickListener { v: View? ->
            this.showAvatarDialog(v)
        })

        this.binding.sidebarLayout.setOnClickListener(View.OnClickListener { v: View? ->
            this.onNicknameClick(
                v
            )
        })

        this.binding.menuLayout.setOnClickListener(View.OnClickListener { v: View? ->
            this.onPhoneClick(
                v
            )
        })
    }

    /**
     * The header layout is passed to disableBriefly before the single dialog instance is shown
     * under the literal tag "javaClass".
     */
    private fun showAvatarDialog(it: View?) {
        ViewUtil.disableBriefly(this.binding.headerLayout)
        this.mAvatarSelectDialog.show(
            this.getSupportFragmentManager(),
            "javaClass"
        )
    }

    private fun onNicknameClick(it: View?) {
        ViewUtil.disableBriefly(this.binding.sidebarLayout)
        this.openNickname()
    }

    /**
     * Unlike the other handlers, this one passes the clicked view itself to disableBriefly. A
     * non-empty validPhone opens MineBindingActivity; null or "" opens MinePhoneVerifyActivity.
     */
    private fun onPhoneClick(it: View?) {
        ViewUtil.disableBriefly(it)
        val targetValidPhone = UserDataManager.getUserInfo().validPhone
        if (!targetValidPhone.isNullOrEmpty()) {
            this.openBindingPhone()
        } else {
            this.openPhoneVerify()
        }
    }

    /**
     * Looks up the drawer fragment by its class simple name, so an instance the fragment manager
     * already holds is shown again rather than added a second time; otherwise a new one is added
     * to drawerMenuContainer. Any exception is printed and swallowed, so the screen still opens if
     * this setup fails.
     */
    private fun setupDrawerFragment() {
        try {
            val drawerMenuContainer = ViewIds.drawerMenuContainer
            val drawerMenuFragTag = SettingsSheetBase::class.java.getSimpleName()
            val fragmentManager = this.getSupportFragmentManager()
            val fragment = fragmentManager.findFragmentByTag(drawerMenuFragTag) as? SettingsSheetBase
            val drawerMenu: SettingsSheetBase
            if (fragment != null) {
                drawerMenu = fragment
                fragmentManager.defaultCommit(fragment, drawerMenuFragTag, false, null) { show(fragment) }
            } else {
                drawerMenu = SettingsSheetBase.newInstance()
                fragmentManager.defaultCommit(drawerMenu, drawerMenuFragTag, false, null) {
                    add(drawerMenuContainer, drawerMenu, drawerMenuFragTag)
                }
            }
            // Any action clicked inside the drawer closes it.
            drawerMenu.setOnActionClickListener {
                this.closeDrawer(it)
            }

            // The drawer panel's width is taken from DimensionUtils.getCardHeight().
            val params = this.binding.navigationView.getLayoutParams()
            params.width = DimensionUtils.getCardHeight()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun closeDrawer(it: View?) {
        this.binding.drawerLayout.closeDrawers()
    }

    private fun setupBackAndMenu() {
        this.binding.logoImage.setOnClickListener(View.OnClickListener { v: View? ->
            this.onBackClick(
                v
            )
        })
        this.binding.bottomBar.setOnClickListener(View.OnClickListener { v: View? ->
            this.onMenuClick(
                v
            )
        })
    }

    private fun onBackClick(it: View?) {
        this.onBackPressed()
    }

    /**
     * Toggles the drawer. When it is closed, GameMenuRefreshEvent is posted before openDrawer, so
     * subscribers can refresh the menu before it appears.
     */
    private fun onMenuClick(it: View?) {
        hideKeyboard(this)

        if (this.binding.drawerLayout.isDrawerOpen(this.binding.navigationView)) {
            this.binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            this.binding.drawerLayout.openDrawer(this.binding.navigationView)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, which the Activity Result API requires before the activity is started. The
     * binding, verify and nickname screens all share this launcher.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> handleActivityResult(result) }

    /**
     * Runs only for RESULT_OK with a non-null Intent. The phone and nickname extras are checked
     * independently, so one result carrying both is applied in full.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val bindPhoneNum = data.getStringExtra("bindingPhoneNumberReturn")
                val newNickName = data.getStringExtra("nickNameResult")

                // The phone number is written to statusText and UserInfo.phone only when
                // statusText is still empty. For example, an empty field and the extra "138…" fill
                // the field, store the number and reveal listLayout; a field that already shows a
                // number stays unchanged. The verified label and validPhone are updated either
                // way.
                if (bindPhoneNum != null && !bindPhoneNum.isEmpty()) {
                    if (this.binding.statusText != null) {
                        val fromPhone = this.binding.statusText.getText().toString()
                        if (fromPhone.isEmpty()) {
                            this.binding.statusText.setText(bindPhoneNum)

                            val userInfo = UserDataManager.getUserInfo()
                            userInfo.phone = bindPhoneNum
                            UserDataManager.setUserInfo(userInfo)

                            this.binding.listLayout.setVisibility(View.VISIBLE)
                        }
                    }

                    if (this.binding.nameText != null) {
                        this.binding.nameText.setText(this.getString(StringRes.phoneVerified))
                        this.binding.nameText.setTextColor(
                            ContextCompat.getColor(
                                this,
                                ColorRes.verifiedColor
                            )
                        )

                        val userInfo = UserDataManager.getUserInfo()
                        userInfo.validPhone = bindPhoneNum
                        UserDataManager.setUserInfo(userInfo)
                    }
                }

                // Sets setted to 1, so a later openNickname shows the already-set dialog instead
                // of relaunching. The name is written to both UserInfo and LoginData, and the
                // NICKNAME event is posted. ChatService is then stopped, its chat config output
                // cleared, and restarted only when chat auto-login is enabled. Any exception is
                // printed and ignored.
                if (newNickName != null && !newNickName.isEmpty()) {
                    try {
                        UserDataManager.getUserInfo().setted = 1
                        UserDataManager.getUserInfo().nickName = newNickName
                        UserDataManager.getLoginData().nickName = newNickName

                        this.binding.dateText.setText(newNickName)

                        EventBus.getDefault().post(UpdateProfileEvent(UpdateProfileEvent.Type.NICKNAME))
                        stopService(Intent(this, ChatService::class.java))
                        ChatManager.setChatConfigOutput(null)
                        if (AppConfigManager.isChatAutoLoginIsOpen()) {
                            startService(Intent(this, ChatService::class.java))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun openBindingPhone() {
        val intent = Intent(this, MineBindingActivity::class.java)
        this.activityLauncher.launch(intent)
    }

    private fun openNickname() {
        val setted = UserDataManager.getUserInfo().setted
        // For example, setted of null or 0 opens ChangeNicknameActivity, and setted of 1 shows the
        // error dialog.
        if (setted == null || setted != 1) {
            val chooseNameIntent = Intent(this, ChangeNicknameActivity::class.java)
            this.activityLauncher.launch(chooseNameIntent)
        } else {
            showErrorDialog(
                this.getString(StringRes.nicknameAlreadySetTitle),
                this.getString(StringRes.nicknameAlreadySetMessage),
                null
            )
        }
    }

    private fun openPhoneVerify() {
        val intent = Intent(this, MinePhoneVerifyActivity::class.java)
        this.activityLauncher.launch(intent)
    }

    /**
     * Calls onEvent directly with Type.ALL to draw the avatar and nickname, then fills the
     * remaining fields from stored login data, user info and app config.
     */
    private fun addIdleLayoutHandler() {
        this.onEvent(UpdateProfileEvent(UpdateProfileEvent.Type.ALL))

        this.binding.countText.setText(UserDataManager.getLoginData().userName)
        this.binding.timeText.setText(UserDataManager.getLoginData().userId.toString())

        val phone = UserDataManager.getUserInfo().phone
        // A null or empty phone hides listLayout, and a non-empty phone is shown in statusText.
        if (phone != null && !phone.isEmpty()) {
            this.binding.statusText.setText(phone)
            this.binding.listLayout.setVisibility(View.VISIBLE)
        } else {
            this.binding.listLayout.setVisibility(View.GONE)
        }

        val validPhone = UserDataManager.getUserInfo().validPhone
        // A null validPhone leaves nameText exactly as inflated; "" shows the not-verified text
        // and colour; any non-empty value shows the verified text and colour.
        if (validPhone != null) {
            if (validPhone.length > 0) {
                this.binding.nameText.setText(this.getString(StringRes.phoneVerified))
                this.binding.nameText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.verifiedColor
                    )
                )
            } else {
                this.binding.nameText.setText(this.getString(StringRes.phoneNotVerified))
                this.binding.nameText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.unverifiedColor
                    )
                )
            }
        }
        this.binding.totalText.setText(UserDataManager.getUserInfo().fullName)
        this.binding.emailText.setText(AppConfigManager.getCurrency())

        // Both the footer and the phone row appear only when enableValidPhone equals the string
        // "1". Any other value, such as "0", hides them, so onPhoneClick cannot be reached from
        // menuLayout.
        this.binding.footerLayout.setVisibility(
            if (AppConfigManager.getAppConfig().enableValidPhone
                == "1"
            ) View.VISIBLE else View.GONE
        )
        this.binding.menuLayout.setVisibility(
            if (AppConfigManager.getAppConfig().enableValidPhone
                == "1"
            ) View.VISIBLE else View.GONE
        )
    }

    /**
     * Finishes this screen when a logout is posted, with delivery on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(logoutEvent: LogoutEvent) {
        Log.i("MineProfileActivity", "LogoutEvent")
        this.finish()
    }

    /**
     * AVATAR reloads the avatar image, NICKNAME rewrites dateText, and ALL does both. Other types
     * are ignored, and exceptions are printed without being rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateProfileEvent: UpdateProfileEvent) {
        Log.i("MineProfileActivity", "==> UpdateProfileEvent")
        try {
            when (updateProfileEvent.type) {
                UpdateProfileEvent.Type.AVATAR -> {
                    UserDataManager.loadUserAvatarIcon(
                        this.binding.ivHeadThumbnail,
                        null,
                        0,
                        true
                    )
                }

                // Reads the nickname from LoginData, which handleActivityResult updates before
                // posting this event.
                UpdateProfileEvent.Type.NICKNAME -> this.binding.dateText.setText(
                    UserDataManager.getLoginData().nickName
                )
                UpdateProfileEvent.Type.ALL -> {
                    UserDataManager.loadUserAvatarIcon(
                        this.binding.ivHeadThumbnail,
                        null,
                        0,
                        true
                    )
                    this.binding.dateText.setText(
                        UserDataManager.getLoginData().nickName
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
