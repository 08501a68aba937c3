/*
 * Stand-in for the LanleBex sound-touch SDK (jp.lanlebex), which no registry serves: the manager
 * base and the types its implementation in the app uses.
 */
package jp.lanlebex;

public enum LanleBexFormatType {
    LANLEBEX_FORMAT_TYPE_MINIS,
    LANLEBEX_FORMAT_TYPE_PRO,
    LANLEBEX_FORMAT_TYPE_MINIS_POINT,
    LANLEBEX_FORMAT_TYPE_NANO,
    LANLEBEX_FORMAT_TYPE_NANOCID,
    LANLEBEX_FORMAT_TYPE_NANOCID_LITE,
    LANLEBEX_FORMAT_TYPE_UNKNOWN,
}
