/*
 * Decides which train-location info type a screen uses, from its screen code or its screen
 * definition. The express and Shinkansen screen-code lists are read from the section repository on
 * first use and then kept for the life of the instance. A missing section yields an empty list.
 * Both methods fall back to ZAIRAISEN.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.model.operationstatus.ScreenDef
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository

class InfoTypeGenerator(private val sectionRepository: LocalOSRailwaySectionRepository) {

    /**
     * Built lazily from every line code of every kind in the express section, skipping lines with
     * null codes.
     */
    private val expressScreenCodes: List<String> by lazy {
        sectionRepository.findSection(OSDataSectionCode.EXPRESS)?.kinds?.flatMap { kind ->
            kind.lines.mapNotNull { it.lineCode }
        } ?: emptyList()
    }

    private val shinkansenScreenCodes: List<String> by lazy {
        sectionRepository.findSection(OSDataSectionCode.SHINKANSEN)?.kinds?.flatMap { kind ->
            kind.lines.mapNotNull { it.lineCode }
        } ?: emptyList()
    }

    fun resolveInfoType(screenDef: ScreenDef): TrainLocationInfoType =
        if (expressScreenCodes.contains(screenDef.screenCode)) {
            TrainLocationInfoType.ZAIRAISENEXPRESS
        } else {
            TrainLocationInfoType.Companion.valueOf(screenDef.infoType) ?: TrainLocationInfoType.ZAIRAISEN
        }

    fun resolveInfoTypeByCode(screenCode: String): TrainLocationInfoType =
        when {
            // Express is tested before Shinkansen, so a code found in both lists resolves to
            // ZAIRAISENEXPRESS.
            expressScreenCodes.contains(screenCode) -> TrainLocationInfoType.ZAIRAISENEXPRESS
            shinkansenScreenCodes.contains(screenCode) -> TrainLocationInfoType.SHINKANSEN
            else -> TrainLocationInfoType.ZAIRAISEN
        }
}
