/*
 * Aliases app-wide binding ids for this package. The app's _all is exposed here as all.
 */
package app.operationstatus;


/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BR {
    private BR() {
    }

    public static final int all = jp.co.evvario.BR._all;
    public static final int information = jp.co.evvario.BR.information;
    public static final int listener = jp.co.evvario.BR.listener;
    public static final int viewModel = jp.co.evvario.BR.viewModel;
}
