/*
 * Stand-in for the sound-touch (SSTouch) detector SDK jp.co.bug.sst, which no registry serves.
 * Only the members the app calls; it detects nothing.
 */
package jp.co.bug.sst;

/** A detector engine that records and reports to its listener on the handler. */
public interface SoundDetector {
    void setListener(Listener listener);

    boolean start(android.os.Handler handler, int minRange, int maxRange);

    void stop();

    /** Receives what a detector hears. */
    public interface Listener {
        void onError(DetectorException e);

        void onResult(SSTouchFormatCore data);
    }

    /** A detector failure. */
    class DetectorException extends Exception {
        public DetectorException(String message) {
            super(message);
        }
    }

    /** The microphone could not be opened. */
    class AudioOpenException extends DetectorException {
        public AudioOpenException(String message) {
            super(message);
        }
    }
}
