/*
 * Names four layout ids by role rather than by resource name, so composeContainer is
 * fragment_os_train_location_native_modal; search by the resource name when tracing one.
 */
package app;

import jp.co.evvario.R;

/** Layout ids as the code names them, each the app R's id of the same layout. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int itemText = R.layout.item_text;
    public static final int composeContainer = R.layout.fragment_os_train_location_native_modal;
    public static final int searchFavoriteLineCompany = R.layout.fragment_os_search_favorite_line_company;
    public static final int trainLocation = R.layout.item_os_train_location_shitetsu_line;
}
