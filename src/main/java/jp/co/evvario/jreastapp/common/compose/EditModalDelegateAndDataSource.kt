/*
 * An edit modal observes the two flows, reads the two fixed resource ids, and sends its two button
 * taps back here.
 */
package jp.co.evvario.jreastapp.common.compose

import kotlinx.coroutines.flow.StateFlow

/**
 * 編集モーダルの表示データと操作の受け口
 */
interface EditModalDelegateAndDataSource {
    /** All rows are checked. */
    val isAllChecked: StateFlow<Boolean>

    /** String resource of the all-check label, which changes with isAllChecked. */
    val allCheckButtonTitleId: StateFlow<Int>

    /** String resource of the list header. */
    val headerTitleId: Int

    /** String resource of the register button. */
    val registerButtonTitleId: Int

    /**
     * Toggles the check of every row.
     */
    fun tapAllCheckButton()

    /**
     * Registers the modal's edits.
     */
    fun tapRegisterButton()
}
