/*
 * Runs the date and time bottom sheet on a view model that holds the choices. In onCreate, the
 * view type from the arguments initializes the view model, with ROUTE_SEARCH used when the
 * argument is missing. The three pickers are then filled from the view model's options, and each
 * picker change is passed back to it. Its update and refresh events refresh the pickers, and its
 * done event closes the sheet. Every dismissal, including one started by the done event, posts the
 * selected status as a fragment result under the search screen's request key.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding5.TimeSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment
import kotlinx.coroutines.launch

/**
 * 日時指定のボトムシート: 出発・到着・始発・終電と、日付・時・分を選ぶ。
 * 閉じる時に選んだ日時 (TimeSelectStatus) を呼び出し元へ返す。
 */
@AndroidEntryPoint
class TimeSelectBottomSheetFragment : TimeSelectBottomSheetFragmentBase() {

    private lateinit var dataBinding: TimeSelectBinding
    private val timeSelectViewModel: TimeSelectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val viewType = arguments?.getSerializable(ArgumentKeys.ROUTE_SEARCH_VIEW_TYPE.key) as? RouteSearchViewType
            ?: RouteSearchViewType.ROUTE_SEARCH
        // Runs in every onCreate, including after recreation, before any view is made, so the
        // options are set before the pickers read them.
        timeSelectViewModel.initialize(viewType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = TimeSelectBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(timeSelectViewModel)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPickers()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Update and refresh events both reread the options into the pickers.
                launch { timeSelectViewModel.updateEvent.collect { updatePickers() } }
                launch { timeSelectViewModel.refreshEvent.collect { updatePickers() } }
                // dismiss ends in onDismiss, which returns the result.
                launch { timeSelectViewModel.doneEvent.collect { dismiss() } }
            }
        }
    }

    private fun setupPickers() {
        val options = timeSelectViewModel.timeSelectOptions
        // 日付 (getMinuteLabels / getMinuteIndex が日付の一覧と位置を返す)
        dataBinding.firstPicker.setLabels(options.minuteLabels, options.minuteIndex)
        dataBinding.firstPicker.setOnIndexChangedListener { timeSelectViewModel.onIndexSelected(it) }
        // 時 (onMinuteChanged が setMinuteIndex で時を設定する)
        dataBinding.secondPicker.setLabels(HOUR_LABELS, options.hourIndex)
        dataBinding.secondPicker.setOnIndexChangedListener { timeSelectViewModel.onMinuteChanged(it) }
        // 分 (onHourChanged が setHourIndex で分を設定する)
        dataBinding.thirdPicker.setLabels(MINUTE_LABELS, options.dayTypeIndex)
        dataBinding.thirdPicker.setOnIndexChangedListener { timeSelectViewModel.onHourChanged(it) }
    }

    /**
     * Only the first picker's labels can change, so its list is reset; the other two keep their
     * fixed lists and only change position.
     */
    private fun updatePickers() {
        val options = timeSelectViewModel.timeSelectOptions
        dataBinding.firstPicker.setLabels(options.minuteLabels, options.minuteIndex)
        dataBinding.secondPicker.value = options.hourIndex
        dataBinding.thirdPicker.value = options.dayTypeIndex
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, whether by the done event, back or a swipe, so the caller
        // always receives the current status.
        parentFragmentManager.setFragmentResult(
            RouteSearchFragment.TIME_SELECT_REQUEST_KEY,
            bundleOf(RouteSearchFragment.TIME_SELECT_REQUEST_KEY to timeSelectViewModel.selectedStatus)
        )
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Hour labels run from 0 to 23 and minute labels from 00 to 59, so each label's position
         * equals its number.
         */
        private val HOUR_LABELS = Array(24) { it.toString() }
        private val MINUTE_LABELS = Array(60) { it.toString().padStart(2, '0') }
    }
}
