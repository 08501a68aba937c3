/*
 * Creates a WebViewClient for a view-model class, optionally with extra view models.
 */
package app.config;

import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

public interface WebClientFactory {
    WebViewClient createWebViewClient(kotlin.reflect.KClass<?> vmClass, ViewModel... extraViewModels);
}
