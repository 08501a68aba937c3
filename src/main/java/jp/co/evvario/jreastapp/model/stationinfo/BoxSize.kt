/*
 * Names the coin-locker box sizes, from S through XL.
 */
package jp.co.evvario.jreastapp.model.stationinfo

/**
 * コインロッカーのサイズ。名前がそのまま表示される
 */
enum class BoxSize {
    S,
    M,
    L,
    LL,
    XL,
}
