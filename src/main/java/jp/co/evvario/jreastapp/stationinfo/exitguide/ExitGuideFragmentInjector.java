package jp.co.evvario.jreastapp.stationinfo.exitguide;

/**
 * 出口案内画面のFragmentのDIインターフェース
 *
 */
public interface ExitGuideFragmentInjector {
    /**
     * 出口案内画面のFragmentをDI
     *
     * @param fragment 出口案内画面のFragment
     */
    void inject(ExitGuideFragment fragment);
}
