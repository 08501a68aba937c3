/*
 * Declares the injection method that HiltViewMoreFragment calls on its component.
 */
package jp.co.evvario.jreastapp.viewmore.top;

public interface ViewMoreFragmentInjector {
    void inject(jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment viewMoreFragment);
}
