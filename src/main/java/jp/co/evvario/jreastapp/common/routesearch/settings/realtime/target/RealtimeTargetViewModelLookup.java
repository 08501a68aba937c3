package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target;

import keys.ViewModelKeyResolver;
import lookup.ViewModelKeyProvider;

/**
 * Resolves the lookup key of the realtime target view model.
 */
public abstract class RealtimeTargetViewModelLookup implements ViewModelKeyProvider {

    /**
     * Returns the resolved key for the target view model; the cast assumes a String result.
     */
    public static String lookupViewModelName() {
        return (String) ViewModelKeyResolver.resolve(RealtimeTargetViewModelName.getViewModelName());
    }
}
