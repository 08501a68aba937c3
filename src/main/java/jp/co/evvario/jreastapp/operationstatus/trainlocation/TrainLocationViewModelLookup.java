package jp.co.evvario.jreastapp.operationstatus.trainlocation;

import keys.ViewModelKeyProvider;
import resolvers.ViewModelKeyResolver;

/**
 * Passes the view model name through the resolver and returns the key it produces.
 */
public abstract class TrainLocationViewModelLookup implements ViewModelKeyProvider {
    public static String viewModelName() {
        return ViewModelKeyResolver.resolve(TrainLocationViewModelKey.getViewModelName());
    }
}
