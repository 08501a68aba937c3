/*
 * Gives the route tab pager one page per entry in tags. Each page's title comes from the tag's
 * textId, and its fragment is built by the factory from the tag's code.
 */
package jp.co.evvario.jreastapp.commuter.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.evvario.jreastapp.common.keys.FragmentsTag

class RouteTabPagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val tags: Array<FragmentsTag>,
    private val factory: FragmentFactory
) : FragmentStatePagerAdapter(
    fm,
    // 表示中のフラグメントのみ RESUMED 状態にする
    1
) {
    override fun getCount(): Int = tags.size

    override fun getPageTitle(position: Int): CharSequence {
        val textId = tags.getOrNull(position)?.textId ?: FragmentsTag.RouteSearch.code
        return context.getString(textId)
    }

    override fun getItem(position: Int): Fragment {
        // A position outside tags falls back to the RouteSearch page instead of throwing.
        val item = tags.getOrNull(position) ?: FragmentsTag.RouteSearch
        return factory.createFragment(item.code)
    }
}
