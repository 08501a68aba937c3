/*
 * Provides a pressable highlight button composable and the fragment that hosts the Suica balance
 * Compose screen. The button keeps a pressed flag in composition state, which animates its
 * background colour, and it reports a tap when the finger lifts. The fragment inflates a
 * data-bound frame, puts SuicaView inside its ComposeView and attaches the view model to the
 * activity. It turns the view model's close, read-error and info events into a back-stack pop or
 * OK-only alert dialogs, and it cancels reading when paused.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.databinding4.AbstractFrameBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import resources.ChargeDimenIds
import resources.ChargeLabelIds
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp

/**
 * The highlighted button view
 * @param composeFont ComposeFont
 * @param modifier Modifier
 * @param onTap Function0<Unit>
 * @param text String
 * @param testTag String
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HighlightButtonView(
    composeFont: ComposeFont,
    modifier: Modifier,
    onTap: () -> Unit,
    text: String,
    testTag: String,
) {
    // This flag survives recomposition but resets if the button leaves the composition.
    var buttonPressed by remember { mutableStateOf(false) }

    // Animates between the pressed and default colours whenever buttonPressed flips, instead of
    // switching at once.
    val background by animateColorAsState(
        targetValue = if (buttonPressed) colorResource(ChargeLabelIds.highlightButtonPressed)
        else colorResource(ChargeLabelIds.highlightButtonDefault)
    )

    Box(
        modifier = modifier
            .testTag(testTag)
            .background(
                color = background,
                shape = RoundedCornerShape(20.dp)
            )
            .pointerInteropFilter(
                onTouchEvent = { event ->
                    when (event.action) {
                        // The filter returns true for every event, so it consumes all touches and
                        // nothing beneath the button sees them.
                        MotionEvent.ACTION_DOWN -> buttonPressed = true
                        // A tap is reported on any ACTION_UP, even after the finger has moved
                        // outside the button, because the position is never checked.
                        MotionEvent.ACTION_UP -> {
                            buttonPressed = false
                            onTap()
                        }
                        MotionEvent.ACTION_MOVE -> buttonPressed = true
                        // A secondary pointer lifting, or a cancel, clears the pressed look
                        // without calling onTap.
                        MotionEvent.ACTION_POINTER_UP,
                        MotionEvent.ACTION_CANCEL -> buttonPressed = false
                    }
                    true
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The minimum width lets a long label widen the button while its height stays fixed.
        Row(
            modifier = Modifier
                .widthIn(min = dimensionResource(ChargeDimenIds.highlightButtonMinWidth))
                .height(dimensionResource(ChargeDimenIds.highlightButtonHeight)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = text,
                color = colorResource(ChargeLabelIds.highlightButtonText),
                fontSize = dpToSp(20.dp),
                fontFamily = composeFont.boldFontFamily
            )
        }
    }
}

/**
 * Suica残額画面。NFC でカードを読み取り、残額と利用履歴を表示する。
 */
@AndroidEntryPoint
class BalanceOfSuicaFragment : HiltBalanceOfSuicaFragment() {
    private val viewModel: BalanceOfSuicaViewModel by viewModels()
    private lateinit var binding: AbstractFrameBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractFrameBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings follow the view lifecycle, so they stop when the
        // view is destroyed even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.composeView.apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so a recreated
            // fragment view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SuicaView(viewModel) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attach(requireActivity())
        // These observers are tied to viewLifecycleOwner, so they are removed with the view and
        // are not duplicated when the view is recreated.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        viewModel.readErrorEvent.observe(viewLifecycleOwner) {
            // With a null button listener, OK only dismisses the dialog.
            AlertDialog.Builder(requireContext()).setMessage(R.string.suicaReadError).setPositiveButton(android.R.string.ok, null).show()
        }
        viewModel.infoEvent.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext()).setMessage(R.string.suicaReadGuide).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    override fun onPause() {
        // Reading is cancelled before super.onPause, each time the fragment leaves the foreground.
        viewModel.cancelReading()
        super.onPause()
    }
}
