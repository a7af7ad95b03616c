/*
 * Holds the winning-bet notice list as LiveData: setBetWinNotice pushes a new list, and observers
 * read it through the read-only betWinNotice view.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import resource.Resource

object UserDataRepository {
    /**
     * [中獎公告]
     */
    private val mBetWinNotice = MutableLiveData<Resource<List<TimelineOutput.BetWinNotice>>>()

    val betWinNotice: LiveData<Resource<List<TimelineOutput.BetWinNotice>>>
        get() = mBetWinNotice

    fun setBetWinNotice(timeline: List<TimelineOutput.BetWinNotice>) {
        // Setting value must happen on the main thread. Each call wraps the list in a new
        // Resource.
        mBetWinNotice.value = Resource(timeline)
    }
}
