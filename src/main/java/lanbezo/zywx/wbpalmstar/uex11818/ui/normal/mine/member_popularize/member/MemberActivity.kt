/*
 * Shows a member list screen: a header with a title and back button, a MemberListFragment placed
 * in the fragment container, and a spinner of date filters loaded from a string array. When a
 * spinner entry is selected, its position is passed to the fragment as a date filter. A
 * LogoutEvent received on the main thread closes the screen. Skin changes swap the toolbar
 * background by a resource name built from the skin style.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.member

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import app.inject.ViewMode
import viewbinding.viewBinding as viewBindings
import app.res.ArrayRes
import app.res.ColorRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import org.greenrobot.eventbus.Subscribe
import member.popularize.MemberListFragment
import member.popularize.StringSpinnerAdapter
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityMemberBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import java.util.Locale

class MemberActivity : RainTimerActivity(), View.OnClickListener {

    private val binding by viewBindings<ActivityMemberBinding>(ViewMode.INFLATE)

    /**
     * Created together with the activity and never reassigned here, so the null-safe calls below
     * always reach the same fragment instance.
     */
    private var fragment: MemberListFragment? = MemberListFragment()

    private var adapter = StringSpinnerAdapter(this)
    /**
     * commitNow attaches the fragment synchronously, so it is in place before setupSpinner adds
     * the listener that forwards selections to it.
     */
    private fun attachFragment() {
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(ViewIds.fragmentContainer, it).commitNow()
        }
    }

    /**
     * Text color and item layout are set on the adapter before the filter strings are added and
     * the adapter is attached to the spinner.
     */
    private fun setupSpinner() {
        adapter.setTextColor(ColorRes.spinnerText)
        adapter.setItemLayout(ResourceIds.spinnerItem)
        val dateFilter = resources.getStringArray(ArrayRes.memberDateFilters)

        adapter.addItems(dateFilter)

        binding?.headerSection?.spinner?.run {
            adapter = this@MemberActivity.adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The filter is the zero-based position as text, so picking the third entry
                    // sends "2" rather than the entry's label.
                    fragment?.setDateFilter(position.toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private fun setupViews() {
        binding.headerSection.tvTitle.text = resources.getString(StringRes.memberTitle)
        binding.headerSection.btnBack.setOnClickListener(this)
    }


    /**
     * The style is lowercased with Locale.ROOT so the resource name does not depend on the device
     * locale; for example, "Blue" becomes "skin_bar_blue".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val curSkin = skinStyle.lowercase(Locale.ROOT)
        ResourceUtils.setBackgroundByName(binding.headerSection.toolBar, "skin_bar_$curSkin")

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.headerSection.btnBack.id -> {
                onBackPressed()

            }


        }
    }

    /**
     * The content view must be set from the inflated binding before setupViews touches the header
     * views; the fragment is attached before the spinner is wired to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupViews()
        attachFragment()
        setupSpinner()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() is called from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
