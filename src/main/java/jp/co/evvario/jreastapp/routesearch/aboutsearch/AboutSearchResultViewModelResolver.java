package jp.co.evvario.jreastapp.routesearch.aboutsearch;

import factories.ViewModelKeyProvider;
import checks.ViewModelKeyResolver;

public abstract class AboutSearchResultViewModelResolver implements ViewModelKeyProvider {
    /**
     * Returns the view model key, failing fast through the not-null check rather than handing back
     * null.
     */
    public static String resolveViewModelClassName() {
        Object resolveViewModelClassName = ViewModelKeyResolver.checkNotNull(AboutSearchResultViewModelNames.getViewModelClassName());
        return (String) resolveViewModelClassName;
    }
}
