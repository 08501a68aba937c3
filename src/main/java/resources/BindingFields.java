/*
 * Re-exports three BR ids under upper-case names; ALL holds the _all id, and the others hold their
 * same-named variables.
 */
package resources;

import jp.co.evvario.BR;

/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BindingFields {
    private BindingFields() {
    }

    public static final int ALL = BR._all;
    public static final int MODEL = BR.model;
    public static final int COMMON_MODEL = BR.commonModel;
}
