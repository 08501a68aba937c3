package app.config;

import android.webkit.WebViewClient;

import androidx.lifecycle.j0_2;

public interface WebClientFactory {
    WebViewClient createWebViewClient(kotlin.reflect.d_2 vmClass, j0_2... extraViewModels);
}
