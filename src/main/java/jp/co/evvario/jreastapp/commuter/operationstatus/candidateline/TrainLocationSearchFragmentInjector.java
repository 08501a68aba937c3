/*
 * Interface the fragment component is cast to for injecting an OSTrainLocationSearchFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline;

/**
 * OSTrainLocationSearchFragment用の自動生成ファイル
 */
public interface TrainLocationSearchFragmentInjector {

  void inject(OSTrainLocationSearchFragment fragment);
}
