/*
 * Creates a ViewModel by scanning the registered initializers for a class equal to the requested
 * one.
 */
package viewmodel.initializer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    private val initializers: Array<out ViewModelInitializer<*>> = initializers

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Every matching initializer is invoked and the last one's result is kept. A result that
        // fails the cast becomes null, and a final null throws.
        return this.initializers.fold(null) { viewModel: T?, initializer: ViewModelInitializer<*> ->
            if (initializer.clazz == modelClass) {
                initializer.initializer(extras) as? T
            } else {
                viewModel
            }
        } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }


}
