/*
 * Abstracts creating an AudioSink, so callers can be given another implementation.
 */
package audio;

import jp.co.bug.sst.AudioSink;

public interface AudioSinkFactory {

    AudioSink createSink();
}
