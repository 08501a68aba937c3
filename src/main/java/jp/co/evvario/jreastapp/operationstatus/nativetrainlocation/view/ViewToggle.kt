/*
 * The diagram switches forms by calling toggle on the current one. initial goes through FACTORY,
 * so each start is a new TrainToggleState, the large conventional form.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

/**
 * Shown form of the train location diagram (full or toggled, per line type); toggling gives the
 * other form as a new instance.
 */
interface ViewToggle {
    val isExpanded: Boolean

    fun toggle(): ViewToggle

    /**
     * Shared entry point for building toggles; every call to create returns a new instance, never a
     * shared one.
     */
    object ViewToggleFactory {
        fun create(): ViewToggle = TrainToggleState()
    }

    companion object {
        /**
         * Exposes FACTORY to Java as a static field instead of a getter.
         */
        @JvmField
        val FACTORY = ViewToggleFactory

        fun initial(): ViewToggle = FACTORY.create()
    }
}
