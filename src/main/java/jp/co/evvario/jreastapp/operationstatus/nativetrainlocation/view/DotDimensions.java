/*
 * Exposes integer sizing values for a dot: diameter, radius, width and height.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view;

public interface DotDimensions {
    int getDiameter();

    int getHeight();

    int getRadius();

    int getWidth();
}
