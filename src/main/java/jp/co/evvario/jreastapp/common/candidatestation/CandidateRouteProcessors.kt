/*
 * Runs every processor on one suggestion and search type, then joins their rows in processor order
 * into one flat list.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.Suggest

/**
 * 各プロセッサが生成した行データを一つのリストにまとめる
 */
abstract class CandidateRouteProcessors{
    companion object {
        fun collectRows(
            processors: List<SearchRoutePointProcessor>,
            suggest: Suggest,
            type: RoutePointSearchType
        ): List<CandidateRow> {
            // No processors yields an empty list.
            return processors.map { it.process(suggest, type) }.flatten()
        }
    }
}
