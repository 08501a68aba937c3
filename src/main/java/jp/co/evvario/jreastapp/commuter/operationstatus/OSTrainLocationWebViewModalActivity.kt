/*
 * Thin host activity: it inflates a container layout and places OSTrainLocationDetailFragment in
 * it once, with the line from the intent.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * Modal screen of the train location of one line in a web view: hosts [OSTrainLocationDetailFragment]
 * with the intent's extras (the line) as its arguments.
 */
@AndroidEntryPoint
class OSTrainLocationWebViewModalActivity : InjectableLocationWebViewModalActivity() {

    private lateinit var dataBinding: FrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets the layout's LiveData bindings update.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_os_train_location_modal)
        dataBinding.lifecycleOwner = this
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                OSTrainLocationDetailFragment::class.java.name
            ).apply {
                // The whole extras bundle becomes the arguments, including the LINE that
                // OSTrainLocationFragment put in.
                arguments = intent.extras
            }
            // Replace leaves exactly one fragment in the container.
            supportFragmentManager.beginTransaction()
                .replace(dataBinding.container.id, fragment)
                .commit()
        }
    }
}
