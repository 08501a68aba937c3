/*
 * View ids for the header, line, station and seat-icon views, read from the generated R class, so
 * a removed id fails compilation rather than a run.
 */
package v6;

import jp.co.evvario.R;

/** View ids as the code names them, each the app R's id of the same view. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int ekinetIconView = R.id.ekinetIconView;
    public static final int emptySeatIconView = R.id.emptySeatIconView;
    public static final int lineInfoView = R.id.lineInfoView;
    public static final int routeHeaderView = R.id.routeHeaderView;
    public static final int seatIconView = R.id.seatIconView;
    public static final int stationInfoView = R.id.stationInfoView;
}
