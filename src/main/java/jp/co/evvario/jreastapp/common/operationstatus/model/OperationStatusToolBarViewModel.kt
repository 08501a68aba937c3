/*
 * The toolbar state shared by the operation-status tabs. Subclasses supply the area title, whether
 * the unit label shows, and the selected area, and they show or hide the area selector.
 * osToolBarArea is typed Any, so each subclass chooses its own area type.
 */
package jp.co.evvario.jreastapp.common.operationstatus.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the operation-status tab toolbars (train service, train location): the area title, its
 * unit label and the area selector.
 */
abstract class OperationStatusToolBarViewModel : ViewModel() {

    /** The title of the selected area. */
    abstract val toolBarAreaTitle: LiveData<String>

    /** Visibility of the unit label after the area title. */
    abstract val toolBarTitleUnitVisibility: LiveData<Int>

    /** The area selected in this toolbar. */
    abstract val osToolBarArea: Any

    /** Sets the title from the selected area. */
    abstract fun setToolBarTitle()

    /**
     * Opens the area selector for this toolbar.
     */
    abstract fun showSelectArea()

    /**
     * Closes the area selector for this toolbar.
     */
    abstract fun hideSelectArea()
}
