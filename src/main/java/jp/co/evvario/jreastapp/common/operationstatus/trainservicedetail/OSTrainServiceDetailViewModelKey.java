package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

/**
 * 運行状況 運行計画 運行詳細画面viewModelKey定義
 */
public abstract class OSTrainServiceDetailViewModelKey implements f5.a_2 {

    /**
     * OSTrainServiceDetailViewModelKeyを取得する。
     *
     * @return OSTrainServiceDetailViewModelKey
     */
    public static String viewModelKey() {
        // Derived from the class name string, so both must change together.
        return j4.b_2.d(OSTrainServiceDetailViewModelKeys.viewModelClassName());
    }
}
