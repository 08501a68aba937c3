/*
 * Injection entry point for ToresugoLoadingFragment, reached by casting the fragment component.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo;

public interface ToresugoFragmentInjector {
    void injectFragment(ToresugoLoadingFragment fragment);
}
