/*
 * Custom ConstraintLayout that shows a collapsible transfer-position section for one railway line,
 * with one ViewPager page per formation and one tab per formation when there is more than one. The
 * host calls bind with a delegate, the line and its formations, and the view rebuilds its tabs and
 * pages and moves the pager to a start page. Expanded or collapsed state is not kept here: it is
 * asked of the delegate through getTransferTabPosition, where a non-null position means expanded.
 * Header taps and tab reselections go back through onTransferTabSelected, and visibility is then
 * read again from the delegate.
 */
package jp.co.evvario.jreastapp.commuter.routedetail

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.databinding.ItemTransferPositionInnerTabBinding
import jp.co.evvario.jreastapp.commuter.databinding.RouteDetailSectionTransferPositionBinding
import jp.co.evvario.jreastapp.model.routesearch.Formation
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.commuter.repository.TranslationRepository

class RouteDetailTransferPositionSectionView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attr, defStyleAttr) {
    val binding: RouteDetailSectionTransferPositionBinding
    /**
     * Created per view instance from the constructor context; here it is only used to build the
     * styled message text.
     */
    val translationRepository: TranslationRepository = TranslationRepository(context)

    /**
     * Supplies the expanded state and receives tab choices; while it is null, header taps and
     * reselections change nothing and the section stays collapsed.
     */
    var delegate: TransferPositionDelegate? = null
    private var segment: RailwayLine? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.route_detail_section_transfer_position,
                this,
                true
        )

        // The header does nothing until bind has set a segment. After the delegate is told the
        // current tab, the section is shown or hidden again from the delegate's new answer.
        binding.transferPositionHeader.setOnClickListener {
            segment?.let {
                delegate?.run {
                    onTransferTabSelected(it, binding.transferPositionTab.selectedTabPosition)
                }
                updateSectionVisibility()
            }
        }

        val accentColor = ContextCompat.getColor(context, R.color.jecDark)
        val colorFgSpan = ForegroundColorSpan(accentColor)
        // The message uses an accent span built from the jecDark color, and the span is handed to
        // translate together with the string resource.
        binding.transferPositionMessage.text = translationRepository.translate(
                R.string.transfer_position_message,
                emptyArray<String>(),
                0,
                7,
                colorFgSpan
        )
    }

    /**
     * The delegate and segment are assigned first because setFormations and
     * updateSectionVisibility both ask the delegate for this segment's tab position.
     */
    fun bind(delegate: TransferPositionDelegate, segment: RailwayLine, formations: List<Formation>) {
        this.delegate = delegate
        this.segment = segment

        // Clears tabs left by an earlier bind, so tabs do not pile up when the view is rebound to
        // another line.
        binding.transferPositionTab.removeAllTabs()
        setFormations(formations)
        updateSectionVisibility()
        bindTabListener()
    }

    /**
     * A non-null tab position from the delegate means expanded: the formation pages and the
     * collapse arrow are shown. Null means collapsed. Arrows use INVISIBLE rather than GONE, so
     * they keep their space in the header.
     */
    private fun updateSectionVisibility() {
        val tabPosition = delegate?.getTransferTabPosition(segment)
        if (tabPosition != null) {
            binding.formationSection.visibility = View.VISIBLE
            binding.expandTransferPositionArrow.visibility = View.INVISIBLE
            binding.collapsibleTransferPositionArrow.visibility = View.VISIBLE
        } else {
            binding.formationSection.visibility = View.GONE
            binding.expandTransferPositionArrow.visibility = View.VISIBLE
            binding.collapsibleTransferPositionArrow.visibility = View.INVISIBLE
        }
    }

    private fun setFormations(formations: List<Formation>) {
        // With no formations, the whole view is hidden and the pager, tabs and current page keep
        // whatever an earlier bind left.
        if (formations.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        val adapter = FormationPagerAdapter(formations)
        binding.viewpager.adapter = adapter
        // Setting the limit to the page count keeps every formation page alive, so switching tabs
        // never recreates a page.
        binding.viewpager.offscreenPageLimit = adapter.itemCount

        // A tab mediator is attached only for two or more formations, so each tab gets its title
        // from setTabTitle at the matching position.
        if (formations.size == 1) {
            // 1つだけの場合はタブは不要
            binding.transferPositionTab.visibility = View.GONE
        } else {
            binding.transferPositionTab.visibility = View.VISIBLE

            // タブのセットアップ
            TabLayoutMediator(binding.transferPositionTab, binding.viewpager) { tab, position ->
                setTabTitle(formations, position, tab)
            }.attach()

            onTabsBound()
        }

        // Up to three tabs share the width in fixed mode. With four or more, for example 4
        // formations, the tabs scroll instead.
        binding.transferPositionTab.tabMode = if (formations.size > 3) {
            TabLayout.MODE_SCROLLABLE
        } else {
            TabLayout.MODE_FIXED
        }

        // Jumps straight to the delegate's stored page without animation; a collapsed section,
        // where the position is null, starts on page 0.
        binding.viewpager.setCurrentItem(
                delegate?.getTransferTabPosition(segment) ?: 0,
                false)
    }

    private fun onTabsBound() {
    }

    private fun setTabTitle(
            formations: List<Formation>,
            position: Int,
            tab: TabLayout.Tab
    ) {
        // The throwaway FrameLayout parent, with attachToRoot false, lets the tab layout resolve
        // its layout params without attaching it anywhere; the root then becomes the tab's custom
        // view.
        val tabBinding = DataBindingUtil.inflate<ItemTransferPositionInnerTabBinding>(
                LayoutInflater.from(context),
                R.layout.item_transfer_position_inner_tab,
                FrameLayout(context),
                false
        )
        tabBinding.title.text = formations[position].number
        tab.customView = tabBinding.root
    }

    private fun bindTabListener() {
        binding.transferPositionTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // No action required
                println()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // No action required
                println()
            }

            // Only a reselected tab is reported, and only while the section is expanded, meaning
            // the delegate position is non-null. Reselecting the tab the delegate already holds,
            // for example index 2 when the stored position is 2, returns early. Any other index is
            // passed on as the new choice.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val index = it.position
                    val origIndex =
                            delegate?.getTransferTabPosition(segment)
                    if (origIndex != null) {
                        if (index == origIndex) {
                            return
                        }

                        segment?.let { segment ->
                            delegate?.onTransferTabSelected(segment, index)
                        }
                    }
                }
            }
        })
    }
}
