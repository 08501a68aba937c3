/*
 * Returns the fully qualified ContactViewModel class name as a constant.
 */
package jp.co.evvario.jreastapp.viewmore.about;

public abstract class ContactViewModelNames {
    public static String viewModelClassName() {
        return "jp.co.evvario.jreastapp.viewmore.about.ContactViewModel";
    }
}
