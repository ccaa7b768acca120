package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the desktop application's form as main() builds it, one test a job.
 */
class InterestCalculatorGuiTest {
    private static final String[] FIELDS = {"Invest Amount", "Invest Term", "Deposit Amount",
        "Invest Goal", "Interest Rate"};

    private InterestCalculatorGui gui;

    /**
     * Sets the flags as main() does and builds the application.
     */
    @BeforeEach
    void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            InterestCalculatorGui.isApplication = true;
            InterestCalculatorGui.isVisible = true;
            gui = new InterestCalculatorGui();
        });
    }

    /**
     * Closes the application's window.
     */
    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> gui.frame.dispose());
    }

    @Test
    void startShowsTheWholeFormWithMonthlyAndNoOption() {
        assertEquals("Interest Calculator Program", gui.frame.getTitle());
        assertEquals(450, gui.frame.getWidth());
        assertEquals(555, gui.frame.getHeight());
        assertEquals(JFrame.EXIT_ON_CLOSE, gui.frame.getDefaultCloseOperation());
        assertTrue(result().isShowing());
        assertEquals(104, result().getHeight());
        assertEquals("Monthly", find(JComboBox.class).get(0).getSelectedItem());
        for (int option = 1; option <= 5; option++) {
            assertFalse(option(option).isSelected());
        }
        for (String title : FIELDS) {
            assertTrue(field(title).isShowing(), title);
        }
    }

    @Test
    void choosingAnOptionDescribesItAndEnablesOnlyItsFields() throws Exception {
        String[] disabled = {"Invest Goal", "Deposit Amount", "Invest Term", "Invest Amount",
            "Deposit Amount Invest Goal"};
        for (int option = 1; option <= 5; option++) {
            int chosen = option;
            SwingUtilities.invokeAndWait(() -> {
                field("Interest Rate").setText("5");
                option(chosen).doClick();
            });
            assertTrue(find(JTextArea.class).get(0).getText().startsWith(" Return the "));
            assertEquals("", field("Interest Rate").getText());
            for (String title : FIELDS) {
                assertEquals(!disabled[option - 1].contains(title), field(title).isEnabled(),
                        "Option " + option + ", " + title);
            }
        }
    }

    @Test
    void optionOneGivesTheFutureValue() throws Exception {
        assertEquals("The future value on this investment is \n\n $ 1420.0",
                calculate(1, "Yearly", "1000", "2", "100", null, "10"));
    }

    @Test
    void optionTwoGivesTheDepositPerPeriod() throws Exception {
        assertEquals("The monthly deposit amount should be \n\n $ 319.27",
                calculate(2, "Monthly", "1000", "12", null, "5000", "6"));
        Locale standardLocale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("The monthly deposit amount should be \n\n $ 319.27",
                    calculate(2, "Monthly", "1000", "12", null, "5000", "6"));
        } finally {
            Locale.setDefault(standardLocale);
        }
    }

    @Test
    void optionThreeGivesTheNumberOfDepositsOrTooLong() throws Exception {
        assertEquals("The total number of monthly deposits required is \n\n 35",
                calculate(3, "Monthly", "1000", null, "100", "5000", "6"));
        assertEquals("The calculated term of this investment is too long.",
                calculate(3, "Monthly", "0", null, "0", "5000", "6"));
    }

    @Test
    void optionFourGivesTheInitialAmount() throws Exception {
        assertEquals("The original investment amount deposited is \n\n $ 1000.0",
                calculate(4, "Yearly", null, "2", "100", "1420", "10"));
    }

    @Test
    void optionFiveGivesTheInterestEarned() throws Exception {
        assertEquals("The interest earned on this investment is \n\n $ 100.0",
                calculate(5, "Yearly", "1000", "1", null, null, "10"));
    }

    @Test
    void clearEmptiesTheFieldsAndTheResult() throws Exception {
        calculate(5, "Yearly", "1000", "1", null, null, "10");
        SwingUtilities.invokeAndWait(() -> button("Clear").doClick());
        assertFormEmpty();
    }

    @Test
    void badInputClearsTheFormAndPrintsWhereItFailed() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream standardOutput = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            calculate(1, "Yearly", "1000", "2", "100", null, "abc");
        } finally {
            System.setOut(standardOutput);
        }
        assertTrue(printed.toString().startsWith(
                "main.InterestCalculatorGui$CalculateButtonListener.actionPerformed("
                + "InterestCalculatorGui.java:"), printed.toString());
        assertTrue(printed.toString().contains(
                ") java.lang.NumberFormatException: For input string: \"abc\""));
        assertFormEmpty();
    }

    /**
     * Chooses an option and a frequency, types the figures and clicks Calculate.
     * @param option    The option's number, 1 to 5
     * @param frequency The payment frequency
     * @param figures   The text for each of FIELDS in turn, null to leave a field as it is
     * @return The result area's text, trimmed
     */
    private String calculate(int option, String frequency, String... figures) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            option(option).doClick();
            find(JComboBox.class).get(0).setSelectedItem(frequency);
            for (int i = 0; i < FIELDS.length; i++) {
                if (figures[i] != null) {
                    field(FIELDS[i]).setText(figures[i]);
                }
            }
            button("Calculate").doClick();
        });
        return result().getText().trim();
    }

    /**
     * Checks that every field and the result area are empty.
     */
    private void assertFormEmpty() {
        for (String title : FIELDS) {
            assertEquals("", field(title).getText(), title);
        }
        assertEquals("", result().getText());
    }

    /**
     * @param title The field's titled border
     * @return The text field with that title
     */
    private JTextField field(String title) {
        return find(JTextField.class).stream()
                .filter(f -> ((TitledBorder) f.getBorder()).getTitle().equals(title))
                .findFirst().orElseThrow();
    }

    /**
     * @param number The option's number, 1 to 5
     * @return The radio button "Option number"
     */
    private AbstractButton option(int number) {
        return find(AbstractButton.class).stream()
                .filter(b -> b.getText().equals("Option " + number))
                .findFirst().orElseThrow();
    }

    /**
     * @param name "Calculate" or "Clear", as named in its image's file
     * @return The button showing that image
     */
    private JButton button(String name) {
        return find(JButton.class).stream()
                .filter(b -> b.getIcon() instanceof ImageIcon
                        && ((ImageIcon) b.getIcon()).getDescription().contains("FinanceTool" + name))
                .findFirst().orElseThrow();
    }

    /**
     * @return The result area: the second text area, below the option description
     */
    private JTextArea result() {
        return find(JTextArea.class).get(1);
    }

    /**
     * @param type The kind of component wanted
     * @return Every component of that kind in the frame, in the order they were added
     */
    private <T> List<T> find(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(gui.frame, type, found);
        return found;
    }

    /**
     * @param container The container to search, with all it holds
     * @param type      The kind of component wanted
     * @param found     The list that the components found are added to
     */
    private static <T> void collect(Container container, Class<T> type, List<T> found) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                collect((Container) component, type, found);
            }
        }
    }
}
