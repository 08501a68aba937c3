/*
 * Provides the ShareCalendarViewModel class name as a key that is checked for null.
 */
package jp.co.evvario.jreastapp.commuter.share;

public abstract class ShareCalendarViewModelLookup implements dagger.internal.Factory {

    /**
     * Looks up the key through Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModel() {
        // Because the key is a constant literal, the check always passes and returns that name.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ShareCalendarViewModelKeys.getViewModelClassName());
    }
}
