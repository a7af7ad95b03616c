/*
 * Reports deposit, login, register and withdraw events to AppsFlyer. Each public log method adds a
 * channel value from AppConfig to the caller's map. All of them except the register method also
 * add the current user id from UserDataManager. The method then passes the event name, the map and
 * a per-event lambda to sendEvent. sendEvent submits the event through the shared AppsFlyerLib
 * instance with the app-wide context and writes the outcome to the verbose log.
 */
package app.util

import android.util.Log
import app.navigation.AppConfig
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager

object AppsFlyerEvents {
    // Complete Deposit
    fun logCompleteDeposit(eventValues: HashMap<String, Any>) {
        // The map is changed in place, so the caller's HashMap keeps the added user_id and
        // af_channel entries after the call, and any existing entries under these keys are
        // overwritten.
        eventValues["user_id"] = UserDataManager.loginData.userId.toString()
        eventValues["af_channel"] = AppConfig.getSuperUserId()
        sendEvent("af_complete_deposit", eventValues, completeDepositCallback)
    }

    /**
     * The callback lambdas are object properties set up when the object is first initialised,
     * before any public method can run, so sendEvent always receives an initialised value.
     */
    private val completeDepositCallback: () -> Unit = {
    }

    // Deposit
    fun logDeposit(eventValues: HashMap<String, Any> = hashMapOf(), ) {
        eventValues["user_id"] = UserDataManager.loginData.userId.toString()
        eventValues["af_channel"] = AppConfig.getSuperUserId()
        sendEvent("af_deposit", eventValues, depositCallback)
    }

    private val depositCallback: () -> Unit = {
    }

    // First Complete Deposit
    fun logFirstCompleteDeposit(eventValues: HashMap<String, Any>) {
        eventValues["user_id"] = UserDataManager.loginData.userId.toString()
        eventValues["af_channel"] = AppConfig.getSuperUserId()
        sendEvent("af_first_complete_deposit", eventValues, firstCompleteDepositCallback)
    }

    private val firstCompleteDepositCallback: () -> Unit = {
    }

    // Complete Login
    fun logCompleteLogin(eventValues: HashMap<String, Any> = hashMapOf()) {
        eventValues["user_id"] = UserDataManager.loginData.userId.toString()
        eventValues["af_channel"] = AppConfig.getSuperUserId()
        sendEvent("af_complete_login", eventValues, completeLoginCallback)
    }

    private val completeLoginCallback: () -> Unit = {
    }

    // Complete Register
    fun logCompleteRegister(eventValues: HashMap<String, Any>) {
        // Register adds only the channel and no user_id, unlike every other event here.
        eventValues["af_channel"] = AppConfig.getSuperUserId()
        sendEvent("af_complete_register", eventValues, completeRegisterCallback)
    }

    private val completeRegisterCallback: () -> Unit = {
    }

    // Withdraw
    fun logWithdraw(eventValues: HashMap<String, Any> = hashMapOf()) {
        eventValues["user_id"] = UserDataManager.loginData.userId.toString()
        eventValues["af_channel"] = AppConfig.getSuperUserId()
        sendEvent("af_withdraw", eventValues, withdrawCallback)
    }

    private val withdrawCallback: () -> Unit = {
    }

    private fun sendEvent(eventName: String, eventValues: Map<String, Any>, callback: () -> Unit) {
        AppsFlyerLib.getInstance().logEvent(AppConfig.getContext(), eventName, eventValues, object : AppsFlyerRequestListener {
            // A failure is only logged under the appsFlyerEvent tag; the callback is not run and
            // nothing is retried.
            override fun onError(errorCode: Int, errorDesc: String) {
                Log.v("appsFlyerEvent", "Event failed to be sent:\n" +
                        "Eroor code: $errorCode\n"+
                        "Error description: $errorDesc")
            }
            override fun onSuccess() {

                val showEventValues = eventValues.forEach { (key, value) ->
                    "    $key: $value"
                }
                Log.v("appsFlyerEvent", "Event successed:\n" +
                        "eventName: $eventName\n" +
                        "$showEventValues")
                // The per-event lambda runs only on this success path, after the success log.
                callback()
            }
        })
    }
}
