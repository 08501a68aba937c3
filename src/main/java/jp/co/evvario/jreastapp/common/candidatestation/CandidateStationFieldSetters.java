/*
 * Static setters that store injected values into fields of CandidateStationActivity, one value per
 * method.
 */
package jp.co.evvario.jreastapp.common.candidatestation;

import app.common.FontApplier;
import app.config.ScreenStateSource;

/**
 * Candidate station画面へのフィールド注入を行うクラス
 */
public abstract class CandidateStationFieldSetters {

    public static void injectFactory(CandidateStationActivity activity, FontApplier fontUtil) {
        activity.fontUtil = fontUtil;
    }

    public static void injectDelegate(CandidateStationActivity activity, ScreenStateSource
            screenStateSource) {
        // Stores the given ScreenStateSource in the activity's schedulers field.
        activity.schedulers = screenStateSource;
    }
}
