/*
 * Builds a Compose Path from a start and an end value, both passed as longs.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view;

import androidx.compose.ui.graphics.Path;

public interface PathFactory {
    Path createPath(long start, long end);
}
