/*
 * Collects ViewModel classes paired with creation lambdas and packs them into an
 * InitializerFactory. Order matters, since that factory keeps the last matching initializer.
 */
package viewmodel.initializer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

class InitializerBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory = InitializerFactory(*initializers.toTypedArray())
}
