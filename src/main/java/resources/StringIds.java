/*
 * Collects string resource ids under the names the operation-status and nearby screens use, in a
 * class that cannot be instantiated. Most names equal their resource names, and the groups whose
 * names differ are noted below. Like every R id, the values hold only for the build that made
 * them.
 */
package resources;

import jp.co.evvario.R;

/** String resource ids of the operation-status screens, each the app R's id of the same resource. */
public final class StringIds {
    private StringIds() {
    }
    public static final int allTimeSlots = R.string.allTimeSlots;
    public static final int carsCountFormat = R.string.carsCountFormat;
    public static final int carsInfoSectionTitle = R.string.carsInfoSectionTitle;
    /**
     * Five congestion classes, then NotAvailable and NotTarget, with separate suffix strings for
     * NotTarget and for the rated classes.
     */
    public static final int congestionRateClassOne = R.string.congestionRateClassOne;
    public static final int congestionRateClassTwo = R.string.congestionRateClassTwo;
    public static final int congestionRateClassThree = R.string.congestionRateClassThree;
    public static final int congestionRateClassFour = R.string.congestionRateClassFour;
    public static final int congestionRateClassFive = R.string.congestionRateClassFive;
    public static final int congestionRateNotAvailable = R.string.congestionRateNotAvailable;
    public static final int congestionRateNotTarget = R.string.congestionRateNotTarget;
    public static final int congestionRateNotTargetSuffix = R.string.congestionRateNotTargetSuffix;
    public static final int congestionRateSuffix = R.string.congestionRateSuffix;
    /**
     * Delay wording: two format strings, delayMinuteFormat and delayMinuteItemFormat, and the
     * title of the delay-minutes editor.
     */
    public static final int delayMinuteFormat = R.string.delayMinuteFormat;
    public static final int delayMinuteItemFormat = R.string.delayMinuteItemFormat;
    public static final int delayMinutesTitle = R.string.delayMinutesTitle;
    public static final int destinationSuffix = R.string.destinationSuffix;
    /**
     * everyDay, weekdaysOnly and allTimeSlots sit beside repeatDaysTitle and timeSlotTitle further
     * down, in the order the resources are listed.
     */
    public static final int everyDay = R.string.everyDay;
    public static final int favoriteLineSection = R.string.favoriteLineSection;
    public static final int notSet = R.string.notSet;
    public static final int notificationSettingsSection = R.string.notificationSettingsSection;
    public static final int onTime = R.string.onTime;
    public static final int repeatDaysTitle = R.string.repeatDaysTitle;
    public static final int timeSlotTitle = R.string.timeSlotTitle;
    public static final int weekdaysOnly = R.string.weekdaysOnly;
    /**
     * The three timetable day kinds keep snake_case names, as their resources do.
     */
    public static final int timetable_weekday = R.string.timetable_weekday;
    public static final int timetable_saturday = R.string.timetable_saturday;
    public static final int timetable_holiday = R.string.timetable_holiday;
    public static final int invalidDate = R.string.invalidDate;
    public static final int dateFormat = R.string.dateFormat;
    public static final int emptyAmount = R.string.emptyAmount;
    public static final int amountFormat = R.string.amountFormat;
    public static final int trainLocationConnectServer = R.string.trainLocationConnectServer;
    /**
     * These four upper-case names map to the ekipara_ resources, one per category. Because the
     * constant names and resource names differ, search by the resource name when renaming.
     */
    public static final int EKIBIRU = R.string.ekipara_ekibiru;
    public static final int OMIYAGE = R.string.ekipara_omiyage;
    public static final int OTOKU = R.string.ekipara_otoku;
    public static final int SHOP = R.string.ekipara_shop;
    public static final int ossLicenseTitle = R.string.ossLicenseTitle;
    /**
     * The about screen's titles: version, terms, privacy and license map to about_ names directly,
     * while headerTitle is the contact title and footerTitle the acknowledgement title.
     */
    public static final int versionTitle = R.string.about_version_title;
    public static final int termsTitle = R.string.about_terms_title;
    public static final int privacyTitle = R.string.about_privacy_title;
    public static final int licenseTitle = R.string.about_license_title;
    public static final int headerTitle = R.string.about_contact_title;
    public static final int footerTitle = R.string.about_acknowledgement_title;
    /**
     * The last group, for amounts, balances, station formats, guidance and retry, keeps the
     * resource names unchanged.
     */
    public static final int amountUnit = R.string.amountUnit;
    public static final int arrivalStationFormat = R.string.arrivalStationFormat;
    public static final int balanceAmount = R.string.balanceAmount;
    public static final int balanceUnit = R.string.balanceUnit;
    public static final int departureStationFormat = R.string.departureStationFormat;
    public static final int guidanceMessage = R.string.guidanceMessage;
    public static final int guidanceTitle = R.string.guidanceTitle;
    public static final int retryConfirm = R.string.retryConfirm;
    public static final int totalAmountLabel = R.string.totalAmountLabel;
}
