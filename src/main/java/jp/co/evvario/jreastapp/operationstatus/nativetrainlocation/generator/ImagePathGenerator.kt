/*
 * Builds file paths for SVG and PNG parts inside the parts directory, which the data-file
 * generator resolves. Each path is the directory, a slash, the material code and an extension. The
 * directory is looked up again on every call rather than cached.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.model.operationstatus.Definition
import jp.co.evvario.jreastapp.model.operationstatus.StationNumberings
import jp.co.evvario.jreastapp.model.operationstatus.model.Train

class ImagePathGenerator(private val localFileGenerator: DataFileGenerator) {

    private fun getPartsDirectory(): String =
        localFileGenerator.buildDataFile(EncryptedLocalJsonUtil.TargetDir.PARTS.dirPath).path

    fun getSvgPath(materialCode: String): String =
        getPartsDirectory() + "/" + materialCode + ".svg"

    /**
     * Produces exactly the same path as getSvgPath for the same code.
     */
    fun getMaterialSvgPath(materialCode: String): String =
        getPartsDirectory() + "/" + materialCode + ".svg"

    fun getSvgPaths(stationNumberings: List<StationNumberings>): List<String> =
        stationNumberings.map {
            getPartsDirectory() + "/" + it.materialCode + ".svg"
        }

    /**
     * Only the first three-letter code is used. A null or empty list gives null.
     */
    fun getDefinitionSvgPath(definition: Definition): String? =
        definition.threeLetterCodes?.firstOrNull()?.let {
            getPartsDirectory() + "/" + it.materialCode + ".svg"
        }

    fun getPngPath(materialCode: String): String =
        getPartsDirectory() + "/" + materialCode + ".png"

    /**
     * When the type is valid, the path comes from the parts directory. Otherwise a fixed asset URI
     * is returned, so the caller gets a path in either case.
     */
    fun getTrainTypeIconPath(train: Train): String {
        // Falls back to a bundled asset icon when the train type is not valid
        return if (train.type.valid) {
            getPartsDirectory() + "/" + train.type.trainTypeMaterialCode + ".svg"
        } else {
            "file:///android_asset/trainLocation/parts/train_type_not_valid_icon.svg"
        }
    }
}
