/*
 * Turns a shinkansen timetable's formations into at most two CarsInfo groups, one per valid
 * formation. Each car is delegated to Repository.createCarInfo with that formation's series name,
 * and a null car list becomes an empty carList.
 */
package app.display.detail

import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.model.Hensei
import jp.co.evvario.jreastapp.model.operationstatus.model.Nickname
import jp.co.evvario.jreastapp.model.operationstatus.model.ShinkansenTimetableInfo

class RepositoryWrapper(
    private val carInfoItemGenerator: Repository
) {
    private fun createCarsInfo(hensei: Hensei): ShinkansenDetailItem.CarsInfo {
        // series is null when the nickname is missing or marked invalid, so its cars get the
        // default number color.
        val series = hensei.series.validNicknameJa
        return ShinkansenDetailItem.CarsInfo(
            seriesName = series,
            carList = hensei.carsInfo?.map { carInfo ->
                carInfoItemGenerator.createCarInfo(carInfo, series)
            } ?: listOf()
        )
    }

    private val Nickname?.validNicknameJa: String?
        get() = this?.takeIf { it.valid }?.ja

    fun createCarsInfoList(train: ShinkansenTimetableInfo): List<ShinkansenDetailItem.CarsInfo> {
        // If the starting formation is absent or invalid, the result is empty even when
        // shutenkataHensei is valid. Otherwise the list holds one or two entries, starting
        // formation first.
        val carsInfo = train.kitenTokyokataHensei?.takeIf { it.valid }?.let { kiten -> createCarsInfo(kiten) }
            ?: return listOf()
        return listOfNotNull(
            carsInfo,
            train.shutenkataHensei?.takeIf { it.valid }?.let { shutenkata -> createCarsInfo(shutenkata) }

        )
    }
}
