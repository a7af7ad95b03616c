/*
 * Shows the promotion instructions screen. It puts a toolbar with a title, a hidden action button
 * and a finishing back button above a PromotionInstructionsFragment. That fragment is built with
 * the promotion repository taken from the shared AppViewModelFactory instance. A LogoutEvent
 * finishes the screen, and a skin change recolours the toolbar.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.promotion_instructions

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
import app.data.repository.PromotionRepository
import app.res.StringRes
import app.account.AppViewModelFactory

class PromotionInstructionsActivity : RainTimerActivity() {
    private val binding by viewBinding<FrameIncludeBinding>(ViewMode.INFLATE)

    /**
     * Read once, when the activity is constructed, and handed to the fragment in setupFragment.
     */
    private val repository = AppViewModelFactory.getInstance().promotionRepository

    private var fragment: PromotionInstructionsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupFragment()
    }

    private fun setupFragment() {
        // create() stores the repository directly on the new instance rather than in fragment
        // arguments.
        fragment = PromotionInstructionsFragment.create(repository)

        // replace removes whatever the container already holds, including a fragment restored
        // after recreation, and puts the new instance in its place.
        supportFragmentManager.beginTransaction()
            .replace(binding.contentFrame.id, fragment!!)
            .commit()
    }

    private fun setupToolbar() {
        binding.includedPanel.title.text = resources.getString(StringRes.promotion_instructions_title)
        // The method reference fits View.OnClickListener's one-argument signature. The clicked
        // view is ignored.
        binding.includedPanel.backButton.setOnClickListener(this::onBackClicked)
        binding.includedPanel.actionButton.visibility = View.GONE
    }

    /**
     * Finishes directly, while the home menu item goes through onBackPressed.
     */
    private fun onBackClicked(view: View) = finish()

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        ResourceUtils.setBackgroundByName(
            binding.includedPanel.toolBar,
            "skin_bar_" + skinStyle.lowercase()
        )
    }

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
}
