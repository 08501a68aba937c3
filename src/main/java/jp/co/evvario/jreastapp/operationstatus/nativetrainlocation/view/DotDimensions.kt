/*
 * Declares the four integer measurements an implementation gives for drawing a dot.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

/**
 * Size values of a dot, all as ints.
 */
interface DotDimensions {
    val diameter: Int
    val height: Int
    val radius: Int
    val width: Int
}
