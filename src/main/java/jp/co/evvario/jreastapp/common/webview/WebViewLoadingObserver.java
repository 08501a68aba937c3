package jp.co.evvario.jreastapp.common.webview;

import androidx.lifecycle.LiveData;

/**
 * Notified when loading starts; exposes loading events as LiveData.
 */
public interface WebViewLoadingObserver {
  void onLoadingStarted();

  LiveData getLoadingEvents();
}
