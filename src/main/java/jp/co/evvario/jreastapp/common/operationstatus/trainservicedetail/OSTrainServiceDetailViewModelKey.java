/*
 * Supplies the train service detail view-model key as a string. The value comes from
 * OSTrainServiceDetailViewModelKeys.viewModelClassName() and is checked for null before it is
 * returned.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

/**
 * 運行状況 運行計画 運行詳細画面viewModelKey定義
 */
public abstract class OSTrainServiceDetailViewModelKey implements dagger.internal.Factory {

    /**
     * OSTrainServiceDetailViewModelKeyを取得する。
     *
     * @return OSTrainServiceDetailViewModelKey
     */
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OSTrainServiceDetailViewModelKeys.viewModelClassName());
    }
}
