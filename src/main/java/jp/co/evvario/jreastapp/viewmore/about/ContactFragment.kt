/*
 * Shows the contact screen. It inflates the data binding, gives the layout both the fragment and
 * the view model, and turns the view model's events into back navigation, closing the screen, a
 * URL view intent or an email intent. Observers are tied to the view lifecycle owner, so they stop
 * with the view and are added again whenever the view is recreated.
 */
package jp.co.evvario.jreastapp.viewmore.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding4.ContactBinding

class ContactFragment : ContactFragmentBase() {
    private val viewModel: ContactViewModel by viewModels()
    private lateinit var binding: ContactBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ContactBinding.inflate(inflater, container, false)
        binding.fragment = this

        viewModel.dismissEventData.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.backEventData.observe(viewLifecycleOwner) {
            handleBack()
        }
        viewModel.mailEventData.observe(viewLifecycleOwner) {
            sendMail()
        }
        viewModel.openUrlEventData.observe(viewLifecycleOwner) {
            openUrl(it)
        }

        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Opens the URL carried by the view model's URL event in whatever app handles ACTION_VIEW for
     * that URI.
     */
    private fun openUrl(url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    /**
     * Opens a mail composer addressed to the fixed support mailbox.
     */
    private fun sendMail() {
        val intent = Intent().apply {
            // With ACTION_SENDTO and a mailto URI, only email apps are offered.
            action = Intent.ACTION_SENDTO
            data = Uri.parse("mailto:support@mail.example")
        }
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // メールアプリが無い端末では何もしない
        }
    }

    private fun dismiss() {
        // Finishes the hosting activity rather than popping this fragment, which closes the whole
        // screen.
        requireActivity().finish()
    }

    private fun handleBack() {
        // Pops the top entry of the manager this fragment was added to, going back one step within
        // the same activity.
        parentFragmentManager.popBackStack()
    }
}
