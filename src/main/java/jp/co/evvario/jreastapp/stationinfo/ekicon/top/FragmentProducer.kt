/*
 * Wraps a Fragment as a no-argument function that hands back that same Fragment on every call.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FragmentProducer(
    private val thisViewModels: Fragment
) : Function0<Fragment>, Lambda<Fragment>(0) {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
