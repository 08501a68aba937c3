/*
 * Supplies the class name from FeatureFlagViewModelNames, passed through Dagger's
 * checkNotNullFromProvides before returning.
 */
package jp.co.evvario.jreastapp.viewmore.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeatureFlagViewModelKey implements Factory{
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(FeatureFlagViewModelNames.viewModelClassName());
    }
}
