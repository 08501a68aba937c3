/*
 * Re-exports ids from the app's generated BR class under local names, and all and _all both hold
 * the _all id. The private constructor leaves only static access.
 */
package res;

/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BR {
    private BR() {
    }

    /**
     * Same id as _all, under a second name.
     */
    public static final int all = jp.co.evvario.BR._all;
    public static final int _all = jp.co.evvario.BR._all;
    public static final int alert = jp.co.evvario.BR.alert;
    public static final int background = jp.co.evvario.BR.background;
    public static final int icon = jp.co.evvario.BR.icon;
    public static final int image = jp.co.evvario.BR.image;
    public static final int model = jp.co.evvario.BR.model;
    public static final int searchType = jp.co.evvario.BR.searchType;
    public static final int text = jp.co.evvario.BR.text;
    public static final int title = jp.co.evvario.BR.title;
    public static final int viewModel = jp.co.evvario.BR.viewModel;
}
