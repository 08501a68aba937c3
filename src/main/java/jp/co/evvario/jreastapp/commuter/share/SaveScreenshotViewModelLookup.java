/*
 * Provides the SaveScreenshotViewModel class name as a key that is checked for null.
 */
package jp.co.evvario.jreastapp.commuter.share;

public abstract class SaveScreenshotViewModelLookup implements dagger.internal.Factory {

    /**
     * Looks up the key through Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModel() {
        // The argument is a constant literal, so the null check passes and the name is returned
        // unchanged.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SaveScreenshotViewModelKeys.getViewModelClassName());
    }
}
