/*
 * Method that the fragment's component exposes to inject a CoinLockerLocationMapFragment.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.map;

/**
 * Implemented by the generated component, which the base casts to this type to inject the screen.
 */
public interface CoinLockerMapFragmentInjector {
    void inject(CoinLockerLocationMapFragment coinLockerLocationMapFragment);
}
