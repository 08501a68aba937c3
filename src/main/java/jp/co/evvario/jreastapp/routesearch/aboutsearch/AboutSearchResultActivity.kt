/*
 * Hosts the search result explanation fragment in a container view that is built in code, with no
 * layout file.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * 経路検索結果の説明画面 (AboutSearchResultFragment) を全画面で表示する Activity
 */
@AndroidEntryPoint
class AboutSearchResultActivity : AboutSearchResultHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this).apply { id = R.id.about_search_result_container }
        setContentView(container)
        // After recreation the fragment manager restores the fragment itself, so the transaction
        // runs only on first creation and the restored instance keeps its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, AboutSearchResultFragment())
                .commit()
        }
    }
}
