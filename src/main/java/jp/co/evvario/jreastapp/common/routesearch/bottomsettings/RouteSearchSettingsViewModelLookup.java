package jp.co.evvario.jreastapp.common.routesearch.bottomsettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Resolves the lookup key of the route search settings view model.
 */
public abstract class RouteSearchSettingsViewModelLookup implements Factory {

    /**
     * Returns the key that ViewModelKeyResolver derives from the view model's class name.
     */
    public static String lookupViewModelName() {
        return Preconditions.checkNotNullFromProvides(RouteSearchSettingsViewModelName.getViewModelName());
    }
}
