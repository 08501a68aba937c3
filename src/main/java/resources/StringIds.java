package resources;

import jp.co.evvario.R;

/** String resource ids of the operation-status screens, each the app R's id of the same resource. */
public final class StringIds {
    private StringIds() {
    }
    public static final int allTimeSlots = R.string.allTimeSlots;
    public static final int carsCountFormat = R.string.carsCountFormat;
    public static final int carsInfoSectionTitle = R.string.carsInfoSectionTitle;
    public static final int congestionRateClassOne = R.string.congestionRateClassOne;
    public static final int congestionRateClassTwo = R.string.congestionRateClassTwo;
    public static final int congestionRateClassThree = R.string.congestionRateClassThree;
    public static final int congestionRateClassFour = R.string.congestionRateClassFour;
    public static final int congestionRateClassFive = R.string.congestionRateClassFive;
    public static final int congestionRateNotAvailable = R.string.congestionRateNotAvailable;
    public static final int congestionRateNotTarget = R.string.congestionRateNotTarget;
    public static final int congestionRateNotTargetSuffix = R.string.congestionRateNotTargetSuffix;
    public static final int congestionRateSuffix = R.string.congestionRateSuffix;
    public static final int delayMinuteFormat = R.string.delayMinuteFormat;
    public static final int delayMinuteItemFormat = R.string.delayMinuteItemFormat;
    public static final int delayMinutesTitle = R.string.delayMinutesTitle;
    public static final int destinationSuffix = R.string.destinationSuffix;
    public static final int everyDay = R.string.everyDay;
    public static final int favoriteLineSection = R.string.favoriteLineSection;
    public static final int notSet = R.string.notSet;
    public static final int notificationSettingsSection = R.string.notificationSettingsSection;
    public static final int onTime = R.string.onTime;
    public static final int repeatDaysTitle = R.string.repeatDaysTitle;
    public static final int timeSlotTitle = R.string.timeSlotTitle;
    public static final int weekdaysOnly = R.string.weekdaysOnly;
    public static final int timetable_weekday = R.string.timetable_weekday;
    public static final int timetable_saturday = R.string.timetable_saturday;
    public static final int timetable_holiday = R.string.timetable_holiday;
    public static final int invalidDate = R.string.invalidDate;
    public static final int dateFormat = R.string.dateFormat;
    public static final int emptyAmount = R.string.emptyAmount;
    public static final int amountFormat = R.string.amountFormat;
    public static final int trainLocationConnectServer = R.string.trainLocationConnectServer;
}
