package jp.co.evvario.jreastapp.common.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves the lookup key of the remove access log view model.
 */
public abstract class RemoveAccessLogViewModelLookup implements Factory {

    /**
     * Returns the resolved key for the remove access log view model.
     */
    public static String lookupViewModelName() {
        return Preconditions.checkNotNullFromProvides(RemoveAccessLogViewModelName.getViewModelName());
    }
}
