/*
 * Read-only, untyped LiveData streams for route detail list content and for footer, notice and
 * progress state; observers cast the values they receive.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel;

import androidx.lifecycle.LiveData;

public abstract interface RouteDetailListSource {
    public abstract LiveData getFooterState();

    public abstract LiveData getItemList();

    public abstract LiveData getNoticeState();

    public abstract LiveData getProgressState();

    public abstract LiveData getSectionList();
}
