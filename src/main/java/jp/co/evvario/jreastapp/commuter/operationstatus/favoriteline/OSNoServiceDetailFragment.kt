/*
 * Shows the no-service detail page by inflating its binding layout and returning the root view.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.NoServiceDetailBinding

class OSNoServiceDetailFragment : NoServiceDetailFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = NoServiceDetailBinding.inflate(inflater, container, false)

        return binding.root
    }
}
