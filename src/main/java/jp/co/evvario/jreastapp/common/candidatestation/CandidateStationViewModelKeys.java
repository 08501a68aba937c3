/*
 * Gives that view model's fully qualified class name as a plain string, not as a class reference.
 */
package jp.co.evvario.jreastapp.common.candidatestation;

/**
 * Class name of the candidate station screen's view model, used as its view-model key.
 */
public abstract class CandidateStationViewModelKeys {
    public static String viewModelClassName() {
        return "jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel";
    }
}
