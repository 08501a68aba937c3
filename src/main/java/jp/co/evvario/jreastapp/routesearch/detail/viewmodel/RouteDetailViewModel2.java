/*
 * Holds route detail view state. It keeps three integer LiveData flags driven by hideContent,
 * showContent and updateVisibility, a toggleable selected index, and a route list the caller
 * stores and reads back. It also keeps an optional lifecycle registry that is destroyed when the
 * view model is cleared. Each flag's LiveData field points at the same object as its mutable
 * field, so observers see every update. Analytics are sent only when a provider was given.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleRegistry;

import java.util.List;

import app.common.LifecycleDestroyer;
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider;

public final class RouteDetailViewModel2 extends ViewModel {
    private final AnalyticsProvider analyticsProvider;

    private final MutableLiveData hiddenVisibility;

    private final LiveData hiddenVisibilityView;

    /**
     * Optional; set through setObserver and destroyed in onCleared, so its lifecycle ends together
     * with this view model.
     */
    private LifecycleRegistry observer;

    /**
     * Null means nothing is selected; toggleSelectedIndex switches between null and an index.
     */
    private Integer selectedIndex;

    private List routeList;

    private final MutableLiveData shownVisibility;

    private final LiveData shownVisibilityView;

    private final MutableLiveData progressVisibility;

    private final LiveData progressVisibilityView;

    public RouteDetailViewModel2(AnalyticsProvider provider) {
        this.analyticsProvider = provider;

        // The hidden and progress flags start at 8 and the shown flag at 0. updateVisibility flips
        // shown and progress together, so while only this class sets them they hold opposite
        // values.
        this.hiddenVisibility = new MutableLiveData(8);
        this.hiddenVisibilityView = this.hiddenVisibility;
        this.shownVisibility = new MutableLiveData(0);
        this.shownVisibilityView = this.shownVisibility;
        this.progressVisibility = new MutableLiveData(8);
        this.progressVisibilityView = this.progressVisibility;
    }

    public final void toggleSelectedIndex(int n) {
        // With nothing selected, toggling 3 selects 3, toggling 3 again clears it, and toggling 5
        // while 3 is selected moves the selection to 5.
        Integer currentIndex = this.selectedIndex;
        // Choosing the already selected index clears the selection
        this.selectedIndex = (currentIndex == null || currentIndex.intValue() != n) ? Integer.valueOf(n) : null;
    }

    public final LiveData getProgressViewVisibility() {
        return this.progressVisibilityView;
    }

    public final LiveData getShownViewVisibility() {
        return this.shownVisibilityView;
    }

    public final LiveData getHiddenViewVisibility() {
        return this.hiddenVisibilityView;
    }

    public final List getRouteList() {
        return this.routeList;
    }

    public final void setRouteList(List list) {
        this.routeList = list;
    }

    public final void setObserver(LifecycleRegistry q2) {
        this.observer = q2;
    }

    public final void hideContent() {
        this.hiddenVisibility.setValue(8);
    }

    public final void showContent() {
        this.hiddenVisibility.setValue(0);
    }

    public final void sendAnalytics() {
        AnalyticsProvider a = this.analyticsProvider;
        // The provider comes from the constructor and may be null, in which case nothing is
        // tracked.
        if (a != null) {
            a.trackRouteMapOpened();
        }
    }

    public final void updateVisibility(int n) {
        // Both the selection and the flags toggle on every call, so two calls with the same index
        // restore the selection and both flags.
        this.toggleSelectedIndex(n);
        MutableLiveData shownVisibility = this.shownVisibility;
        Integer currentVisibility = (Integer) shownVisibility.getValue();
        // Null or any value other than 8 becomes 8, and 8 becomes 0. From the constructor values,
        // shown goes from 0 to 8 and progress from 8 to 0.
        boolean isVisible = (currentVisibility == null || currentVisibility.intValue() != 8);
        shownVisibility.setValue(isVisible ? 8 : 0);

        MutableLiveData progressVisibility = this.progressVisibility;
        Integer currentVisibility2 = (Integer) progressVisibility.getValue();
        boolean isVisible2 = (currentVisibility2 == null || currentVisibility2.intValue() != 8);
        progressVisibility.setValue(isVisible2 ? 8 : 0);
    }

    public final Integer getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LifecycleRegistry q2 = this.observer;
        if (q2 != null) {
            LifecycleDestroyer.INSTANCE.destroyLifecycle(q2);
        }
    }
}
