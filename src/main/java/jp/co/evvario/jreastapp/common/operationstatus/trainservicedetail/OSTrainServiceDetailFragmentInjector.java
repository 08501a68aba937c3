/*
 * Implemented by the fragment's generated component; inject fills the given fragment's fields.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

/**
 * 運行状況 運行計画 運行詳細画面Injectorの定義
 */
public interface OSTrainServiceDetailFragmentInjector {
    void inject(OSTrainServiceDetailFragment fragment);
}
