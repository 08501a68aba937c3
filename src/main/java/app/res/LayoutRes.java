package app.res;

/**
 * Resource identifier
 */
public abstract class LayoutRes {

    // Resource ID
    public static final int layoutResId = 2130904016;
}
