package jp.co.evvario.jreastapp.commuter.share;

public abstract class SaveScreenshotViewModelLookup implements dagger.internal.Factory {

    /**
     * Looks up the key through j4.b_2.d and casts the result to String.
     */
    public static String getViewModel() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(SaveScreenshotViewModelKeys.getViewModelClassName());
    }
}
