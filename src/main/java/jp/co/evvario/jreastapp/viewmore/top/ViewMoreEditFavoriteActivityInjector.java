/*
 * Declares the injection method that HiltViewMoreEditFavoriteActivity calls on its component.
 */
package jp.co.evvario.jreastapp.viewmore.top;

public interface ViewMoreEditFavoriteActivityInjector {
    void inject(jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteActivity viewMoreEditFavoriteActivity);
}
