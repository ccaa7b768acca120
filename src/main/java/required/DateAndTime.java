package required;

/**
 * Calendar counts used to turn a yearly interest rate into a rate per period.
 */
public class DateAndTime {
    private static final int DAYS_NORMAL_YEAR = 365;
    private static final int WEEKS_IN_YEAR = 52;
    private static final int MONTHS_IN_YEAR = 12;
    private static final int FORTNIGHTS_IN_YEAR = 26;

    /**
     * Accessor to get the number of days in a year that is not a leap year.
     * @return The days in a normal year
     */
    public static int getDaysNormalYear() {
        return DAYS_NORMAL_YEAR;
    }

    /**
     * Accessor to get the number of whole weeks in a year.
     * @return The weeks in a year
     */
    public static int getWeeksInYear() {
        return WEEKS_IN_YEAR;
    }

    /**
     * Accessor to get the number of months in a year.
     * @return The months in a year
     */
    public static int getMonthsInYear() {
        return MONTHS_IN_YEAR;
    }

    /**
     * Accessor to get the number of whole fortnights in a year.
     * @return The fortnights in a year
     */
    public static int getFortnightsInYear() {
        return FORTNIGHTS_IN_YEAR;
    }
}
