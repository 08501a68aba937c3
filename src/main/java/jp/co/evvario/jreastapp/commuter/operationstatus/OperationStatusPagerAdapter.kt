/*
 * Supplies the operation-status inner-tab pages to a ViewPager2. Each position is matched to an
 * OSInnerTabType by its tabIndex, and the matching fragment class is built through the given
 * FragmentFactory.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.evvario.jreastapp.common.operationstatus.model.OSInnerTabType
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineFragment

class OperationStatusPagerAdapter(
  fragment: OperationStatusFragment,
  private val fragmentFactory: FragmentFactory
) : FragmentStateAdapter(fragment) {

  /**
   * A position with no matching tabIndex falls back to SERVICE_STATUS.
   */
  override fun createFragment(position: Int): Fragment {
    val fragment = OSInnerTabType.values().firstOrNull {
      it.tabIndex == position
    } ?: OSInnerTabType.SERVICE_STATUS
    return fragmentFactory.instantiate(
      javaClass.classLoader,
      getClassName(fragment)
    )
  }

  private fun getClassName(innerTabType: OSInnerTabType) =
    when (innerTabType) {
      OSInnerTabType.FAVORITE -> {
        OSFavoriteLineFragment::class.java.name
      }
      OSInnerTabType.SERVICE_STATUS -> {
        OSTrainServiceFragment::class.java.name
      }
      OSInnerTabType.TRAIN_LOCATION -> {
        OSTrainLocationFragment::class.java.name
      }
    }

  /**
   * One page for each OSInnerTabType value.
   */
  override fun getItemCount(): Int = OSInnerTabType.values().size
}
