/*
 * Lazily creates a LanleBexManagerImpl on the first getInstance call and returns that same
 * instance afterwards.
 */
package jp.lanlebex;

import android.content.Context;

public abstract class LanleBexManagerHolder {

    static LanleBexManager instance = null;

    public static LanleBexManager getInstance(Context context) {
        if ( instance == null ) {
            instance = new LanleBexManagerImpl();
        }
        return instance;
    }
}
