/*
 * Injection entry point that ToresugoActivityBase casts its component to.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo;

public interface ToresugoActivityInjector {
    void injectActivity(ToresugoLoadingActivity activity);
}
