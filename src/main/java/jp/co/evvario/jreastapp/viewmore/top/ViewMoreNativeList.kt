/*
 * Ties each named entry to a KClass, so a name string can be turned into a class.
 */
package jp.co.evvario.jreastapp.viewmore.top

import jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaFragment
import jp.co.evvario.jreastapp.viewmore.routemap.RouteMapFragment
import jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaFragment

import kotlin.reflect.KClass

enum class ViewMoreNativeList(val classObject: KClass<*>) {
    BALANCE_OF_SUICA(BalanceOfSuicaFragment::class),
    EKIPARA(EkiparaFragment::class),
    ROUTEMAP(RouteMapFragment::class);

    companion object {
        /**
         * Matches the exact constant name, case-sensitively, and returns null for a null or
         * unknown name.
         */
        fun findByName(name: String?): ViewMoreNativeList? = values().find { it.name == name }
    }
}
