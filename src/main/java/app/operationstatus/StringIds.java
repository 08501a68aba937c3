/*
 * String ids of eleven time-slot labels. The constants are declared alphabetically rather than by
 * time, so timeSlot6To8 comes after timeSlot24ToLast.
 */
package app.operationstatus;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class StringIds {
    private StringIds() {
    }

    public static final int timeSlot10To12 = R.string.timeSlot10To12;
    public static final int timeSlot12To14 = R.string.timeSlot12To14;
    public static final int timeSlot14To16 = R.string.timeSlot14To16;
    public static final int timeSlot16To18 = R.string.timeSlot16To18;
    public static final int timeSlot18To20 = R.string.timeSlot18To20;
    public static final int timeSlot20To22 = R.string.timeSlot20To22;
    public static final int timeSlot22To24 = R.string.timeSlot22To24;
    public static final int timeSlot24ToLast = R.string.timeSlot24ToLast;
    public static final int timeSlot6To8 = R.string.timeSlot6To8;
    public static final int timeSlot8To10 = R.string.timeSlot8To10;
    /**
     * Declaration order here is not chronological, so code that shows the slots in time order must
     * arrange the ids itself.
     */
    public static final int timeSlotFirstTo6 = R.string.timeSlotFirstTo6;
}
