package jp.co.evvario.jreastapp.commuter.push;

public abstract class PushReceiveViewModelLookup implements f5.a_2 {

    /**
     * Passes the class-name key through j4.b_2.d and casts the result to String.
     */
    public static String getViewModel() {
        return (String) j4.b_2.d(PushReceiveViewModelKeys.getViewModelClassName());
    }
}
