/*
 * Aliases five variable ids of jp.co.evvario.BR under the names used here. all points to _all, the
 * id that reports a change of every variable.
 */
package ids;


/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BR {
    private BR() {
    }

    public static final int all = jp.co.evvario.BR._all;
    public static final int summaryViewModel = jp.co.evvario.BR.summaryViewModel;
    public static final int viaListViewModel = jp.co.evvario.BR.viaListViewModel;
    public static final int viaViewModel = jp.co.evvario.BR.viaViewModel;
    public static final int viewModel = jp.co.evvario.BR.viewModel;
}
