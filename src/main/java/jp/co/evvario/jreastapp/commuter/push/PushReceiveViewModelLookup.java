/*
 * Provides the PushReceiveViewModel class name as a key that is checked for null.
 */
package jp.co.evvario.jreastapp.commuter.push;

public abstract class PushReceiveViewModelLookup implements dagger.internal.Factory {

    /**
     * Passes the class-name key through Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModel() {
        // Throws NullPointerException on null, which this constant string literal cannot be.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PushReceiveViewModelKeys.getViewModelClassName());
    }
}
