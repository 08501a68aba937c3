package jp.co.evvario.jreastapp.common.candidatestation;

/**
 * Candidate station画面viewModelKey定義
 */
public abstract class CandidateStationViewModelKey implements f5.a_2 {

    /**
     * CandidateStationViewModelKeyを取得する。
     *
     * @return CandidateStationViewModelKey
     */
    public static String viewModelKey() {
        // The key is derived from the ViewModel class name, so renaming that class changes the
        // key.
        return j4.b_2.d(CandidateStationViewModelKeys.viewModelClassName());
    }
}
