package jp.co.evvario.jreastapp.common.routesearch.bottomsettings;

/**
 * Holds the class name of the route search settings view model, used as its lookup key.
 */
public abstract class RouteSearchSettingsViewModelName {

    /**
     * The returned string must match the view model's fully qualified class name exactly, or the
     * key lookup fails.
     */
    public static String getViewModelName() {
        return "jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel";
    }
}
