/*
 * Implemented by the activity's generated component; inject fills the given activity's fields.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

/**
 * 運行状況 運行計画 運行詳細画面Injectorの定義
 */
public interface OSTrainServiceDetailActivityInjector {
    void inject(OSTrainServiceDetailActivity activity);
}
