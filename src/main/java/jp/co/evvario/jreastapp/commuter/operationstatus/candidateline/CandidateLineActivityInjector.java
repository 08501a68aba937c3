/*
 * Interface through which the component injects an OSCandidateLineActivity instance.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline;

/**
 * OSCandidateLineActivity用の自動生成ファイル
 */
public interface CandidateLineActivityInjector {

  void inject(OSCandidateLineActivity activity);
}
