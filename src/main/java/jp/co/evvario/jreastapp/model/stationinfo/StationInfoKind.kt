/*
 * Describes one station information entry: its code, name, the view type that shows it and the URL
 * it loads.
 */
package jp.co.evvario.jreastapp.model.stationinfo

import java.io.Serializable

data class StationInfoKind(
  val code: String,
  val name: String,
  val viewType: ViewType,
  val url: String
) : Serializable {

  /**
   * Set to " jreapp" only when the URL contains the schedule host, and empty for any other URL; it
   * is a var, so callers can replace it.
   */
  var uaAppendString: String = if (url.contains("www.railway-schedule.example")) " jreapp" else ""

  enum class ViewType {
    WebView,
    CoinLocker,
    EkiCon,
    ExitGuide,
    Timetable
  }
}
