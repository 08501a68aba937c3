/*
 * Read-only state for a train-location view: a label, a count of entries with an offset and line
 * color per index, spacing, stations, a delay flag and an alignment.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view;

import java.util.List;

public interface NativeTrainLocationUiState {

    String getLabel();

    int getCount();

    float getOffsetAt(int index);

    int getLineColorAt(int index);

    float getSpacing();

    List getStations();

    boolean hasDelays();

    androidx.compose.ui.Alignment getBackground();
}
