/*
 * Maps transport-type labels, and transfer-time labels and descriptions, to string resource ids;
 * each field is the app R's id of the resource with the same name.
 */
package app.common;

import jp.co.evvario.R;

/** String resource ids as the code names them, each the app R's id of the same resource. */
public final class StringResources {
    /**
     * Nine transport labels follow, one per transport mode.
     */
    public static final int transport_train_label = R.string.transport_train_label;
    public static final int transport_shinkansen_label = R.string.transport_shinkansen_label;
    public static final int transport_express_train_label = R.string.transport_express_train_label;
    public static final int transport_normal_bus_label = R.string.transport_normal_bus_label;
    public static final int transport_express_bus_label = R.string.transport_express_bus_label;
    public static final int transport_plane_label = R.string.transport_plane_label;
    public static final int transport_ship_label = R.string.transport_ship_label;
    public static final int transport_taxi_label = R.string.transport_taxi_label;
    public static final int transport_share_cycle_label = R.string.transport_share_cycle_label;
    /**
     * Transfer-time settings come in four steps (fast, normal, slow and more slow), each with a
     * label and a description that share its prefix.
     */
    public static final int transfer_time_fast_label = R.string.transfer_time_fast_label;
    public static final int transfer_time_fast_description = R.string.transfer_time_fast_description;
    public static final int transfer_time_normal_label = R.string.transfer_time_normal_label;
    public static final int transfer_time_normal_description = R.string.transfer_time_normal_description;
    public static final int transfer_time_slow_label = R.string.transfer_time_slow_label;
    public static final int transfer_time_slow_description = R.string.transfer_time_slow_description;
    public static final int transfer_time_more_slow_label = R.string.transfer_time_more_slow_label;
    public static final int transfer_time_more_slow_description = R.string.transfer_time_more_slow_description;

    /**
     * Private constructor with no caller here, so no instance exists; only the static ids are
     * read.
     */
    private StringResources() {
    }
}
