/*
 * Injection entry point the base fragment calls once for each AboutSearchResultFragment.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch;

public abstract interface AboutSearchResultFragmentInjector {
    public abstract void injectFragment(AboutSearchResultFragment aboutSearchResultFragment);
}
