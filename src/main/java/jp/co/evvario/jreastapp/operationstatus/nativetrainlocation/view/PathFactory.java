package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view;

import androidx.compose.ui.graphics.x2_2;

/**
 * Builds a path between two packed long positions.
 */
public interface PathFactory {
    x2_2 createPath(long start, long end);
}
