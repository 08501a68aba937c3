/*
 * Stand-in for the sound-touch (SSTouch) detector SDK jp.co.bug.sst, which no registry serves.
 * Only the members the app calls; it detects nothing.
 */
package jp.co.bug.sst;

/** One decoded sound-touch code: its format type, how often it was recognised, and its data. */
public class SSTouchFormatCore {
    private final int formatType;
    private final int recognitionCount;
    private final String data;

    public SSTouchFormatCore(int formatType, int recognitionCount, String data) {
        this.formatType = formatType;
        this.recognitionCount = recognitionCount;
        this.data = data;
    }

    public int getFormatType() {
        return formatType;
    }

    public int getRecognitionCount() {
        return recognitionCount;
    }

    public String getData(long option) {
        return data;
    }
}
