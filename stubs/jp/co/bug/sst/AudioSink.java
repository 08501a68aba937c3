/*
 * Stand-in for the sound-touch (SSTouch) detector SDK jp.co.bug.sst, which no registry serves.
 * Only the members the app calls; it detects nothing.
 */
package jp.co.bug.sst;

/** The sound detector that records from the microphone. */
public interface AudioSink extends SoundDetector {
}
