/*
 * Supplies the fully qualified BalanceOfSuicaViewModel class name as a fixed string.
 */
package jp.co.evvario.jreastapp.viewmore.suica;

public abstract class BalanceOfSuicaViewModelClassName {
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaViewModel";
    }
}
