/*
 * Keeps a context and fragment manager in a process-wide singleton and starts
 * CheckLiveStatusService with that context; ct and fm are lateinit, so reading either before
 * startService runs throws.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service.checklivestatus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

@SuppressLint("StaticFieldLeak")
object CheckLiveStatusManager {
    lateinit var ct: Context
    lateinit var fm: FragmentManager
    const val LIVE_STATUS = "live-status"
    fun startService(context: Context, fragmentManager: FragmentManager) {
        ct = context
        fm = fragmentManager
        ct.startService(Intent(ct, CheckLiveStatusService::class.java))
    }

    @SuppressLint("StaticFieldLeak")
    var mCheckStatus: (() -> Unit)? = null
}
