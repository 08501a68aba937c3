/*
 * Hosts one tab's screen inside a FrameLayout created in code. The screen's class name travels as
 * a fragment argument, and the child is added only when the container is empty.
 */
package jp.co.evvario.jreastapp.commuter.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.ViewIds2 as ViewIds

/**
 * The page of one tab of the main pager: its view is the tab's root container, which holds the
 * tab's root screen and the screens that the tab opens over it (route-search results, route detail).
 */
class RootFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = ViewIds.rootContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child fragments come back with the fragment manager after recreation or a back-stack
        // return, so this check keeps a second screen from being stacked.
        if (childFragmentManager.findFragmentById(ViewIds.rootContainer) == null) {
            // The SCREEN argument is required: without newInstance the !! throws, and the name
            // must be a Fragment class that the factory can build.
            val screen = childFragmentManager.fragmentFactory.instantiate(
                requireContext().classLoader, requireArguments().getString(SCREEN)!!)
            // commitNow puts the screen in the container before onViewCreated returns.
            childFragmentManager.beginTransaction().add(ViewIds.rootContainer, screen).commitNow()
        }
    }

    companion object {
        private const val SCREEN = "screen"

        fun newInstance(screenClassName: String) = RootFragment().apply { arguments = bundleOf(SCREEN to screenClassName) }
    }
}
