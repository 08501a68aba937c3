package jp.co.evvario.jreastapp.common.routesearch.bottomsettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Resolves the lookup key of the route search settings view model.
 */
public abstract class RouteSearchSettingsViewModelLookup implements Factory {

    /**
     * Returns the key that ViewModelKeyResolver derives from the view model's class name; the cast
     * assumes the resolver yields a String.
     */
    public static String lookupViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(RouteSearchSettingsViewModelName.getViewModelName());
    }
}
