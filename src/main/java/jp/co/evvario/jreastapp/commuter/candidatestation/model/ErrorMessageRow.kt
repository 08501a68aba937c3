/*
 * Row carrying an error message; as a data class, two rows with the same text are equal.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

data class ErrorMessageRow(val message: String) : CandidateStationListRow {
    override val rowType: CandidateStationListRowType
        get() = CandidateStationListRowType.ERROR_MESSAGE
}
