/*
 * ALL is the data-binding id that, when notified, refreshes every binding of an object.
 */
package v6;

import jp.co.evvario.BR;

/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int ALL = BR._all;
    public static final int viewModel = BR.viewModel;
}
