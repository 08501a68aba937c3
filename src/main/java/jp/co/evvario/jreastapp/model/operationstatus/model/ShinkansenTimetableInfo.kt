/*
 * TimetableInfo subtype holding a travel direction and two optional Hensei values.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

import com.squareup.moshi.Json

data class ShinkansenTimetableInfo(
    val directionOfTravel: String,
    @Json(name = "kiten(Tokyo)kataHensei")
    val kitenTokyokataHensei: Hensei?,
    val shutenkataHensei: Hensei?,
) : TimetableInfo()
