/*
 * Returns name unchanged, or null when the line's isJrWest flag is set.
 */
package webview.factory

import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation

class LineNameFilter {
    fun nameUnlessJrWest(line: RailwayLineInformation, name: String?): String? {
        return if (line.isJrWest) null else name
    }
}
