package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;

public abstract class LocalJsonStoreProvider implements f5.a_2 {
  /**
   * Returns a campaign.LocalJsonStore that the module builds over the given
   * EncryptedLocalJsonUtil.
   */
  public static campaign.LocalJsonStore provide(AppModule module, EncryptedLocalJsonUtil util) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideLocalJsonStore(util));
  }
}
