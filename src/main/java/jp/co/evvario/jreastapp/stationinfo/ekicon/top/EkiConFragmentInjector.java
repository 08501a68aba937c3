package jp.co.evvario.jreastapp.stationinfo.ekicon.top;

/**
 * EkiCon画面のFragmentのDIインターフェース
 *
 */
public interface EkiConFragmentInjector {
    /**
     * EkiCon画面のFragmentをDI
     *
     * @param fragment EkiCon画面のFragment
     */
    void inject(EkiConFragment fragment);
}
