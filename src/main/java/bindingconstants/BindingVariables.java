/*
 * Holds only constants, and the private constructor blocks instantiation; each value equals BR's,
 * so either name can be passed to setVariable.
 */
package bindingconstants;

import jp.co.evvario.BR;

/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int data = BR.data;
    public static final int line = BR.line;
    public static final int lineInfo = BR.lineInfo;
    public static final int viewModel = BR.viewModel;
}
