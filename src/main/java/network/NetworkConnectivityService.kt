/*
 * Exposes one shared LiveData that listens to the default network only while it has active
 * observers, and unregisters when the last observer leaves. isConnected reads the current state
 * directly and is also used to seed and refresh the LiveData.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

/**
 * Tells whether the device has a network with internet access, as LiveData that follows the
 * system's default network while observed.
 */
class NetworkConnectivityService(
    private val connectivityManager: ConnectivityManager
) {
    private val liveData = object : LiveData<Boolean>() {
        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // postValue is used because these callbacks do not run on the main thread; any
                // newly available default network is taken as connected.
                postValue(true)
            }

            override fun onLost(network: Network) {
                // Losing the default network re-reads the state, which is false when no active
                // network remains.
                postValue(isConnected())
            }
        }

        override fun onActive() {
            // Seeded synchronously before registering, so a new observer gets a value at once.
            value = isConnected()
            connectivityManager.registerDefaultNetworkCallback(callback)
        }

        override fun onInactive() {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    fun connectivity(): LiveData<Boolean> = liveData

    fun isConnected(): Boolean {
        // No active network, or no capabilities for it, counts as disconnected.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
