package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding2.SimpleSwitchBinding
import app.databinding3.AbstractNotificationTimeSlotBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotViewModel.TimeSlot

/**
 * Editor of the time slots in which favourite-line pushes are sent: one switch a slot, and
 * buttons that turn all slots on or off.
 */
@AndroidEntryPoint
class OSNotificationTimeSlotFragment : HiltOSNotificationTimeSlotFragment() {

    private val viewModel: OSNotificationTimeSlotViewModel by viewModels()

    private lateinit var dataBinding: AbstractNotificationTimeSlotBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = AbstractNotificationTimeSlotBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)
        dataBinding.executePendingBindings()

        bindSwitch(dataBinding.timeSlotFirstTo6Switch, TimeSlot.FromFirstTo6)
        bindSwitch(dataBinding.timeSlot6To8Switch, TimeSlot.From6To8)
        bindSwitch(dataBinding.timeSlot8To10Switch, TimeSlot.From8To10)
        bindSwitch(dataBinding.timeSlot10To12Switch, TimeSlot.From10To12)
        bindSwitch(dataBinding.timeSlot12To14Switch, TimeSlot.From12To14)
        bindSwitch(dataBinding.timeSlot14To16Switch, TimeSlot.From14To16)
        bindSwitch(dataBinding.timeSlot16To18Switch, TimeSlot.From16To18)
        bindSwitch(dataBinding.timeSlot18To20Switch, TimeSlot.From18To20)
        bindSwitch(dataBinding.timeSlot20To22Switch, TimeSlot.From20To22)
        bindSwitch(dataBinding.timeSlot22To24Switch, TimeSlot.From22To24)
        bindSwitch(dataBinding.timeSlot24ToLastSwitch, TimeSlot.From24ToLast)

        viewModel.slotsChanged.observe(viewLifecycleOwner) {
            // All switches read their slot again.
            dataBinding.invalidateAll()
        }
        return dataBinding.root
    }

    private fun bindSwitch(switch: SimpleSwitchBinding, slot: TimeSlot) {
        switch.switchView.setOnCheckedChangeListener { view, isChecked ->
            // Only the user's taps are stored, not the states that the binding sets.
            if (view.isPressed) {
                viewModel.setSlotEnabled(slot, isChecked)
            }
        }
    }
}
