package jp.co.evvario.jreastapp.routesearch.detail.viewmodel;

import factories.ViewModelKeyProvider;
import checks.ViewModelKeyResolver;

public abstract class RouteDetailViewModelResolver implements ViewModelKeyProvider {
    /**
     * The not-null check turns an unexpected null into an immediate failure.
     */
    public static String resolveViewModelClassName() {
        Object resolveViewModelClassName = ViewModelKeyResolver.checkNotNull(RouteDetailViewModelNames.getViewModelClassName());
        return (String) resolveViewModelClassName;
    }
}
