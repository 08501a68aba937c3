/*
 * Points Compose's Main UI dispatcher and its frame clock at the current test's Choreographer by
 * reflection.
 */
package jp.co.evvario.jreastapp

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers

/**
 * For Compose screens in tests that share a JVM: Compose's main-thread dispatcher keeps the Choreographer of the
 * first test, while Robolectric gives each test a new one, so later tests never recompose
 * (robolectric/robolectric#9043). Call before a test opens a Compose screen.
 */
fun freshComposeFrames() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // getInstance gives the Choreographer of the calling thread's looper, the one this test's
    // frames run on.
    val choreographer = Choreographer.getInstance()
    ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
    ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
    // Clearing both flags lets the dispatcher schedule again; a dispatch left pending on the last
    // test's Choreographer would otherwise never run.
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
}
