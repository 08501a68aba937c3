package jp.co.evvario.jreastapp.common.routesearch.settings.realtime;

import keys.ViewModelKeyResolver;
import lookup.ViewModelKeyProvider;

/**
 * Resolves the lookup key of the realtime precautions view model.
 */
public abstract class RealtimePrecautionsViewModelLookup implements ViewModelKeyProvider {

    /**
     * Returns the resolved key for the precautions view model; the cast assumes the resolver
     * returns a String.
     */
    public static String lookupViewModelName() {
        return (String) ViewModelKeyResolver.resolve(RealtimePrecautionsViewModelName.getViewModelName());
    }
}
