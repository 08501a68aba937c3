/*
 * Holds the fully qualified class name of the train service detail view model as a fixed string,
 * which the key class returns.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

/**
 * 運行状況 運行計画 運行詳細画面viewModelKeys定義
 */
public abstract class OSTrainServiceDetailViewModelKeys {

    /**
     * @return ViewModelのクラス名
     */
    public static String viewModelClassName() {
        return "jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailViewModel";
    }
}
