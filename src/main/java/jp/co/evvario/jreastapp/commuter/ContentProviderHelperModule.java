package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.commuter.provider.RoutePointLabelFormatter;

/** {@link RoutePointLabelFormatter}を提供する。 */
public abstract class ContentProviderHelperModule implements BindingSource {

  /**
   * Binds RoutePointLabelFormatter to AppModule.provideFirebaseAnalyticsParser, which takes no
   * arguments.
   */
  public static RoutePointLabelFormatter provideContentProviderHelper(AppModule appModule) {
    // A result that is not a RoutePointLabelFormatter makes the cast throw.
    return (RoutePointLabelFormatter) ProvisionChecks.checkProvided(appModule.provideFirebaseAnalyticsParser());
  }
}
