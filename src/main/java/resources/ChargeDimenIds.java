/*
 * Re-exports two dimension ids from the app's R class under the same names; the private
 * constructor blocks instances.
 */
package resources;

import jp.co.evvario.R;

/** Dimension resource ids of the Suica views, each the app R's id of the same resource. */
public final class ChargeDimenIds {
    private ChargeDimenIds() {
    }

    public static final int highlightButtonMinWidth = R.dimen.highlightButtonMinWidth;
    public static final int highlightButtonHeight = R.dimen.highlightButtonHeight;
}
