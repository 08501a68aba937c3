package app.res;

/**
 * Color resource IDs
 */
public abstract class ColorRes {

    // Application color resources
    public static final int firstColorRes = 2131099877;
    /**
     * Consecutive ids follow firstColorRes; keep them in step if the resource table changes.
     */
    public static final int secondColorRes = 2131099878;
    public static final int thirdColorRes = 2131099879;
}
