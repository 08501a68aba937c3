package jp.co.evvario.jreastapp.common.routesearch.bottomsettings;

import keys.ViewModelKeyResolver;
import lookup.ViewModelKeyProvider;

/**
 * Resolves the lookup key of the route search settings view model.
 */
public abstract class RouteSearchSettingsViewModelLookup implements ViewModelKeyProvider {

    /**
     * Returns the key that ViewModelKeyResolver derives from the view model's class name; the cast
     * assumes the resolver yields a String.
     */
    public static String lookupViewModelName() {
        return (String) ViewModelKeyResolver.resolve(RouteSearchSettingsViewModelName.getViewModelName());
    }
}
