package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Resolves the lookup key of the realtime target view model.
 */
public abstract class RealtimeTargetViewModelLookup implements Factory {

    /**
     * Returns the resolved key for the target view model.
     */
    public static String lookupViewModelName() {
        return Preconditions.checkNotNullFromProvides(RealtimeTargetViewModelName.getViewModelName());
    }
}
