/*
 * Hosts a HandicapFragment inside a toolbar screen, copying seven values from the launching intent
 * into the fragment's arguments under the same keys. onCreate sets the bound layout, fills the
 * toolbar, then adds the fragment. Because setupFragment runs after setupToolbar, its back-button
 * listener replaces the finish() listener, so taps go through onClick to onBackPressed. The screen
 * also closes on a LogoutEvent and restyles its toolbar when the skin changes.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.handicap

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import databinding.ActivityHandicapBinding
import org.greenrobot.eventbus.Subscribe
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import res.R
import app.binding.ViewBindingProperty
import java.io.Serializable

class HandicapActivity : RainTimerActivity(), View.OnClickListener,

    HandicapFragment.HandicapFragmentCallback {

    private val binding: ActivityHandicapBinding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityHandicapBinding::class.java, ViewMode.INFLATE)
    }
    private var fragment: HandicapFragment? = null

    /**
     * Each extra is read once, on first access. A missing key yields the given default, and a null
     * extras bundle yields the same default through the elvis operator, so none of these
     * properties is ever null.
     */
    private val invitationCodeId: String by lazy {
        intent?.extras?.getString("lanbezo.zywx.wbpalmstar.uex11818.ARG_INVITATION_CODE_ID", "") ?: ""
    }
    private val code: String by lazy {
        intent?.extras?.getString("lanbezo.zywx.wbpalmstar.uex11818.ARG_CODE", "") ?: ""
    }
    /**
     * A missing list extra falls back to an empty ArrayList rather than null, which keeps the
     * property a non-null Serializable.
     */
    private val link: Serializable by lazy {
        intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_LINK") ?: ArrayList<Any>()
    }
    private val regNum: Int by lazy {
        intent?.extras?.getInt("lanbezo.zywx.wbpalmstar.uex11818.ARG_REGNUM", 0) ?: 0
    }
    private val updateTime: Long by lazy {
        intent?.extras?.getLong("lanbezo.zywx.wbpalmstar.uex11818.ARG_UPDATE_TIME", 0L) ?: 0L
    }
    private val userRebateList: Serializable by lazy {
        intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_USER_REBATE_LIST") ?: ArrayList<Any>()
    }
    private val hyType: Int by lazy {
        intent?.extras?.getInt("lanbezo.zywx.wbpalmstar.uex11818.ARG_HYTYPE", 0) ?: 0
    }

    /**
     * Runs on the main thread when a LogoutEvent is delivered, closing this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    /**
     * The home item triggers a back press, but the return value still comes from super, so this
     * method does not report the item as consumed itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val toolBar = binding.includedBar.toolBar
        // The style is lowercased into a resource name, so "Blue" becomes "skin_bar_blue", and
        // that resource is applied as the toolbar background.
        val c = skinStyle.lowercase()
        val resName = "skin_bar_$c"
        ResourceUtils.setBackgroundByName(toolBar, resName)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.includedBar.btnBack.id -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupFragment()
    }

    // Passes the intent extras on to the fragment as its arguments
    private fun setupFragment() {
        val handicapFragment = HandicapFragment()
        val bundle = Bundle()
        bundle.putString("lanbezo.zywx.wbpalmstar.uex11818.ARG_INVITATION_CODE_ID", invitationCodeId)
        bundle.putString("lanbezo.zywx.wbpalmstar.uex11818.ARG_CODE", code)
        bundle.putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_LINK", link)
        bundle.putInt("lanbezo.zywx.wbpalmstar.uex11818.ARG_REGNUM", regNum)
        bundle.putLong("lanbezo.zywx.wbpalmstar.uex11818.ARG_UPDATE_TIME", updateTime)
        bundle.putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_USER_REBATE_LIST", userRebateList)
        bundle.putInt("lanbezo.zywx.wbpalmstar.uex11818.ARG_HYTYPE", hyType)
        handicapFragment.arguments = bundle
        fragment = handicapFragment
        // fragment was assigned just above, so the non-null assertion holds; replace swaps out
        // whatever fragment already sits in the container.
        supportFragmentManager.beginTransaction().replace(R.id.frame_demand_fund_or_credit_loan_container_new, fragment!!).commit()
        // This overrides the finish() listener set in setupToolbar, so the back button ends up
        // routed through onClick.
        binding.includedBar.btnBack.setOnClickListener(this)
        binding.includedBar.action.setOnClickListener(this)
    }

    private fun setupToolbar() {
        binding.includedBar.tvTitle.text = resources.getString(R.string.app_hy_gz)
        binding.includedBar.include1.visibility = View.GONE

        binding.includedBar.btnBack.setOnClickListener {
            finish()
        }
    }
}
