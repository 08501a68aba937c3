/*
 * Lets the items of a lazy grid be reordered by long-press dragging. Modifier.reorderable turns
 * gestures on the grid into startDrag, then drag, then endDrag or cancelDrag on one
 * ReorderableLazyGridState. That state hit-tests the visible items, reports each change of target
 * through onMove and reports the final pair through onDragEnd. ReorderableItem reads the same
 * snapshot state to lift the dragged item and shift it by the offset. drag does nothing until
 * startDrag has found an item.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

/** Position of a grid item: its index in the grid and its key. */
data class ItemPosition(val index: Int, val key: Any?)

/** A cancelled drag puts the item back at once, without an animation. */
class NoDragCancelledAnimation

/**
 * Drag-to-reorder state of a lazy grid: a long press picks an item up, it follows the finger, and
 * the release reports where it was dropped.
 */
class ReorderableLazyGridState(
    val gridState: LazyGridState,
    private val onMove: (ItemPosition, ItemPosition) -> Unit,
    private val canDragOver: (ItemPosition, ItemPosition) -> Boolean,
    private val onDragEnd: (Int, Int) -> Unit
) {
    /** Grid index of the item picked up, null when nothing is dragged. */
    var draggingItemIndex by mutableStateOf<Int?>(null)
        /**
         * Set only by the gesture functions. Because it is snapshot state, any composable or layer
         * block that reads it updates when it changes.
         */
        private set

    /** Key of the item picked up, null when nothing is dragged. */
    var draggingItemKey by mutableStateOf<Any?>(null)
        private set

    /** How far the item has been moved from its place. */
    var draggingOffset by mutableStateOf(Offset.Zero)
        private set

    /**
     * Index the item was last moved to through onMove; these are plain fields because nothing
     * draws from them. touchStart is the long-press point, so touchStart plus draggingOffset is
     * where the finger is now.
     */
    private var targetIndex: Int? = null
    private var touchStart = Offset.Zero

    /**
     * Finds the visible item whose box holds the point. Right and bottom edges are exclusive, so a
     * point on a shared border hits one item only. A point in a gap between rows, or outside every
     * item, gives null.
     */
    private fun itemAt(point: Offset): LazyGridItemInfo? =
        gridState.layoutInfo.visibleItemsInfo.firstOrNull { info ->
            point.x >= info.offset.x && point.x < info.offset.x + info.size.width &&
                point.y >= info.offset.y && point.y < info.offset.y + info.size.height
        }

    internal fun startDrag(point: Offset) {
        val item = itemAt(point) ?: return
        val position = ItemPosition(item.index, item.key)
        // Passing the item as both arguments to canDragOver decides whether it may be picked up at
        // all; a refused or missed press leaves all state null.
        if (!canDragOver(position, position)) return
        draggingItemIndex = item.index
        draggingItemKey = item.key
        targetIndex = item.index
        touchStart = point
        draggingOffset = Offset.Zero
    }

    internal fun drag(amount: Offset) {
        val from = draggingItemIndex ?: return
        // For example, a press at (100, 50) followed by moves of (30, 0) and (30, 0) gives an
        // offset of (60, 0), so the finger is over whatever item holds (160, 50).
        draggingOffset += amount
        val over = itemAt(touchStart + draggingOffset) ?: return
        if (over.index == targetIndex) return
        val dragging = ItemPosition(from, draggingItemKey)
        val target = ItemPosition(over.index, over.key)
        if (canDragOver(target, dragging)) {
            // The first argument is the item's current place, not where it started. Picked up at 2
            // and dragged over 3 then 4, this reports (2, 3) and then (3, 4), while
            // draggingItemIndex stays 2 for endDrag.
            onMove(ItemPosition(targetIndex ?: from, draggingItemKey), target)
            targetIndex = over.index
        }
    }

    /**
     * Values are read before the reset and the callback runs after it, so onDragEnd sees no drag
     * in progress. A drop back on its own place still reports, for example (2, 2).
     */
    internal fun endDrag() {
        val from = draggingItemIndex
        val to = targetIndex
        draggingItemIndex = null
        draggingItemKey = null
        draggingOffset = Offset.Zero
        targetIndex = null
        if (from != null && to != null) onDragEnd(from, to)
    }

    /**
     * Clears the state without calling onDragEnd; moves already reported through onMove are left
     * as they are.
     */
    internal fun cancelDrag() {
        draggingItemIndex = null
        draggingItemKey = null
        draggingOffset = Offset.Zero
        targetIndex = null
    }
}

@Composable
fun rememberReorderableLazyGridState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    gridState: LazyGridState = rememberLazyGridState(),
    canDragOver: (ItemPosition, ItemPosition) -> Boolean = { _, _ -> true },
    onDragEnd: (Int, Int) -> Unit = { _, _ -> },
    dragCancelledAnimation: NoDragCancelledAnimation = NoDragCancelledAnimation()
): ReorderableLazyGridState {
    val currentOnMove by rememberUpdatedState(onMove)
    val currentCanDragOver by rememberUpdatedState(canDragOver)
    val currentOnDragEnd by rememberUpdatedState(onDragEnd)
    // Made once per gridState, and it calls the latest lambdas through rememberUpdatedState. New
    // callbacks on recomposition therefore neither recreate it nor drop a drag in progress.
    return remember(gridState) {
        ReorderableLazyGridState(
            gridState,
            { from, to -> currentOnMove(from, to) },
            { over, dragging -> currentCanDragOver(over, dragging) },
            { from, to -> currentOnDragEnd(from, to) }
        )
    }
}

/** Lets the grid's items be picked up with a long press and dragged. */
fun Modifier.reorderable(state: ReorderableLazyGridState): Modifier = pointerInput(state) {
    // change.consume() marks each drag move as handled, so the grid's own scrolling does not act
    // on it as well.
    detectDragGesturesAfterLongPress(
        onDragStart = { state.startDrag(it) },
        onDrag = { change, amount ->
            change.consume()
            state.drag(amount)
        },
        onDragEnd = { state.endDrag() },
        onDragCancel = { state.cancelDrag() }
    )
}

/** A grid item that can be dragged: drawn above the others and moved with the finger while dragged. */
@Composable
fun LazyGridItemScope.ReorderableItem(
    reorderableState: ReorderableLazyGridState,
    key: Any?,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit
) {
    // Matched by key, not by index, so the lifted item stays the same after onMove reorders the
    // list; a null key never counts as dragging.
    val isDragging = key != null && key == reorderableState.draggingItemKey
    Box(
        modifier = modifier
            .zIndex(if (isDragging) 1f else 0f)
            .graphicsLayer {
                if (isDragging) {
                    translationX = reorderableState.draggingOffset.x
                    translationY = reorderableState.draggingOffset.y
                }
            }
    ) {
        content(isDragging)
    }
}
