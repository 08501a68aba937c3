/*
 * Aliases the app-wide binding ids for this package, keeping the _all name unchanged.
 */
package app.resources;


/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BR {
    private BR() {
    }

    public static final int _all = jp.co.evvario.BR._all;
    public static final int item = jp.co.evvario.BR.item;
    public static final int viewModel = jp.co.evvario.BR.viewModel;
}
