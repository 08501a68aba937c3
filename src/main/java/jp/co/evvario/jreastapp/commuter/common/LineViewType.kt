/*
 * Lists four layout variants for a line view: top, middle, bottom and no-transfer.
 */
package jp.co.evvario.jreastapp.commuter.common

enum class LineViewType {
    TOP,
    MIDDLE,
    BOTTOM,
    NO_TRANSFER
}
