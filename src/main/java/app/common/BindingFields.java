/*
 * Gives the app BR's variable ids names for code that refers to binding variables by id. Each
 * value is read from the BR field of the same name, so a variable that no layout declares any
 * longer breaks the build here. The ids are plain ints, so passing one to a binding whose layout
 * lacks that variable compiles without complaint.
 */
package app.common;

import jp.co.evvario.BR;

/** Data-binding variable ids as the code names them, each the app BR's id of the same variable. */
public final class BindingFields {
    /**
     * Private: the class only holds constants.
     */
    private BindingFields() {
    }

    /**
     * all and _all are both BR._all, so either name gives the same id.
     */
    public static final int all = BR._all;
    public static final int viewModel = BR.viewModel;
    public static final int _all = BR._all;
    public static final int buttonVisibility = BR.buttonVisibility;
    public static final int cancelHandler = BR.cancelHandler;
    public static final int checked = BR.checked;
    public static final int count = BR.count;
    public static final int currentlyEnabled = BR.currentlyEnabled;
    public static final int icon = BR.icon;
    public static final int indicatorVisible = BR.indicatorVisible;
    public static final int item = BR.item;
    public static final int label = BR.label;
    public static final int routePoint = BR.routePoint;
    public static final int rowType = BR.rowType;
    public static final int settings = BR.settings;
    public static final int settingsViewModel = BR.settingsViewModel;
    public static final int switchChecked = BR.switchChecked;
    public static final int switchEnabled = BR.switchEnabled;
    public static final int switchTitle = BR.switchTitle;
    public static final int text = BR.text;
    public static final int title = BR.title;
    public static final int transportSettings = BR.transportSettings;
    public static final int webViewModel = BR.webViewModel;
}
