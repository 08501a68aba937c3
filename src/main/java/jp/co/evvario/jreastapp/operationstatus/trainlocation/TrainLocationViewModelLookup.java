/*
 * Returns the train-location view model's class name through Dagger's provides-style null check,
 * which never fails here because the value is a literal.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrainLocationViewModelLookup implements Factory {
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(TrainLocationViewModelKey.getViewModelName());
    }
}
