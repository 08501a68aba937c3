/*
 * Produces Uris for external booking and flight-search pages. Fixed links are parsed from
 * constants, while the ANA and JAL searches are assembled from a RailwayLine, adding the boarding
 * date and airport codes from its from and to stops only when those values are present.
 * appendParams adds arbitrary query parameters to any URL.
 */
package app.common

import android.net.Uri
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import org.threeten.bp.format.DateTimeFormatter

class UrlBuilder {
  companion object

  fun getTravelUrl(): Uri {
    return Uri.parse(
      "https://travel.transitapp.example/drp/?utm_source=transit&utm_medium=sea&utm_campaign=transit&utm_content=transit_app"
    )
  }

  /**
   * A null url falls back to the booking login page, and the catch returns that same page if
   * parsing throws.
   */
  fun parseReservationUrl(url: String?): Uri {
    return try {
      Uri.parse(
        url ?: "https://booking.transitapp.example/mp/p/spmember/wb/SMLogin/Login?t=%2fmp%2fp%2fspyoyaku%2fwb%2fSJMenu%2fMenu"
      )
    } catch (e: Exception) {
      Uri.parse(
        "https://booking.transitapp.example/mp/p/spmember/wb/SMLogin/Login?t=%2fmp%2fp%2fspyoyaku%2fwb%2fSJMenu%2fMenu"
      )
    }
  }

  fun buildAnaUrl(line: RailwayLine): Uri {
    val builder = Uri.Builder()
      .scheme("https")
      .authority("aswbe-d.ana.co.jp")
      .path("9Eile48/dms/redbe/dyc/be/pages/res/search/vacantEntranceDispatch.xhtml")
      .appendQueryParameter("LANG", "ja")
    // The date is formatted as yyyyMMdd, and with no boarding time the parameter is left out, so
    // only the fixed ones are sent.
    val boardingZonedDateOnTime = line.from.getBoardingZonedDateOnTime()
    if (boardingZonedDateOnTime != null) {
      builder.appendQueryParameter(
        "outboundBoardingDate",
        boardingZonedDateOnTime.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
      )
    }
    line.from.airportCode?.let {
      builder.appendQueryParameter("departureAirport", it)
    }
    line.to.airportCode?.let {
      builder.appendQueryParameter("arrivalAirport", it)
    }
    return builder.appendQueryParameter("compartmentClass", "Y")
      .appendQueryParameter("cid", "YOUR_ANA_CAMPAIGN_ID")
      .build()
  }

  /**
   * Each entry is appended after any existing query parameters and percent-encoded by the builder,
   * so a key already in the URL is added again, not replaced.
   */
  fun appendParams(urlString: String, params: Map<String, String>): Uri {
    val builder = Uri.parse(urlString).buildUpon()
    params.entries.forEach {
      builder.appendQueryParameter(it.key, it.value)
    }
    return builder.build()
  }

  fun buildJalUrl(line: RailwayLine): Uri {
    val builder = Uri.Builder()
      .scheme("https")
      .authority("sp5971.jal.co.jp")
      .path("sp/ScheduleFlightInfo.do")
      .appendQueryParameter("linkId", "670")
      .appendQueryParameter("searchType", "2")
    line.from.airportCode?.let {
      builder.appendQueryParameter("departureAirportCode1", it)
    }
    line.to.airportCode?.let {
      builder.appendQueryParameter("arrivalAirportCode1", it)
    }
    // Month and day go in separate two-digit parameters, MM and dd, each skipped when there is no
    // boarding time, and the year is never sent.
    val boardingZonedDateOnTime = line.from.getBoardingZonedDateOnTime()
    if (boardingZonedDateOnTime != null) {
      builder.appendQueryParameter(
        "departureMonth1",
        boardingZonedDateOnTime.format(DateTimeFormatter.ofPattern("MM"))
      )
    }
    val boardingZonedDateOnTime1 = line.from.getBoardingZonedDateOnTime()
    if (boardingZonedDateOnTime1 != null) {
      builder.appendQueryParameter(
        "departureDay1",
        boardingZonedDateOnTime1.format(DateTimeFormatter.ofPattern("dd"))
      )
    }
    // Fixed passenger counts and tracking fields follow, and Uri.Builder percent-encodes the
    // Japanese method value.
    builder.appendQueryParameter("adult", "1")
    builder.appendQueryParameter("child", "0")
    builder.appendQueryParameter("infant", "0")
    builder.appendQueryParameter("transitionStateID", "DAM010")
    builder.appendQueryParameter("method", "空席照会")
    builder.appendQueryParameter("utm_source", "transitapp")
    builder.appendQueryParameter("utm_medium", "display")
    builder.appendQueryParameter("utm_campaign", "maas")
    return builder.build()
  }
}
