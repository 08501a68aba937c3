/*
 * Returns the view model class name from AboutSearchResultViewModelNames after passing it through
 * a non-null check.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AboutSearchResultViewModelResolver implements Factory {
    public static String resolveViewModelClassName() {
        // checkNotNullFromProvides throws if given null, and the literal it receives here is never
        // null.
        Object resolveViewModelClassName = Preconditions.checkNotNullFromProvides(AboutSearchResultViewModelNames.getViewModelClassName());
        return (String) resolveViewModelClassName;
    }
}
