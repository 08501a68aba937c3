/*
 * The same suggestion can give different rows, depending on the search type.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.Suggest

/**
 * 検索候補から、表示タブに応じた行データを生成する
 */
interface SearchRoutePointProcessor {
    fun process(suggest: Suggest, type: RoutePointSearchType): List<CandidateRow>
}
