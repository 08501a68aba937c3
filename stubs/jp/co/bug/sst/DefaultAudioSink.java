/*
 * Stand-in for the sound-touch (SSTouch) detector SDK jp.co.bug.sst, which no registry serves.
 * Only the members the app calls; it detects nothing.
 */
package jp.co.bug.sst;

import android.os.Handler;

/** Without the SDK there is no detector: start fails and nothing is reported. */
public class DefaultAudioSink implements AudioSink {
    private SoundDetector.Listener listener;

    @Override
    public void setListener(SoundDetector.Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean start(Handler handler, int minRange, int maxRange) {
        return false;
    }

    @Override
    public void stop() {
    }
}
