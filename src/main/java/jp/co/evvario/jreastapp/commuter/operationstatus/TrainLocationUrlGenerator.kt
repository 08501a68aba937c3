/*
 * Builds train-location page addresses for whole lines and for favorite-line sections. Yamanote
 * gets a fixed site path, and other lines get a line page addressed by train-location ID and line
 * code. Dokotore sections use their own stored URL.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import app.common.TrainNetSites
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLineSection
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.model.operationstatus.SpecificRailway

object TrainLocationUrlGenerator {

  fun getLineUrl(line: RailwayLineInformation): String {
    return buildUrl(line.jrId, line.trainLocationId, line.lineCode)
  }

  private fun buildUrl(jrId: String?, trainLocationId: String?, lineCode: String?): String {
    return if (jrId == SpecificRailway.YAMANOTE.screenCode) {
      "https://gateway.example/" + TrainNetSites.TRAIN_NET_PATH_ALT
    } else {
      "https://gateway.example/rp/zw01/line_$trainLocationId.html?lineCode=$lineCode"
    }
  }

  /**
   * Dokotore is checked before Yamanote, so a Dokotore section on the Yamanote line still uses its
   * own URL.
   */
  private fun resolveUrlType(jrId: String?, section: FavoriteLineSection): TrainLocationUrlType = when {
    section.trainLocationId == "Dokotore" -> TrainLocationUrlType.DOKOTORE
    jrId == SpecificRailway.YAMANOTE.screenCode -> TrainLocationUrlType.YAMANOTE
    else -> TrainLocationUrlType.ZAISEN
  }

  enum class TrainLocationUrlType {
    DOKOTORE, YAMANOTE, ZAISEN
  }

  @JvmStatic
  fun getSectionUrl(line: FavoriteLine, sectionIndex: Int): String {
    // An out-of-range index returns an empty string, as does a Dokotore section with no URL.
    val section = line.sections.getOrNull(sectionIndex) ?: return ""
    // Without a line code, the train-location ID is reused as the lineCode query value.
    val lineCode = section.lineCode ?: section.trainLocationId
    return when (resolveUrlType(line.jrId, section)) {
      TrainLocationUrlType.DOKOTORE -> section.url ?: ""
      TrainLocationUrlType.YAMANOTE -> "https://gateway.example/" + TrainNetSites.TRAIN_NET_PATH_ALT
      TrainLocationUrlType.ZAISEN -> "https://gateway.example/rp/zw01/line_${section.trainLocationId}.html?lineCode=$lineCode"
    }
  }
}
