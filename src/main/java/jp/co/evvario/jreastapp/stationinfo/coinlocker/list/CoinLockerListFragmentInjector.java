/*
 * The component is cast to this type and called once by CoinLockerFragmentBase.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.list;

/**
 * Implemented by the generated component, which the base casts to this type to inject the screen.
 */
public interface CoinLockerListFragmentInjector {
    void inject(CoinLockerFragment coinLockerFragment);
}
