package app.common;

/**
 * Fixed integer view IDs. Values must match the IDs the layouts were built with.
 */
public abstract class ViewIds {
    public static final int VIEW_PRIMARY = 2131230721;
    public static final int VIEW_SECONDARY = 2131230722;
}
