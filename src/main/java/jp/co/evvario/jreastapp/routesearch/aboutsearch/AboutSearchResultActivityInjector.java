/*
 * Injection entry point the base activity calls once for each AboutSearchResultActivity.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch;

public abstract interface AboutSearchResultActivityInjector {
    public abstract void injectActivity(AboutSearchResultActivity aboutSearchResultActivity);
}
