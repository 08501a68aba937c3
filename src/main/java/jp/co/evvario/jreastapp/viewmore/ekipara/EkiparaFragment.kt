/*
 * Shows the ekipara screen bound to EkiparaViewModel and closes itself by popping the parent
 * fragment manager's back stack when the view model's close event fires.
 */
package jp.co.evvario.jreastapp.viewmore.ekipara

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding4.EkiparaBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EkiparaFragment : EkiparaHiltFragment() {
    lateinit var dataBinding: EkiparaBinding

    private val viewModel by viewModels<EkiparaViewModel>()

    private fun dismiss() {
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observed with the view lifecycle, so the observer goes away when the view is destroyed.
        viewModel.getCloseEvent().observe(
            viewLifecycleOwner
        ) {
            dismiss()
        }
        dataBinding = EkiparaBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update the view.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }
}
