/*
 * Hosts an InvitationCodeFragment, created when the activity object is constructed, under a
 * toolbar titled from a string resource. onCreate sets the bound layout, configures the toolbar
 * and then commits the fragment into the container. The later back-button listener replaces the
 * one from setupToolbar, so back taps reach onClick and onBackPressed. A LogoutEvent closes the
 * screen and skin changes restyle the toolbar.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import databinding.ActivityInvitationCodeBinding
import org.greenrobot.eventbus.Subscribe
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import invitation.InvitationCodeFragment
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import res.R
import app.binding.ViewBindingProperty

class InvitationCodeActivity : RainTimerActivity(), View.OnClickListener {

    private val binding: ActivityInvitationCodeBinding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityInvitationCodeBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * Created eagerly with the activity, so setupFragment has an instance to add on every
     * onCreate.
     */
    private var fragment: InvitationCodeFragment? = InvitationCodeFragment()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val toolBar = binding.includedBar.toolBar
        val c = skinStyle.lowercase()
        // For example, skin "Night" maps to the resource name "skin_bar_night".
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

    private fun setupFragment() {
        // The let guard skips the transaction if fragment is null; the back listener below is set
        // either way.
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.frame_demand_fund_or_credit_loan_container_new, it).commit()
        }
        binding.includedBar.btnBack.setOnClickListener(this)
    }

    private fun setupToolbar() {
        binding.includedBar.tvTitle.text = resources.getString(R.string.app_yqm)
        binding.includedBar.include1.visibility = View.GONE

        // This listener is replaced by the one set in setupFragment, which runs after this method
        // in onCreate.
        binding.includedBar.btnBack.setOnClickListener {
            finish()
        }
    }
}
