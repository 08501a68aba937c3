/*
 * Holds one layout id, assigned in a static block, so it is not a compile-time constant.
 */
package ids;

abstract public class ResourceIds {
    final static public int LAYOUT_ID;

    static {
        LAYOUT_ID = 2131296541;
    }
}
