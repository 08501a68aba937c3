/*
 * Declares the injection method that HiltViewMoreEditFavoriteFragment calls on its component.
 */
package jp.co.evvario.jreastapp.viewmore.top;

public interface ViewMoreEditFavoriteFragmentInjector {
    void inject(jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteFragment viewMoreEditFavoriteFragment);
}
