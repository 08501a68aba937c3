package jp.co.evvario.jreastapp.commuter.push;

public abstract class PushReceiveViewModelLookup implements dagger.internal.Factory {

    /**
     * Passes the class-name key through j4.b_2.d and casts the result to String.
     */
    public static String getViewModel() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(PushReceiveViewModelKeys.getViewModelClassName());
    }
}
