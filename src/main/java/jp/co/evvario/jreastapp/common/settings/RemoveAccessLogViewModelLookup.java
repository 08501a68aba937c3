package jp.co.evvario.jreastapp.common.settings;

import keys.ViewModelKeyResolver;
import lookup.ViewModelKeyProvider;

/**
 * Resolves the lookup key of the remove access log view model.
 */
public abstract class RemoveAccessLogViewModelLookup implements ViewModelKeyProvider {

    /**
     * Returns the resolved key for the remove access log view model; the cast assumes a String.
     */
    public static String lookupViewModelName() {
        return (String) ViewModelKeyResolver.resolve(RemoveAccessLogViewModelName.getViewModelName());
    }
}
