/*
 * Typed branch line whose direction and thickness yield a test tag and a left or right side.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class BranchLineItem(
    val direction: BranchDirection,
    val thickness: Thickness,
    val colorCode: String,
    val transitionLines: List<TransitionLineItem>,
) {
    enum class BranchDirection(val testTag: String) {
        UPPER_TO_LEFT("UpperToLeftLine"),
        UPPER_TO_RIGHT("UpperToRightLine"),
        BOTTOM_TO_LEFT("BottomToLeftLine"),
        BOTTOM_TO_RIGHT("BottomToRightLine"),
        ;

        /**
         * True only for UPPER_TO_LEFT and BOTTOM_TO_LEFT.
         */
        val isLeftSide: Boolean
            get() = this in listOf(UPPER_TO_LEFT, BOTTOM_TO_LEFT)
    }

    /**
     * For UPPER_TO_LEFT this begins "BranchLine_UpperToLeftLine_" and ends with the thickness tag.
     */
    val testTag: String = "BranchLine_${direction.testTag}_${thickness.testTag}"

    val isLeftSide: Boolean = direction.isLeftSide
    /**
     * Always the negation of isLeftSide, so true for UPPER_TO_RIGHT and BOTTOM_TO_RIGHT.
     */
    val isRightSide: Boolean = !isLeftSide
}
