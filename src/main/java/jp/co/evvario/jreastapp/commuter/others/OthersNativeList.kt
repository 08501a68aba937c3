/*
 * Maps each native menu entry to the Kotlin class of its activity, exposed through classObject.
 */
package jp.co.evvario.jreastapp.commuter.others

import jp.co.evvario.jreastapp.commuter.suica.SuicaBalanceActivity
import jp.co.evvario.jreastapp.commuter.others.ekipara.EkiparaActivity
import kotlin.reflect.KClass

enum class OthersNativeList(val classObject: KClass<*>) {
  BALANCE_OF_SUICA(SuicaBalanceActivity::class),
  EKIPARA(EkiparaActivity::class)
}
