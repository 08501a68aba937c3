package jp.co.evvario.jreastapp.common.routesearch.settings.realtime;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Resolves the lookup key of the realtime precautions view model.
 */
public abstract class RealtimePrecautionsViewModelLookup implements Factory {

    /**
     * Returns the resolved key for the precautions view model.
     */
    public static String lookupViewModelName() {
        return Preconditions.checkNotNullFromProvides(RealtimePrecautionsViewModelName.getViewModelName());
    }
}
