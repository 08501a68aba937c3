/*
 * Builds ViewPager2 pages for station info tabs. For each position it asks the data source for the
 * kind, maps that kind's view type to a fragment class, creates the fragment through the supplied
 * FragmentFactory and hands it the kind, screen type and station info as arguments. The page count
 * also comes from the data source, so kindAt must answer for every position below tabCount.
 */
package jp.co.evvario.jreastapp.stationinfo.top

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.stationinfo.coinlocker.list.CoinLockerFragment
import jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConFragment
import jp.co.evvario.jreastapp.stationinfo.exitguide.ExitGuideFragment
import jp.co.evvario.jreastapp.stationinfo.timetable.TimetableTargetLineFragment
import jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewFragment



class StationInfoFragmentAdapter(
    private val fragmentFactory: FragmentFactory,
    fragment: Fragment,
    private val datasource: StationInfoTabDataSource,
    private val screenType: StationInfoScreenType,
    private val stationInfo: ValStationInfo?
) : FragmentStateAdapter(fragment) {
    /** 設定された数分のFragmentを生成する */
    override fun createFragment(position: Int): Fragment {
        // The when is used as an expression with no else branch, so it must cover every ViewType;
        // a new view type will not compile until it is mapped to a fragment here.
        val className = when (datasource.kindAt(position).viewType) {
            StationInfoKind.ViewType.WebView -> StationInfoWebViewFragment::class.java.name
            StationInfoKind.ViewType.ExitGuide -> ExitGuideFragment::class.java.name
            StationInfoKind.ViewType.EkiCon -> EkiConFragment::class.java.name
            StationInfoKind.ViewType.Timetable -> TimetableTargetLineFragment::class.java.name
            StationInfoKind.ViewType.CoinLocker -> CoinLockerFragment::class.java.name
        }
        // Construction is left to the supplied factory, which gets only the class name and this
        // class's loader.
        val fragment = fragmentFactory.instantiate(
            javaClass.classLoader,
            className
        )
        // stationInfo may be null, in which case putSerializable stores null under its key and the
        // fragment receives a null value.
        val bundle = Bundle().apply {
            putSerializable(ArgumentKeys.STATION_INFO_KIND.key, datasource.kindAt(position))
            putSerializable(ArgumentKeys.STATION_INFO_SCREEN_TYPE.key, screenType)
            putSerializable(ArgumentKeys.VAL_STATION_INFO.key, stationInfo)
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int = datasource.tabCount()
}
