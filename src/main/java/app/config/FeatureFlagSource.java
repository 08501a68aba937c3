/*
 * Answers whether a given feature flag is enabled and lists every flag.
 */
package app.config;

import jp.co.evvario.jreastapp.common.feature.FeatureFlag;

public interface FeatureFlagSource {
    boolean isEnabled(FeatureFlag featureFlag);

    FeatureFlag[] getAll();
}
