/*
 * Makes each station-info tab fragment through the base FragmentFactory, preferring the class
 * loader that loaded this factory over the caller's.
 */
package jp.co.evvario.jreastapp.stationinfo.top

import androidx.fragment.app.Fragment

/**
 * タブの Fragment をアプリのクラスローダーで作る。呼び出し側が渡すローダー(システムのものなど)が
 * アプリのクラスを見られなくても作れるようにする。
 */
class StationInfoTopFactoryImpl : StationInfoTopFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        super.instantiate(javaClass.classLoader ?: classLoader, className)
}
