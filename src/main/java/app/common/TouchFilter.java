/*
 * Decides from a MotionEvent whether a touch should be handled, using one of two rules picked by
 * screen name. isTouchEndForScreen is the entry point: it routes the names in fragmentNames to the
 * looser isTouchGesture rule and every other screen to isTouchEnd. Both static checks treat a null
 * event as action -1 and return false for it.
 */
package app.common;

import android.view.MotionEvent;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TouchFilter {

    public static final TouchFilter INSTANCE = new TouchFilter();

    public static final int MAX_POINTERS = 8;

    // Screens whose touches are checked with isTouchGesture instead of isTouchEnd
    private static final List fragmentNames = CollectionsKt.listOf(new String[]{"StationInfoWebViewFragment", "RouteMapFragment"});

    /**
     * True for ACTION_POINTER_UP, otherwise only when exactly one pointer is down; ACTION_DOWN
     * with one finger also passes, while two-finger ACTION_MOVE does not.
     */
    public static boolean isTouchEnd(MotionEvent motionEvent) {
        int action;
        int isPointerUp;
        if (motionEvent != null) {
            action = motionEvent.getAction();
        } else {
            action = -1;
        }
        // For a null event the masked action is -1 & 255 = 255, so it falls through to the pointer
        // check, which fails.
        boolean result = true;
        // 6 is MotionEvent.ACTION_POINTER_UP
        if ((action & 255) == 6) {
            isPointerUp = 1;
        } else {
            isPointerUp = 0;
        }
        if (isPointerUp == 0) {
            if (motionEvent == null || motionEvent.getPointerCount() != 1) {
                result = false;
            }
            if (!result) {
                return false;
            }
        }
        return true;
    }

    /**
     * A name outside fragmentNames, including an unrecognised one, gets the stricter isTouchEnd
     * rule.
     */
    public final boolean isTouchEndForScreen(MotionEvent motionEvent, String fragmentName) {
        if (CollectionsKt.contains(fragmentNames, fragmentName)) {
            return isTouchGesture(motionEvent);
        }
        return isTouchEnd(motionEvent);
    }

    /**
     * Accepts move and multi-pointer actions at any pointer count; any other action passes only
     * with exactly one pointer.
     */
    public static boolean isTouchGesture(MotionEvent motionEvent) {
        int action;
        int isGestureAction;
        int pointerCount;
        if (motionEvent != null) {
            action = motionEvent.getAction();
        } else {
            action = -1;
        }
        int maskedAction = action & 255;
        // ACTION_MOVE, ACTION_POINTER_DOWN or ACTION_POINTER_UP
        if (maskedAction == 2 || maskedAction == 5 || maskedAction == 6) {
            isGestureAction = 1;
        } else {
            isGestureAction = 0;
        }
        if (isGestureAction == 0) {
            if (motionEvent != null) {
                pointerCount = motionEvent.getPointerCount();
            } else {
                pointerCount = -1;
            }
            // Null yields -1, so it is rejected here.
            if (pointerCount == 1) {
                return true;
            }
            return false;
        }
        return true;
    }

    private TouchFilter() {
    }
}
