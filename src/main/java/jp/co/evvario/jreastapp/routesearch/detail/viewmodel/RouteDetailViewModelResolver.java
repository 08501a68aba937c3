/*
 * Returns the view model class name from RouteDetailViewModelNames after a non-null check.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RouteDetailViewModelResolver implements Factory {
    public static String resolveViewModelClassName() {
        // checkNotNullFromProvides throws on null, but the string literal it receives here is
        // never null.
        Object resolveViewModelClassName = Preconditions.checkNotNullFromProvides(RouteDetailViewModelNames.getViewModelClassName());
        return (String) resolveViewModelClassName;
    }
}
