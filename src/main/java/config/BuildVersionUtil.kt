/*
 * Example: with sdkInt 33, isAtLeast(31) is true and isAtLeast(34) is false.
 */
package config

/**
 * The Android API level the app runs on, behind an interface so that version checks can be
 * replaced in tests.
 */
interface BuildVersionUtil {
    val sdkInt: Int

    fun isAtLeast(apiLevel: Int): Boolean = sdkInt >= apiLevel
}
