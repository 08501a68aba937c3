/*
 * Holds only constants, and the private constructor blocks instantiation; each alias reads R.id by
 * name, so renaming an id in the layout XML also means renaming it here, or this class stops
 * compiling.
 */
package bindingconstants;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int actionsDivider = R.id.actionsDivider;
    public static final int bodyLayout = R.id.bodyLayout;
    public static final int lineDivider = R.id.lineDivider;
    public static final int lineIcon = R.id.lineIcon;
    public static final int stationList = R.id.stationList;
    public static final int statusText = R.id.statusText;
    public static final int titleText = R.id.titleText;
}
