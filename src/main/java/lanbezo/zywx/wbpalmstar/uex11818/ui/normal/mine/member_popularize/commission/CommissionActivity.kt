/*
 * Shows the commission report screen: it inflates its binding, sets the header title and back
 * button, and fills a spinner with date ranges. Each spinner choice goes to the CommissionFragment
 * found by id, which then reloads its first page. The toolbar background follows the skin style. A
 * LogoutEvent delivered on the main thread closes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.commission

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.ComponentActivity
import app.base.RainTimerActivity
import databinding.ActivityCommissionBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import app.res.StringRes
import app.res.ViewIds
import adapter.TypeSpinnerAdapter
import app.binding.ViewBindingProperty
import app.common.view.setBackgroundByName
import org.greenrobot.eventbus.Subscribe

class CommissionActivity : RainTimerActivity() {
    /**
     * The binding is created lazily by the delegate. onCreate passes binding.root to
     * setContentView before setupViews wires the header, so the listeners sit on the views
     * actually shown.
     */
    private val binding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityCommissionBinding::class.java, ViewMode.INFLATE)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The resource name is built from the lowercased style, e.g. style "Red" gives
        // "skin_bar_red".
        binding.headerInclude.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
    }

    /**
     * Runs on the main thread, so calling finish() here is allowed, and a logout closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    /**
     * Integer codes that the fragment sends as the report request's type: 0 all time, 1 today, 2
     * this month, 3 last month.
     */
    enum class Date(val value: Int) {
        ALL(0),
        TODAY(1),
        THIS_MONTH(2),
        LAST_MONTH(3)
    }

    private fun setupViews() {
        binding.headerInclude.clearIcon.text = resources.getString(StringRes.commissionTitle)
        binding.headerInclude.backIcon.setOnClickListener { finish() }
        binding.headerInclude.searchInput.adapter = TypeSpinnerAdapter(this)
        // Spinner positions map one to one onto the Date filter values
        binding.headerInclude.searchInput.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The fragment is looked up on every selection and cast without a check, so the
                // layout must hold a CommissionFragment under this id whenever the spinner fires.
                val fragment = supportFragmentManager.findFragmentById(ViewIds.commissionFragment) as CommissionFragment
                // A position outside 0 to 3 matches no branch and leaves the filter unchanged.
                when (position) {
                    0 -> {
                        fragment.setDateFilter(Date.ALL.value)
                    }

                    1 -> {
                        fragment.setDateFilter(Date.TODAY.value)
                    }

                    2 -> {
                        fragment.setDateFilter(Date.THIS_MONTH.value)
                    }

                    3 -> {
                        fragment.setDateFilter(Date.LAST_MONTH.value)
                    }
                }

            }

            // Nothing happens here, so the fragment keeps its last date filter.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * The home item is sent to back navigation, and super still receives it afterwards, so the
     * return value comes from the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
