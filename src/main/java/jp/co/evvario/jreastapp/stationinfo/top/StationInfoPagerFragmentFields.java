/*
 * Static setter that stores the given StationInfoTopFactory in the fragment's fragmentFactory
 * field, replacing any earlier value.
 */
package jp.co.evvario.jreastapp.stationinfo.top;

public abstract class StationInfoPagerFragmentFields {
    public static void setFragmentFactory(StationInfoPagerFragment instance, StationInfoTopFactory viewModelParametersFactory) {
        instance.fragmentFactory = viewModelParametersFactory;
    }
}
