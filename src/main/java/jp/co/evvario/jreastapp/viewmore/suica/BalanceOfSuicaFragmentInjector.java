/*
 * Declares the injection method that HiltBalanceOfSuicaFragment calls on its component.
 */
package jp.co.evvario.jreastapp.viewmore.suica;

public interface BalanceOfSuicaFragmentInjector {
    void inject(jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaFragment balanceOfSuicaFragment);
}
