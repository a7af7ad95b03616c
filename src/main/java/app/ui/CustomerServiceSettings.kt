/*
 * Holds two customer-service URLs and an enabled flag, starting from the app config values with
 * null URLs turned into empty strings and enabled set to true; setEnabled returns the instance so
 * calls can be chained.
 */
package app.ui

import dialog.EventBusDialogFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager

open class CustomerServiceSettings: EventBusDialogFragment(){
    /**
     * Read once when the instance is constructed, so later config changes are not picked up.
     */
    private var customerServiceUrl: String = AppConfigManager.appConfig.customerServiceUrl.orEmpty()
        set
    private var customerServiceUrl2: String = AppConfigManager.appConfig.customerServiceUrl2.orEmpty()
        set
    private var enabled = true
        set

    fun getCustomerServiceUrl(): String {
        return customerServiceUrl
    }

    fun setCustomerServiceUrl(url: String) {
        customerServiceUrl = url
    }

    fun getCustomerServiceUrl2(): String {
        return customerServiceUrl2
    }

    fun setCustomerServiceUrl2(url: String) {
        customerServiceUrl2 = url
    }

    fun setEnabled(isEnable: Boolean): CustomerServiceSettings {
        enabled = isEnable
        return this
    }

    fun isEnabled() = enabled
}
