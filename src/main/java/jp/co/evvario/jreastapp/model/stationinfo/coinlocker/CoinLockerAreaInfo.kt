/*
 * Splits coin locker areas into inside and outside lists; the two has checks report whether each
 * list is non-empty.
 */
package jp.co.evvario.jreastapp.model.stationinfo.coinlocker

data class CoinLockerAreaInfo(
  val inside: List<CoinLockerArea>,
  val outside: List<CoinLockerArea>
) {

  fun hasInside(): Boolean {
    return inside.isNotEmpty()
  }

  fun hasOutside(): Boolean {
    return outside.isNotEmpty()
  }

  companion object {
    /**
     * Shared instance whose inside and outside lists are both empty, so both has checks return
     * false.
     */
    val Empty = CoinLockerAreaInfo(emptyList(), emptyList())
  }
}
