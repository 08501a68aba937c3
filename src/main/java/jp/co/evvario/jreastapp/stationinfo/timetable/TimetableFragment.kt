/*
 * Shows a Compose timetable screen inside a fragment, with a small navigation graph that moves
 * from the timetable list to a detail view. onCreateView reads the timetable arguments from the
 * fragment bundle and passes them to the timetable view model. It then links that model's detail
 * listener to the detail view model and starts collectors for picker dialogs, toasts, back and
 * close events before returning the ComposeView. Both view models are scoped to this fragment and
 * shared by the two destinations, so detail info set from the list is there when "detail" opens.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableArgs
import kotlinx.coroutines.launch

class TimetableFragment : TimetableFragmentBase() {

    private val timetableViewModel: TimetableViewModel by viewModels()
    private val detailViewModel: TimetableDetailViewModel by viewModels()

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun TimetableScreen() {
        val navController = rememberNavController()
        // The callback navigates with the remembered controller and is registered again each time
        // this composable runs.
        timetableViewModel.setAction {
            navController.navigate("detail")
        }
        Scaffold {
            // Forward navigation slides in from the end, back navigation from the start.
            NavHost(
                navController = navController,
                startDestination = "timetable",
                enterTransition = { slideIn { fullSize -> IntOffset(fullSize.width, 0) } },
                exitTransition = { slideOut { fullSize -> IntOffset(-fullSize.width, 0) } },
                popEnterTransition = { slideIn { fullSize -> IntOffset(-fullSize.width, 0) } },
                popExitTransition = { slideOut { fullSize -> IntOffset(fullSize.width, 0) } }
            ) {
                composable(route = "timetable") {
                    TimetableView(timetableViewModel)
                }
                composable(route = "detail") {
                    TimetableDetailView(navController, detailViewModel)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null bundle, a missing key or a value of another type all give null args, which are
        // still passed to loadTimetableData.
        val args = arguments?.let { bundle ->
            val key = ArgumentKeys.TIMETABLE_ARGS.key
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(key, TimetableArgs::class.java)
            } else {
                bundle.getSerializable(key) as? TimetableArgs
            }
        }
        timetableViewModel.loadTimetableData(args)
        // The detail info reaches the detail view model only through this listener.
        timetableViewModel.setDetailListener { detailViewModel.setDetailViewInfo(it) }

        // These collectors use the fragment's lifecycleScope, so they stop only when the fragment
        // is destroyed.
        lifecycleScope.launch {
            // Each emission opens a new picker, and the confirmed time goes back to the timetable
            // view model.
            timetableViewModel.dialogSelectData.collect { items ->
                NumberPickerDialogFragment.newInstance(items) { okSelectTime ->
                    timetableViewModel.updateSelectBusTime(okSelectTime)
                }.show(childFragmentManager, NumberPickerDialogFragment.TAG)
            }
        }
        lifecycleScope.launch {
            timetableViewModel.message.collect { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        lifecycleScope.launch {
            // A back request from the detail view goes through the activity's dispatcher, the same
            // as a system back press.
            detailViewModel.backEvent.collect {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        lifecycleScope.launch {
            timetableViewModel.closeEvent.collect {
                // Closing finishes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            TimetableScreen()
        }
        return composeView
    }
}
