package required;

/**
 * Each calculation method stores its result in value instead of returning it, so read getValue()
 * before the next call overwrites it.
 */
public class InterestCalculator {
    private double value;
    private static final double TERMINATE = 50000;

    /**
     * Method to obtain the future amount
     * @param amount    The amount to calculate interest on
     * @param rate      Given interest rate
     * @param deposit   The amount to deposit at the end of each compounded period
     * @param term      The investment term
     * @param frequency Selected unit of time
     */
    public void futureAmount(double amount, double rate, double deposit, int term, String frequency) {
        // The rate is a fraction (0.1 means 10%). A non-positive rate skips the formula, which
        // would divide by the per-period rate.
        if (rate <= 0) {
            value = amount + (deposit * term);
        } else {
            double rateCompounded = 1 + getCorrectedRate(rate, frequency);
            double power = Math.pow(rateCompounded, term);

            // Compound growth plus end-of-period deposits: with Yearly, rate 0.1, term 2, amount
            // 1000 and deposit 100, power is 1.21, so 1210 + 1000 * 0.21 = 1420.
            value = (amount * power) + ((deposit / getCorrectedRate(rate, frequency)) * (power - 1));
        }

    }

    /**
     * Method to obtain the deposit required at the end of each compounded period to reach a given future value
     * @param futureAmount  The expected future value of the investment
     * @param presentAmount The initial amount to calculate interest on
     * @param rate          Given interest rate
     * @param term          The investment term
     * @param frequency     Selected unit of time
     */
    public void depositAmount(double futureAmount, double presentAmount, double rate, int term, String frequency) {
        if (rate <= 0) {
            // Needs term > 0; the formula below also divides by power - 1, which is zero when term
            // is 0.
            value = (futureAmount - presentAmount) / term;
        } else {
            double rateCompounded = (1 + getCorrectedRate(rate, frequency));
            double power = Math.pow(rateCompounded, term);

            value = (futureAmount - (presentAmount * power)) * getCorrectedRate(rate, frequency) / (power - 1);
        }
    }

    /**
     * Method to obtain the number of compounded periods needed to exceed the future value.
     * The search stops at the termination value.
     * @param futureAmount  The expected future value of the investment
     * @param presentAmount The initial amount to calculate interest on
     * @param rate          Given interest rate
     * @param deposit       The amount to deposit at the end of each compounded period
     * @param frequency     Selected unit of time
     */
    public void investTerm(double futureAmount, double presentAmount, double rate, double deposit, String frequency) {
        double calculated;
        if (rate <= 0) {
            // Unlike the loop below, this gives a fractional count that is not rounded up. It
            // needs a non-zero deposit.
            value = (futureAmount - presentAmount) / deposit;
        } else {
            value = 0.0d;
            // Counts whole periods until the balance strictly exceeds the target. The result is 0
            // if the present amount already exceeds it, and TERMINATE if the target is never
            // passed; callers compare against getTermination().
            while (value < TERMINATE) {
                calculated = Math.pow((1 + getCorrectedRate(rate, frequency)), value);
                if ((presentAmount * calculated) + ((deposit / getCorrectedRate(rate, frequency)) * (calculated - 1))
                        > futureAmount) {
                    break;
                }
                value++;
            }
        }
    }

    /**
     * Method to obtain Initial investment amount needed to reach the desired future amount
     * @param futureAmount  The desired future amount
     * @param rate          Given interest rate
     * @param deposit       The amount to deposit at the end of each compounded period
     * @param term          The investment term
     * @param frequency     Selected unit of time
     */
    public void investAmount(double futureAmount, double rate, double deposit, int term, String frequency) {
        if (rate <= 0) {
            value = futureAmount - (deposit * term);
        } else {
            double rateCompounded = 1 + getCorrectedRate(rate, frequency);
            double power = Math.pow(rateCompounded, term);

            // This inverts futureAmount to solve for the starting amount.
            value = (futureAmount - ((deposit / getCorrectedRate(rate, frequency)) * (power - 1))) / power;
        }
    }

    /**
     * Method to obtain the interest amount
     * @param amount      The initial amount to calculate interest on
     * @param interestRate  The interest rate
     * @param term        Number of periods the interest is calculated over
     * @param frequencyString  Selected unit of time
     */
    public void interestAmount(double amount, double interestRate, int term, String frequencyString) {
        double equatedRate;
        if (interestRate <= 0) {
            value = 0;
        } else {
            equatedRate = getCorrectedRate(interestRate, frequencyString);

            // Level payment i*A / (1 - (1+i)^-n), times n, minus the principal gives the total
            // interest: Yearly 0.1, amount 1000, one period gives 1100 - 1000 = 100.
            value = (term * (equatedRate * amount)) / (1 - (Math.pow((1 + equatedRate), -term)))
                    - amount;
        }
    }

    /**
     * Accessor to get the value calculated in this object.
     * @return The calculated value
     */
    public double getValue() {
        return value;
    }

    /**
     * An accessor to get the termination issue information, used to stop an infinite calculation.
     * @return The terminating value;
     */
    public double getTermination() {
        return (TERMINATE);
    }

    /**
     * Converts a yearly rate into the rate per period of the selected frequency.
     * @param interestRate  The yearly interest rate
     * @param frequency     The selected frequency
     * @return The rate per period, or 0 for an unknown frequency
     */
    private static double getCorrectedRate(double interestRate, String frequency) {
        double result = 0;
        // The names are distinct, so at most one branch matches. Any other name leaves the rate at
        // 0, and a null name throws NullPointerException.
        if (frequency.equals("Yearly")) {
            result = interestRate;
        } if (frequency.equals("Daily")) {
            result = interestRate / DateAndTime.getDaysNormalYear();
        } if (frequency.equals("Weekly")) {
            result = interestRate / DateAndTime.getWeeksInYear();
        } if (frequency.equals("Monthly")) {
            result = interestRate / DateAndTime.getMonthsInYear();
        } if (frequency.equals("Fortnightly")) {
            result = interestRate / DateAndTime.getFortnightsInYear();
        }
        return (result);
    }
}
