/*
 * String ids for delay thresholds and weekday names. They are declared alphabetically rather than
 * by minutes or weekday, so code that lists them in order must arrange the ids itself.
 */
package app.resources;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class StringIds {
    private StringIds() {
    }

    public static final int delay10Min = R.string.delay10Min;
    public static final int delay15Min = R.string.delay15Min;
    public static final int delay30Min = R.string.delay30Min;
    public static final int delay5Min = R.string.delay5Min;
    public static final int friday = R.string.friday;
    public static final int monday = R.string.monday;
    public static final int saturday = R.string.saturday;
    public static final int sunday = R.string.sunday;
    public static final int thursday = R.string.thursday;
    public static final int tuesday = R.string.tuesday;
    public static final int wednesday = R.string.wednesday;
}
