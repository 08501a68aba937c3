/*
 * Starts the Unity player screen and sends one Unity message on every resume. The message is built
 * from three intent string extras read at creation. UnitySendMessage takes these, in order, as the
 * target object name, the method name and the message, and a missing extra is null.
 */
package jp.co.evvario.jreastapp.viewmore.unity

import android.os.Bundle

import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity

class ToresugoUnityActivity : UnityPlayerActivity() {

    private var direction: String? = null
    private var height: String? = null
    private var location: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        direction = intent.getStringExtra("direction")
        height = intent.getStringExtra("height")
        location = intent.getStringExtra("location")
    }

    override fun onResume() {
        super.onResume()
        UnityPlayer.UnitySendMessage(
            direction,
            height,
            location
        )
    }
}
