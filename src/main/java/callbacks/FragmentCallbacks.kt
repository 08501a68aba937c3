/*
 * Fragments implement onBackPressed; it returns nothing, so the activity cannot tell whether the
 * press was handled.
 */
package callbacks

/**
 * Callbacks the host activity passes on to its fragment: the back key.
 */
interface FragmentCallbacks {
    fun onBackPressed()
}
