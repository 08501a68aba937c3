/*
 * Abstracts turning a requested sample rate and channel count into AudioSettings.
 */
package audio;

import jp.co.bug.sst.AudioSettings;

public interface AudioFormatFactory {

    AudioSettings createFormat(int sampleRate, int channelCount);
}
