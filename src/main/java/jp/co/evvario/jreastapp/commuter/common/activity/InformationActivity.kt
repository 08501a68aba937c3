/*
 * Shows one explanation page. onCreate binds activity_information to an InformationViewModel,
 * reads the InformationType extra, sets the title and puts the matching fragment into the frame.
 * The view model's close event and the system back press both go through close(). close() sets the
 * result code and finishes the activity.
 */
package jp.co.evvario.jreastapp.commuter.common.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.InformationBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesInformationFragment
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * Screen with an explanation, chosen by the [InformationType] in the intent, under a title bar
 * with a back button.
 */
@AndroidEntryPoint
class InformationActivity : HiltInformationActivity() {

    private val viewModel: InformationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<InformationBinding>(this, R.layout.activity_information)
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        // A missing extra, or one that is not an InformationType, falls back to
        // FavoriteLineInformation, so the when below always has a branch.
        val type = intent.getSerializableExtra(ArgumentKeys.INFORMATION_TYPE.key) as? InformationType
            ?: InformationType.FavoriteLineInformation
        when (type) {
            InformationType.FavoriteLineInformation -> {
                binding.title.setText(R.string.os_favorite_lines_information_title)
                // Only on a fresh start; after recreation the fragment manager restores the
                // fragment it already holds, and replacing it here would reset that fragment.
                if (savedInstanceState == null) {
                    // Built through the manager's fragment factory, the same path the manager uses
                    // when it restores fragments.
                    val fragment = supportFragmentManager.fragmentFactory.instantiate(
                        classLoader,
                        OSFavoriteLinesInformationFragment::class.java.name
                    )
                    supportFragmentManager.beginTransaction()
                        .replace(binding.frameLayout.id, fragment)
                        .commit()
                }
            }
        }

        // The back button of the title bar fires the view model's close event, which closes the screen.
        viewModel.close.observe(this) {
            close()
        }
        // The callback is enabled, so a back press never reaches the default finish and always
        // sets the result first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })
    }

    private fun close() {
        // The code of OS_FAVORITE_INFO goes out as the result code, with no data intent.
        setResult(CommuterActivityRequestCode.OS_FAVORITE_INFO.code)
        finish()
    }
}
