/*
 * Checks InterestCalculator's results through getValue(): a zero rate turns each job into plain
 * sums, each frequency splits the yearly rate by its periods, and the term count ends at zero or
 * at getTermination().
 */
package required;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The rules that the calculator's jobs rest on.
 */
class InterestCalculatorTest {
    /**
     * One calculator serves every call in a test, so each assertion reads getValue() right after
     * the call it checks.
     */
    private final InterestCalculator calculator = new InterestCalculator();

    @Test
    void zeroRateSkipsTheCompoundingFormulas() {
        calculator.futureAmount(1000, 0, 100, 2, "Yearly");
        // 1200 = 1000 + 100 × 2 deposits, with no interest added.
        assertEquals(1200, calculator.getValue(), 1e-9);
        calculator.depositAmount(5000, 1000, 0, 4, "Monthly");
        assertEquals(1000, calculator.getValue(), 1e-9);
        calculator.investTerm(5000, 1000, 0, 300, "Monthly");
        // (5000 − 1000) / 300 = 40/3, a fractional term.
        assertEquals(40 / 3.0, calculator.getValue(), 1e-9);
        calculator.investAmount(1420, 0, 100, 2, "Yearly");
        assertEquals(1220, calculator.getValue(), 1e-9);
        calculator.interestAmount(1000, 0, 1, "Yearly");
        assertEquals(0, calculator.getValue(), 1e-9);
    }

    @Test
    void eachFrequencyDividesTheYearlyRateByItsPeriods() {
        Map<String, Integer> periods = Map.of("Yearly", 1, "Daily", 365, "Weekly", 52,
                "Monthly", 12, "Fortnightly", 26);
        periods.forEach((frequency, count) -> {
            calculator.futureAmount(1000, 0.1, 0, 1, frequency);
            // Monthly, for example, expects 1000 × (1 + 0.1/12) ≈ 1008.33.
            assertEquals(1000 * (1 + 0.1 / count), calculator.getValue(), 1e-9, frequency);
        });
    }

    @Test
    void termLoopStopsAtZeroOrAtTheTermination() {
        // The 1000 already exceeds the 500 goal, so the count is 0.
        calculator.investTerm(500, 1000, 0.1, 0, "Yearly");
        assertEquals(0, calculator.getValue());
        // With nothing invested or deposited the goal is never reached.
        calculator.investTerm(5000, 0, 0.1, 0, "Yearly");
        assertEquals(calculator.getTermination(), calculator.getValue());
    }
}
