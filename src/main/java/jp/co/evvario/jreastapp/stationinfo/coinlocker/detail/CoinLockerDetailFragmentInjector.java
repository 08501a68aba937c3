/*
 * The component is cast to this type and called once by CoinLockerAreaDetailFragmentBase.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.detail;

/**
 * Implemented by the generated component, which the base casts to this type to inject the screen.
 */
public interface CoinLockerDetailFragmentInjector {
    void inject(CoinLockerAreaDetailFragment coinLockerAreaDetailFragment);
}
