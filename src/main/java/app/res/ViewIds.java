/*
 * Line image and line view ids under local names, each equal to the app R's id.
 */
package app.res;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int lineImage = R.id.lineImage;
    public static final int lineView = R.id.lineView;
}
