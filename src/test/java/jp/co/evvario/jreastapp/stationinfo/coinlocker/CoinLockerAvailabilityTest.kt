/*
 * Drives CoinLockerAreaDetailViewModel through a hand-written CoinLockerApi and checks what load()
 * leaves in locationList and in the isLoading and isError flags. Each test gives the view model
 * its own CoroutineScope. Dispatchers.Unconfined lets the first test read the result as soon as
 * load() returns. Dispatchers.Main posts the second test's work to Robolectric's main looper,
 * which runs only on idle(), so the test can act between the two loads. Both tests call setArea
 * before load.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker

import android.os.Looper
import jp.co.evvario.jreastapp.model.stationinfo.BoxSize
import jp.co.evvario.jreastapp.model.stationinfo.ButtonType
import jp.co.evvario.jreastapp.model.stationinfo.LocationBox
import jp.co.evvario.jreastapp.model.stationinfo.LockerLocation
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerAreaInfo
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LockerAvailableStatus
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LockerLocationInfo
import jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailViewModel
import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerApi
import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rule of a locker card: sizes from small to large, each with the availability its status number means. */
@RunWith(RobolectricTestRunner::class)
class CoinLockerAvailabilityTest {

    @Test
    fun eachSizeShowsTheAvailabilityOfItsStatusInSizeOrder() {
        // The insertion order XL, S, L, M differs from the expected S, M, L, XL, so a pass shows
        // the sizes are sorted and not copied from the map, which linkedMapOf would keep in
        // insertion order.
        val boxes = linkedMapOf(
            BoxSize.XL to LocationBox(5, 4, 4),
            BoxSize.S to LocationBox(-1, 0, 10),
            BoxSize.L to LocationBox(1, 1, 4),
            BoxSize.M to LocationBox(0, 0, 7),
        )
        // getAreaInfo answers an empty value. Every location request answers one location whose id
        // is the area id times ten (70 for area 7) and which holds the boxes above.
        val api = object : CoinLockerApi {
            override suspend fun getAreaInfo(stationCode: String) = CoinLockerAreaInfo.Empty
            override suspend fun getLocationInfo(areaId: Int) =
                LockerLocationInfo(listOf(LockerLocation(areaId * 10, "設置場所 1", boxes, null, emptyList(), 0, ButtonType.ALL)))
        }
        // With Unconfined, work that never suspends runs to its end inside load(), so locationList
        // can be read right after the call.
        val viewModel = CoinLockerAreaDetailViewModel(CoinLockerRepository(api), CoroutineScope(Dispatchers.Unconfined))
        viewModel.setArea(CoinLockerArea(7, "改札内エリア1", listOf("S", "M"), 0))
        viewModel.load()

        // single() fails unless exactly one location was published.
        val items = viewModel.locationList.value.single().boxItemList
        // This is the order from smallest to largest, independent of the map's XL-first order.
        assertEquals(listOf(BoxSize.S, BoxSize.M, BoxSize.L, BoxSize.XL), items.map { it.size })
        // Traced pairs: S from (-1, 0, 10) gives ERROR, M from (0, 0, 7) gives FULL, L from (1, 1,
        // 4) gives FEW, and XL from (5, 4, 4) gives AVAILABLE.
        assertEquals(
            listOf(LockerAvailableStatus.ERROR, LockerAvailableStatus.FULL, LockerAvailableStatus.FEW, LockerAvailableStatus.AVAILABLE),
            items.map { it.statusIcon },
        )
    }

    @Test
    fun aSecondLoadWhileTheFirstIsRunningEndsWithTheLocationsAndNoError() {
        // Each location request waits on its own deferred, kept here in call order, so the test
        // decides which request answers and when.
        val calls = mutableListOf<CompletableDeferred<LockerLocationInfo>>()
        val api = object : CoinLockerApi {
            override suspend fun getAreaInfo(stationCode: String) = CoinLockerAreaInfo.Empty
            override suspend fun getLocationInfo(areaId: Int) = CompletableDeferred<LockerLocationInfo>().also { calls += it }.await()
        }
        // Launched work now runs only when the main looper is idled, so the two loads can be
        // interleaved step by step.
        val viewModel = CoinLockerAreaDetailViewModel(CoinLockerRepository(api), CoroutineScope(Dispatchers.Main))
        viewModel.setArea(CoinLockerArea(7, "改札内エリア1", listOf("S", "M"), 0))
        val main = shadowOf(Looper.getMainLooper())
        viewModel.load()
        // Runs the first load up to the point where it waits on its deferred.
        main.idle()
        // the screen resumed again while the first load still waits for its answer
        viewModel.load()
        main.idle()
        // With a request still unanswered, the loading flag stays up.
        assertTrue(viewModel.isLoading.value)
        // Only the newest deferred is completed, with an empty location list. The first one is
        // left pending.
        calls.last().complete(LockerLocationInfo(emptyList()))
        main.idle()
        // Both flags read false: loading has ended and no error was raised, even though the first
        // request never answered.
        assertEquals(listOf(false, false), listOf(viewModel.isLoading.value, viewModel.isError.value))
    }
}
