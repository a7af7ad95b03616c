/*
 * Reports whether the device has a usable connection, using the ConnectivityManager obtained from
 * the context held in AppConfig. isNetworkAvailable first checks the active network for a Wi-Fi or
 * cellular transport. Only when the active network has neither does it call hasVpnNetwork, which
 * scans every network the system tracks for a VPN transport.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.navigation.AppConfig

object NetworkUtils {
    /**
     * 检查是否存在VPN网络
     */
    private fun hasVpnNetwork(connectivityManager: ConnectivityManager): Boolean {
        // allNetworks covers every tracked network, not only the active one, so a VPN on any
        // network counts.
        val allNetworks: Array<Network> = connectivityManager.allNetworks
        var result = false
        for (networks in allNetworks) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(networks)
            if (networkCapabilities != null && networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_VPN
                )
            ) {
                // The loop does not stop at the first match. The flag only ever moves from false
                // to true, so network order does not change the result.
                result = true
            }
        }
        return result
    }

    /**
     * 当前网络为Wi-Fi或蜂窝网络，或存在VPN网络时返回true
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = AppConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetwork skips the block and returns false without scanning for a VPN.
        connectivityManager.activeNetwork?.let { network ->
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Null capabilities for the active network also fall through to false.
            if (networkCapabilities != null) {
                // For example, an active network with neither transport but a VPN on some other
                // network returns true; without that VPN it returns false.
                return if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ) {
                    true
                } else if (hasVpnNetwork(connectivityManager)) {
                    true
                } else {
                    false
                }
            }
        }
        return false
    }
}
