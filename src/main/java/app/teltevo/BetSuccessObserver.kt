/*
 * Observes bet events and casts their content to a map. Null content returns early; otherwise the
 * observer only writes a log line.
 */
package app.teltevo

import android.util.Log
import androidx.lifecycle.Observer
import resource.Resource

/** 监听投注成功事件 */
class BetSuccessObserver : Observer<Resource<*>> {

    override fun onChanged(event: Resource<*>) {
        onBetSuccess(event)
    }

    private fun onBetSuccess(event: Resource<*>) {
        // If the content is non-null but not a HashMap, this cast throws ClassCastException.
        val betSuccessChipGameData =
            event.getContent() as HashMap<String, Any>?
        if (betSuccessChipGameData == null) {
            return
        }

        Log.d("GameFunnyABetPageFrg", "initObserve: betSuccessChipGameData" )
    }
}
