/*
 * Supplies the candidate station view-model key as a string. The value comes from
 * CandidateStationViewModelKeys.viewModelClassName() and is checked for null before it is
 * returned.
 */
package jp.co.evvario.jreastapp.common.candidatestation;

/**
 * Candidate station画面viewModelKey定義
 */
public abstract class CandidateStationViewModelKey implements dagger.internal.Factory {

    /**
     * CandidateStationViewModelKeyを取得する。
     *
     * @return CandidateStationViewModelKey
     */
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CandidateStationViewModelKeys.viewModelClassName());
    }
}
