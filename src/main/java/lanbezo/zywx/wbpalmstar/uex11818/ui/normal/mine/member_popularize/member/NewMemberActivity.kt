/*
 * Hosts a NewMemberFragment inside the shared frame layout and gives it a toolbar with a title, a
 * hidden action button and a back button. The back button, the home menu item and a successful
 * result for request code 3456 all go through onBackPressed. The fragment's cancel callback and a
 * LogoutEvent finish the activity directly. A skin change recolours the toolbar background.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import app.inject.ViewMode
import viewbinding.viewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.binding.FrameIncludeBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import app.res.StringRes

class NewMemberActivity : RainTimerActivity(), View.OnClickListener,
    NewMemberFragment.InviteFragmentListener {
    private val binding by viewBinding<FrameIncludeBinding>(ViewMode.INFLATE)
    private var popularizeFragment: NewMemberFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view has to be set before setupFragment and setupToolbar run, because the
        // fragment transaction targets the contentFrame id, which must already be in the
        // activity's view hierarchy.
        setContentView(binding.root)
        setupFragment()
        setupToolbar()
    }

    /**
     * Reuses the fragment restored after recreation, and adds a new one only when none is present.
     */
    private fun setupFragment() {
        // After recreation, the FragmentManager has already put the old fragment back into the
        // container. The safe cast gives null when the container is empty or holds a fragment of
        // another type.
        popularizeFragment = supportFragmentManager.findFragmentById(binding.contentFrame.id) as? NewMemberFragment
        if (popularizeFragment == null) {
            popularizeFragment = NewMemberFragment()
            supportFragmentManager.beginTransaction()
                .add(binding.contentFrame.id, popularizeFragment!!)
                .commit()
        }

        binding.includedPanel.backButton.setOnClickListener(this)
    }

    private fun setupToolbar() {
        binding.includedPanel.title.text =
            resources.getString(StringRes.new_member_title)
        binding.includedPanel.actionButton.visibility = View.GONE
        binding.includedPanel.backButton.setOnClickListener(this)
    }

    /**
     * The fragment calls this through InviteFragmentListener. It finishes at once, without going
     * through onBackPressed.
     */
    override fun onCancelRequested() {
        finish()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The resource name is built from the lowercased style, so the style "Dark" gives
        // "skin_bar_dark".
        ResourceUtils.setBackgroundByName(
            binding.includedPanel.toolBar,
            "skin_bar_" + skinStyle.lowercase()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Leave this screen once the page started with request code 3456 reports success
        if (resultCode == Activity.RESULT_OK && requestCode == 3456) {
            onBackPressed()
        }
    }


    /**
     * With ThreadMode.MAIN the event is delivered on the main thread, so finish() is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item is handled like back, and the item is still passed to super, whose
        // return value is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which never equals the back button's id, so nothing
        // happens.
        if (v?.id == binding.includedPanel.backButton.id) {
            onBackPressed()
        }
    }
}
