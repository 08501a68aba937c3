/*
 * Sets OperationStatusFragment's two injected fields, the FeatureFlagStore and the FontApplier,
 * with one static method each. Each call assigns the field directly, without a null check.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

import app.common.FontApplier;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;

public abstract class OperationStatusFragmentFieldInjector {
  public static void injectRepository(OperationStatusFragment fragment, FeatureFlagStore repository) {
    fragment.featureFlagStore = repository;
  }

  public static void injectConfig(OperationStatusFragment fragment, FontApplier config) {
    fragment.fontApplier = config;
  }
}
