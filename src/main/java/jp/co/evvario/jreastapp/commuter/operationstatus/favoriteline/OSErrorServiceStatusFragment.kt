/*
 * Shows one of two error layouts in the favorite-line status pager, chosen by the CommuterError
 * passed in the fragment arguments. A server error shows the root layout and hides the maintenance
 * view. A system maintenance error hides the root layout and plays a pull-down animation on the
 * maintenance view, whose inner layout becomes visible once the animation ends. A missing argument
 * or any other value leaves the layout as inflated. The animation is loaded in onCreateView before
 * playMaintenanceAnimation can run, so that order must be kept.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.databinding.FragmentOsErrorServiceStatusBinding
import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.CommuterError

class OSErrorServiceStatusFragment : HiltErrorServiceStatusFragment() {
  private lateinit var binding: FragmentOsErrorServiceStatusBinding
  private lateinit var showMaintenanceAnimation: Animation

  private fun playMaintenanceAnimation() {
    showMaintenanceAnimation.setAnimationListener(
      object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        // The listener detaches itself and clears the animation so that it runs only once. The
        // maintenance layout is revealed only after the pull-down finishes.
        override fun onAnimationEnd(animation: Animation) {
          showMaintenanceAnimation.setAnimationListener(null)
          binding.systemMaintenanceView.rootLayout.visibility = View.VISIBLE
          binding.systemMaintenanceView.root.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
      },
    )
    binding.systemMaintenanceView.root.startAnimation(showMaintenanceAnimation)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentOsErrorServiceStatusBinding.inflate(inflater, container, false)
    showMaintenanceAnimation =
      AnimationUtils.loadAnimation(requireActivity(), R.anim.service_status_pulldown)
    // A missing argument or a value of the wrong type becomes null and falls to the empty else
    // branch.
    val error = arguments?.getSerializable(ArgumentKeys.COMMUTER_ERROR.key) as? CommuterError
    when (error) {
      CommuterError.SERVER_ERROR -> {
        binding.rootLayout.visibility = View.VISIBLE
        binding.systemMaintenanceView.rootLayout.visibility = View.GONE
      }

      CommuterError.SYSTEM_MAINTENANCE -> {
        binding.rootLayout.visibility = View.GONE
        playMaintenanceAnimation()
      }

      else -> {}
    }
    return binding.root
  }
}
