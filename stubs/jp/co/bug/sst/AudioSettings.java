/*
 * Stand-in for the sound-touch (SSTouch) detector SDK jp.co.bug.sst, which no registry serves.
 * Only the members the app calls; it detects nothing.
 */
package jp.co.bug.sst;

/** Sample rate and channel setting of the recording. */
public class AudioSettings {
    private int sampleRate;
    private int channelCount;

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }
}
