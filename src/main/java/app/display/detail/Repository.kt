/*
 * Builds the display item for one car of a shinkansen formation. The car number is colored by
 * series, and the seat-type and car material codes become SVG paths through the injected
 * ImagePathGenerator.
 */
package app.display.detail

import jp.co.evvario.jreastapp.model.operationstatus.ColoredStringItem
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.model.Hensei
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator

import resources.ColorResources

class Repository(
    private val iconUrlItemGenerator: ImagePathGenerator
) {

    /**
     * Car numbers are highlighted only for a series in this list. Any other series name, and null,
     * get ColorResources.defaultCarNumber.
     */
    private val shinkansenSeries = listOf("E5系", "H5系")
    private fun seriesColor(series: String?): Int {
        return if (shinkansenSeries.contains(series)) ColorResources.highlightedCarNumber
        else ColorResources.defaultCarNumber
    }

    fun createCarInfo(carInfo: Hensei.CarInfo, series: String?): ShinkansenDetailItem.CarInfo {
        return ShinkansenDetailItem.CarInfo(
            carNoItem = ColoredStringItem(
                text = carInfo.carNo.toString(),
                colorResId = seriesColor(series)
            ),
            seatTypeIconUrl = iconUrlItemGenerator.getSvgPath(carInfo.seatTypeIconMaterialCode),
            carIconUrl = iconUrlItemGenerator.getSvgPath(carInfo.carIconMaterialCode)
        )
    }
}
