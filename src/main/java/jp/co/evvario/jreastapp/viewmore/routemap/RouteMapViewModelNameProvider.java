/*
 * Provides the route map ViewModel class name. checkNotNullFromProvides throws if the value is
 * ever null.
 */
package jp.co.evvario.jreastapp.viewmore.routemap;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RouteMapViewModelNameProvider implements Factory {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(RouteMapViewModelClassName.getClassName());
    }
}
