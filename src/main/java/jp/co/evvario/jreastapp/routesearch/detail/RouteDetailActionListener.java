package jp.co.evvario.jreastapp.routesearch.detail;

import android.net.Uri;

import java.util.List;

import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus;
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;

/**
 * Events raised from route detail rows: line status, route choice, station info, opening or
 * sharing a link, and segment state.
 */
public abstract interface RouteDetailActionListener {
    public abstract void onLineStatus(OpLineStatus status);

    /**
     * Opens the activity of another app by package and class name with the given extras, or the
     * fallback URI when that app is missing.
     */
    public abstract void onRouteSelected(String packageName, String className, List<kotlin.Pair<String, Object>> extras, Uri fallbackUri);

    public abstract void onStationInfo(ValStationInfo info);

    public abstract void onUriOpened(Uri uri);

    public abstract void onUriShared(Uri uri);

    public abstract void onViewState(RouteDetailViewModel.SegmentItem segItem);
}
