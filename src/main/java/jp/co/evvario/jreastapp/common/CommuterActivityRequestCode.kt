/*
 * Gives each screen started for a result its own Int code, 1001 to 1017, rising by one in
 * declaration order. Results are matched to screens by comparing code, so the values must stay
 * distinct.
 */
package jp.co.evvario.jreastapp.common

/**
 * Request codes of the screens started for a result; each screen also answers with its own code.
 */
enum class CommuterActivityRequestCode(val code: Int) {
    CANDIDATE_STATION(1001),
    SCALABLE_IMAGE(1002),
    OS_FAVORITE_DETAIL(1003),
    OS_FAVORITE_INFO(1004),
    TRAIN_SERVICE_DETAIL(1005),
    OS_MANY_TRANSFER_DETAIL(1006),
    SERVICE_STATUS_INFO(1007),
    SAVE_SCREENSHOT(1008),
    PRICE_BREAKDOWN_MODAL(1009),
    SETTINGS_TRANSPORT(1010),
    SETTINGS_REAL_TIME(1011),
    WEB_VIEW(1012),
    ACKNOWLEDGEMENT(1013),
    CONTACT(1014),
    TAKE_OVER_MENU(1015),
    OUTPUT_TAKE_OVER(1016),
    INPUT_TAKE_OVER(1017),
}
