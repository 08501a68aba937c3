/*
 * Despite the class name, every field is a drawable id from the app's R class. Most fields use
 * camel-case forms of their resource names.
 */
package resources;

import jp.co.evvario.R;

/** Drawable resource ids (icons) of the view-more, Suica, feature-flag and Ekipara views, each the app R's id of the same resource. */
public final class ColorRes {
    private ColorRes() {
    }
    public static final int backIcon = R.drawable.back_icon;
    public static final int balanceImage = R.drawable.balance_image;
    public static final int closeIcon = R.drawable.close_icon;
    public static final int connectServerIcon = R.drawable.connect_server_icon;
    public static final int editDisabledIcon = R.drawable.edit_disabled_icon;
    public static final int favoriteEmptyIcon = R.drawable.favorite_empty_icon;
    /**
     * These four upper-case names drop the shared ekipara_ prefix of their resource names, so
     * search by resource name to find them.
     */
    public static final int EKIBIRU = R.drawable.ekipara_ekibiru;
    public static final int OMIYAGE = R.drawable.ekipara_omiyage;
    public static final int OTOKU = R.drawable.ekipara_otoku;
    public static final int SHOP = R.drawable.ekipara_shop;
}
