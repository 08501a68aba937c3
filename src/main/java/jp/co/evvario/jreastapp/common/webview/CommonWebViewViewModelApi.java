package jp.co.evvario.jreastapp.common.webview;

import androidx.lifecycle.LiveData;

/**
 * Exposes web view state as untyped LiveData streams, plus reload and stop-loading commands.
 */
public interface CommonWebViewViewModelApi {
  LiveData getNavigationState();

  LiveData getProgressState();

  LiveData getBackState();

  LiveData getForwardState();

  LiveData getErrorState();

  LiveData getTitleState();

  LiveData getUrlState();

  void reload();

  void stopLoading();
}
