/*
 * Stand-in for the sound-touch (SSTouch) detector SDK jp.co.bug.sst, which no registry serves.
 * Only the members the app calls; it detects nothing.
 */
package jp.co.bug.sst;

public final class AudioSupport {
    private AudioSupport() {
    }

    /** The audio classes of the device could not be loaded. */
    public static class ClassLoadException extends RuntimeException {
        public ClassLoadException(String message) {
            super(message);
        }
    }
}
