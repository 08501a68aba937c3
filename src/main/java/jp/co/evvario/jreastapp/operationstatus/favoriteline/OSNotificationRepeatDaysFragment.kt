/*
 * Binds the repeat-days editor and ties each day's switch to setDaySelected, so every toggle is
 * saved at once. The previous event pops this editor, and the close event finishes the activity.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding2.SimpleSwitchBinding
import app.databinding3.RepeatDaysBindingBase
import dagger.hilt.android.AndroidEntryPoint

/**
 * Editor of the days of the week on which favourite-line pushes are sent: one switch a day.
 */
@AndroidEntryPoint
class OSNotificationRepeatDaysFragment : HiltOSNotificationRepeatDaysFragment() {

    private val viewModel: OSNotificationRepeatDaysViewModel by viewModels()

    private lateinit var dataBinding: RepeatDaysBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = RepeatDaysBindingBase.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)
        // Runs the pending bindings before the listeners below exist, so any values the layout
        // binds into the switches are not written back as user choices.
        dataBinding.executePendingBindings()

        // Each switch is tied to its WeekDay here; leaving out a line would leave that day's
        // switch unsaved.
        bindSwitch(dataBinding.switchMonday, OSNotificationRepeatDaysViewModel.WeekDay.Monday)
        bindSwitch(dataBinding.switchTuesday, OSNotificationRepeatDaysViewModel.WeekDay.Tuesday)
        bindSwitch(dataBinding.switchWednesday, OSNotificationRepeatDaysViewModel.WeekDay.Wednesday)
        bindSwitch(dataBinding.switchThursday, OSNotificationRepeatDaysViewModel.WeekDay.Thursday)
        bindSwitch(dataBinding.switchFriday, OSNotificationRepeatDaysViewModel.WeekDay.Friday)
        bindSwitch(dataBinding.switchSaturday, OSNotificationRepeatDaysViewModel.WeekDay.Saturday)
        bindSwitch(dataBinding.switchSunday, OSNotificationRepeatDaysViewModel.WeekDay.Sunday)

        viewModel.previous.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        viewModel.close.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        return dataBinding.root
    }

    private fun bindSwitch(switch: SimpleSwitchBinding, day: OSNotificationRepeatDaysViewModel.WeekDay) {
        // The listener fires on every later change, including programmatic ones. setDaySelected
        // ignores a value equal to the stored one.
        switch.switchView.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDaySelected(day, isChecked)
        }
    }
}
