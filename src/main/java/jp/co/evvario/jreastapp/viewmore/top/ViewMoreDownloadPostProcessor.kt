/*
 * Runs after a download has been unpacked. The stored view-more data is read through
 * EncryptedLocalJsonUtil first, and icon files are removed only once that read succeeds, so a
 * download that cannot be read leaves the folder as it was.
 */
package jp.co.evvario.jreastapp.viewmore.top

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.common.repository.ImageStorage
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreData

/**
 * Checks a freshly extracted ViewMore download and tidies its folder: the moved JSON must read
 * back, and icons that no item names any more are deleted from `androidViewMore/`.
 */
class ViewMoreDownloadPostProcessor(
    private val jsonUtil: EncryptedLocalJsonUtil,
    private val fileRepository: ImageStorage
) {

    /**
     * Throws when the stored JSON cannot be read, so that the caller does not save the new version.
     */
    fun process() {
        val data = jsonUtil.loadObject(EncryptedLocalJsonUtil.TargetObjectJson.VIEW_MORE) as ViewMoreData?
        checkNotNull(data) { "androidViewMore.json could not be read" }
        val iconNames = mutableSetOf<String>()
        data.sections.forEach { section -> section.contents.forEach { iconNames.add(it.iconName) } }
        // Example: items naming a.png and b.png, in a folder holding a.png, c.png and a .json
        // file, delete only c.png; subfolders are never touched.
        fileRepository.listFiles(ICON_DIRECTORY)
            .filter { it.isFile && it.name !in iconNames && !it.name.endsWith(".json") }
            .forEach { it.delete() }
    }

    companion object {
        private const val ICON_DIRECTORY = "androidViewMore"
    }
}
