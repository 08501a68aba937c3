/*
 * Holds one running flag that only start and shutdown can change; all other code can only read
 * isRunning.
 */
package hyperion

/**
 * Switch for the in-app developer tools (Hyperion). The app never turns them on in release
 * builds; start and shutdown only track whether the tools are running.
 */
class ConfigProvider {
    var isRunning: Boolean = false
        private set

    fun start() {
        isRunning = true
    }

    fun shutdown() {
        isRunning = false
    }
}
