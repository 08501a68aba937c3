/*
 * Pairs a list of railway line entries with the kind of list they form.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class RailwayLineListInformation(
    var lines: List<RailwayLineInformation>,
    var kind: RailwayListKind,
)
