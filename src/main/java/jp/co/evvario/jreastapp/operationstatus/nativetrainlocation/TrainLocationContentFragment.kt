package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.databinding3.ComposeContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.DynamicLinkParameter
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.TrainTopModalView

/**
 * The native train location diagram embedded in another screen (a favourite line's detail): the
 * diagram of the deep link or of the line given in the arguments, without the modal frame; a tap on
 * a train opens its detail sheet over the diagram, as in the modal.
 */
@AndroidEntryPoint
class TrainLocationContentFragment : TrainLocationContentFragmentBase() {

    private val viewModel: TrainLocationModalViewModel by viewModels()

    private lateinit var dataBinding: ComposeContainerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = ComposeContainerBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { WithTrainDetailSheet(viewModel) { TrainTopModalView(viewModel) } }
        }
        viewModel.setModalType(TrainLocationModalViewModel.ModalType.INFO)
        viewModel.setTransitionSource(AnalyticsProvider.TrainLocationSource.FAVORITE_LINE)
        if (savedInstanceState == null) {
            arguments?.getString(ArgumentKeys.URL.key)?.let { viewModel.handleDynamicLink(it) }
            @Suppress("DEPRECATION")
            (arguments?.getSerializable(ArgumentKeys.LINE.key) as? RailwayLineInformation)?.let {
                viewModel.loadParameter(
                    DynamicLinkParameter(
                        subLineId = it.trainLocationId,
                        stationCode = null,
                        nearestStationCode = arguments?.getString(ArgumentKeys.NEAREST_STATION_CODE.key),
                    )
                )
            }
        }
        return dataBinding.root
    }
}
