/*
 * Implemented by the activity's generated component; inject fills the given activity's fields.
 */
package jp.co.evvario.jreastapp.common.candidatestation;

/**
 * Candidate station画面injectorの定義
 */
public interface CandidateStationInjector {
    void inject(CandidateStationActivity activity);
}
