/*
 * A toolbar row view that refreshes the account balance when tapped and reports progress and
 * results to its hosting context. When attached, it takes the context as its listener, wires the
 * click and applies skin colors. When detached, it stops any running request and drops the
 * listener. balanceJob is the shared state that keeps at most one refresh running.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.account.AppViewModelFactory
import app.common.view.getColorOrNull
import app.common.view.requestFlow
import app.common.view.setTextColorByName
import app.util.disableBriefly
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import app.ui.binding.ToolbarRowBinding

class RefreshBalanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    private val TAG = RefreshBalanceView::class.java.simpleName

    /**
     * Set only in onAttachedToWindow and cleared in onDetachedFromWindow, so callbacks arriving
     * after detach reach no one.
     */
    private var listener: OnViewInteractionListener? = null

    private var balanceJob: Job? = null

    /**
     * Inflating with attachToParent true puts the row's views directly inside this layout.
     */
    private val binding = ToolbarRowBinding.inflate(LayoutInflater.from(context), this, true)

    interface OnViewInteractionListener {
        fun onBalanceLoaded(response: ApiOutput<*>)
        fun showLoading()
        fun hideLoading()
    }

    private fun setupClickListener() {
        binding.row.setOnClickListener(this)
    }

    /**
     * Cancels any earlier refresh first, so repeated taps do not leave several requests running.
     */
    private fun loadBalance() {
        balanceJob?.cancel()
        // On success, loading is hidden, and only success == true reaches onBalanceLoaded. A false
        // or null flag shows the error message as a toast, and so does a thrown error. The job
        // runs in GlobalScope, which is not tied to this view, so detach cancels it explicitly.
        balanceJob = requestFlow(
            onPre = { listener?.showLoading() },
            onRequest = {
                AppViewModelFactory.getInstance().zenvoDexRepo.refreshBalance()
            },
            onSuccess = {
                listener?.hideLoading()
                if (it.success == true) {
                    listener?.onBalanceLoaded(it)
                } else {
                    Toast.makeText(context, it.errorOutput.msg, Toast.LENGTH_SHORT).show()
                }
            },
            onThrowable = { throwable: Throwable ->
                listener?.hideLoading()
                Toast.makeText(context, throwable.toErrorOutput().msg, Toast.LENGTH_SHORT).show()
            },
        ).launchIn(GlobalScope)
    }

    /**
     * Colors are resolved by name, for example skin style "Blue" gives "skinAccentBlue". If no
     * such color exists, the icon filter falls back to the value 0.
     */
    fun updateSkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        binding.tvPlatName.setTextColorByName("skinAccent$skinStyle")
        binding.icon.setColorFilter(getColorOrNull(context, "skinAccent$skinStyle")
            ?:
        0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The host context must implement the interface; otherwise attaching throws, so the view
        // cannot be placed in any other context.
        if (context is OnViewInteractionListener) {
            listener = context as OnViewInteractionListener
            setupClickListener()
            updateSkin()
        } else {
            throw RuntimeException("$context must implement OnViewInteractionListener")
        }
    }

    override fun onDetachedFromWindow() {
        // hideLoading is called only while the job is still active, pairing it with the
        // showLoading that has not yet been matched. This runs before the listener is cleared.
        if (balanceJob?.isActive == true) {
            listener?.hideLoading()
        }
        balanceJob?.cancel()
        balanceJob = null
        listener = null
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View?) {
        // Ignores null views and clicks from any view other than the row.
        if (v != null && v.id == binding.row.id) {
            //防止快速点击
            binding.row.disableBriefly()
            //更新余额
            loadBalance()
        }
    }
}
