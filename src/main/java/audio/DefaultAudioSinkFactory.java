/*
 * Creates a new DefaultAudioSink on every call, sharing no instance between callers.
 */
package audio;

import jp.co.bug.sst.AudioSink;
import jp.co.bug.sst.DefaultAudioSink;

public class DefaultAudioSinkFactory implements AudioSinkFactory {

    @Override
    public AudioSink createSink() {
        return new DefaultAudioSink();
    }
}
