package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

/**
 * 運行状況 運行計画 運行詳細画面 共通Utils
 */
public abstract class OSTrainServiceDetailUtils {
}
