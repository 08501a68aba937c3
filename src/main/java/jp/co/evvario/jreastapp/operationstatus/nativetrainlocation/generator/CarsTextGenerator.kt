/*
 * Formats the car-count text for a train, giving null when there is nothing valid to show.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.operationstatus.model.Cars
import resources.StringIds

class CarsTextGenerator(
    private val translationRepository: TextFormatter
) {

    fun formatCarsText(cars: Cars): String? =
        cars.takeIf { it.valid }?.value?.let {
            translationRepository.getFormattedString(StringIds.carsCountFormat, it)
        }
}
