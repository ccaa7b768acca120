/*
 * Builds a Swing interest-calculator form that runs either as an applet, through init, or as a
 * standalone window, through main. Both paths call initialiser, which creates the components,
 * places them with gridBagConstraints, creates the option radio buttons in setOptions and colours
 * everything in setColors. setOptions must run before setColors, because setColors iterates the
 * options array. Picking an option clears the inputs and enables the fields that option reads.
 * Calculate parses those fields, calls the matching InterestCalculator method and prints its
 * getValue() result. In applet mode, resize events hide the content while the applet is smaller
 * than 450 by 555 pixels.
 */
package main;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import required.ColorFunctions;
import required.Domain;
import required.InterestCalculator;
import required.Message;
import required.Tools;

/**
 * The Interest Calculator. Five settings in the applet can be used to
 * calculate the following: the investment term, the interest amount, the
 * deposit amount, the investment amount, and the future amount. The graphical
 * interface is built with the FlowLayout and GridBagLayout layout managers.
 */
public class InterestCalculatorGui extends JApplet implements ComponentListener {

    private static final String copyright = "Copyright (c) 2012 by "
            + "Jordan Smith - All Rights Reserved";
    private static final long serialVersionUID = 1L;
    /**
     * Read by the constructor, so it must be set before the object is created; main sets it, and a
     * browser-created applet leaves it false so the constructor builds nothing.
     */
    public static boolean isApplication = false;
    /**
     * Read only by setVisibility to decide whether the application frame is shown.
     */
    public static boolean isVisible = false;
    /**
     * Minimum width and height: the frame's minimum size in application mode, the size set in
     * init, and the threshold below which appletDisplayHandler hides the content.
     */
    private static final int FRAME_SIZE_X = 450;
    private static final int FRAME_SIZE_Y = 555;
    /**
     * Number of option radio buttons; OptionLineListener cases 0 to 4 and the calculate listener's
     * options[0] to options[4] checks assume exactly five.
     */
    private static final int OPTION_LENGTH = 5;

    /**
     * Only created in application mode; it stays null when running as an applet.
     */
    public JFrame frame;
    /**
     * The applet's own content pane; in application mode it is added into frame instead of being
     * shown by a browser.
     */
    private Container contentPane;
    private JRadioButton[] options;
    /**
     * Instance field starting false, so the zoom warning appears at most once per object.
     */
    private boolean zoomWarningShown;

    private JButton calculate;
    private JButton clear;
    private JComboBox<String> frequencyBox;

    /**
     * One object reused for every add call; GridBagLayout stores a copy per component, so changing
     * fields after an add does not move components already placed.
     */
    private GridBagConstraints constraints;
    /**
     * Holds the last calculation; each calculate branch calls one method on it and then reads
     * getValue().
     */
    private InterestCalculator interestCalculator;

    private JTextArea optionDisplay;
    private JTextArea resultDisplay;
    private JLabel optionLabel;
    private JLabel settingsLabel;
    private JLabel displayLabel;
    private JPanel optionPanel;
    private JPanel frequencyContainer;
    private JPanel buttonPanel;
    private JTextField investAmount;
    private JTextField investTerm;
    private JTextField depositAmount;
    private JTextField interestRate;
    private JTextField investGoal;

    /**
     * The applet's initialiser. Also includes validation code to attempt to
     * stop unauthorised website include and display of the applet
     */
    @Override
    public void init() {
        // Returns null when the page supplies no such parameter, hence the null test first.
        String authCopyRight = getParameter("copyright");

        // A missing or different parameter only shows a warning, and the interface is never built.
        if (authCopyRight == null
                || !authCopyRight.equals(copyright)) {
            Message.showMessage("Invalid Copyright",
                    "WARNING", "warning");
        } else if (!getDocumentBase().getHost().equals(Domain.getDomain())) {
            Message.showMessage("Unauthorised Applet Use",
                    "ERROR", "error");
        } else {
            // Components exist first, then the resize listeners that read getWidth and getHeight,
            // then the size that triggers the first layout.
            initialiser();
            includeResizeEvent();
            setSize(FRAME_SIZE_X, FRAME_SIZE_Y);
        }
    }

    /**
     * The constructor, checks if the program is being run as an application or
     * applet. If it is an application, it creates a JFrame, positions it at the
     * center of the screen, and sets its visibility.
     */
    public InterestCalculatorGui() {
        // The applet path skips this block entirely, because a browser instantiates the class with
        // isApplication still false and later calls init.
        if (isApplication) {
            // frequencyChoices is already filled when this call runs, because field initialisers
            // execute before the constructor body even though the field is declared below.
            initialiser();
            frame = new JFrame();
            // The minimum size matches the applet size so the grid never gets squeezed below its
            // designed layout.
            frame.setMinimumSize(new Dimension(FRAME_SIZE_X,
                    FRAME_SIZE_Y));
            frame.setSize(FRAME_SIZE_X, FRAME_SIZE_Y);
            frame.setLocationRelativeTo(null);
            frame.setTitle("Interest Calculator Program");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // Moves the applet's content pane, already populated by initialiser, into the frame.
            frame.add(contentPane);
            // Must come after the frame is built, since setVisibility dereferences frame.
            setVisibility();
        }
    }

    /**
     * Sets up the GUI's components and sets the layout manager
     */
    private void initialiser() {
        // A fresh calculator per GUI, replaced only if initialiser runs again.
        interestCalculator = new InterestCalculator();

        contentPane = getContentPane();
        // The pane becomes a grid of three columns and nine rows, as laid out by
        // gridBagConstraints.
        contentPane.setLayout(new GridBagLayout());

        optionLabel = new JLabel("OPTION");
        optionLabel.setHorizontalAlignment(SwingConstants.LEFT);
        settingsLabel = new JLabel("SETTINGS");
        settingsLabel.setHorizontalAlignment(SwingConstants.LEFT);
        displayLabel = new JLabel("DISPLAY");
        displayLabel.setHorizontalAlignment(SwingConstants.LEFT);

        optionDisplay = new JTextArea();
        optionDisplay.setEditable(false);
        optionDisplay.setFont(new Font("Dialog", Font.PLAIN, 11));
        optionDisplay.setText("Select an investment return option below");

        resultDisplay = new JTextArea();
        resultDisplay.setEditable(false);
        resultDisplay.setPreferredSize(new Dimension(390, 104));
        resultDisplay.setBorder(BorderFactory.createEtchedBorder());
        resultDisplay.setFont(new Font("Serif", Font.BOLD, 15));

        investAmount = new JTextField();
        investAmount.setBorder(BorderFactory.
                createTitledBorder("Invest Amount"));
        investTerm = new JTextField();
        investTerm.setBorder(BorderFactory.createTitledBorder("Invest Term"));
        depositAmount = new JTextField();
        depositAmount.setBorder(BorderFactory.
                createTitledBorder("Deposit Amount"));
        investGoal = new JTextField();
        investGoal.setBorder(BorderFactory.createTitledBorder("Invest Goal"));
        interestRate = new JTextField();
        interestRate.setBorder(BorderFactory.createTitledBorder("Interest Rate"));

        // The array order fixes the indices: Daily 0, Yearly 1, Weekly 2, Monthly 3, Fortnightly
        // 4.
        frequencyBox = new JComboBox<String>(frequencyChoices);
        // The popup shows two entries at a time, and the rest scroll.
        frequencyBox.setMaximumRowCount(2);
        // Index 3 preselects "Monthly", so getSelectedItem in the calculate listener always
        // returns one of the five strings.
        frequencyBox.setSelectedIndex(3);

        // getResource looks up a classpath resource; if an image is absent it returns null.
        calculate = new JButton(new ImageIcon(getClass().getResource(
                "/files/images/FinanceToolCalculateNormal.png")));
        calculate.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/files/images/FinanceToolCalculateRollover.png")));
        calculate.setPressedIcon(new ImageIcon(getClass().getResource(
                "/files/images/FinanceToolCalculatePressed.png")));
        calculate.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        calculate.addActionListener(new CalculateButtonListener());

        clear = new JButton(new ImageIcon(getClass().getResource(
                "/files/images/FinanceToolClearNormal.png")));
        clear.setRolloverIcon(new ImageIcon(getClass().getResource(
                "/files/images/FinanceToolClearRollover.png")));
        clear.setPressedIcon(new ImageIcon(getClass().getResource(
                "/files/images/FinanceToolClearPressed.png")));
        clear.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        clear.addActionListener(new ClearButtonListener());

        optionPanel = new JPanel();
        optionPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
        optionPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        frequencyContainer = new JPanel();
        frequencyContainer.setBorder(BorderFactory.createTitledBorder("Payment"));
        frequencyContainer.add(frequencyBox);

        buttonPanel.add(calculate);
        buttonPanel.add(clear);

        // Layout needs every component created above; options are added to optionPanel later in
        // setOptions, after optionPanel is already in the grid.
        gridBagConstraints();
        setOptions();
        // Last, because it colours the radio buttons created by setOptions.
        setColors();
    }

    /**
     * Array of options for payment frequency
     */
    private String[] frequencyChoices = {"Daily", "Yearly", "Weekly",
        "Monthly", "Fortnightly"};

    /**
     * Sets the colors of components in the applet/application
     */
    private void setColors() {
        // Each component gets its own Color object built from the three ColorFunctions calls.
        for (JRadioButton option : options) {
            option.setBackground(new Color(ColorFunctions.red(),
                    ColorFunctions.green(), ColorFunctions.blue()));
        }
        contentPane.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
        frequencyContainer.setBackground(new Color(
                ColorFunctions.red(), ColorFunctions.green(),
                ColorFunctions.blue()));
        optionPanel.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
        buttonPanel.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
        optionDisplay.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
        resultDisplay.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
        investAmount.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
        investTerm.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
        depositAmount.setBackground(new Color(
                ColorFunctions.red(), ColorFunctions.green(),
                ColorFunctions.blue()));
        interestRate.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
        investGoal.setBackground(new Color(ColorFunctions.red(),
                ColorFunctions.green(), ColorFunctions.blue()));
    }

    /**
     * Setup the GridBagLayout. Each component is displayed separately and joins
     * to create the GUI.
     */
    private void gridBagConstraints() {
        constraints = new GridBagConstraints();

        // HORIZONTAL is never reset, so every component stretches to the width of its cell.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Top gap of 10 pixels and no left gap; later components in column 0 use a left inset of
        // 10.
        constraints.insets = new Insets(10, 0, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        // Spanning three columns puts the label across the full width above the three-column
        // settings grid.
        constraints.gridwidth = 3;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 0;
        constraints.gridy = 0;
        contentPane.add(optionLabel, constraints);

        constraints.insets = new Insets(10, 10, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 3;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 0;
        constraints.gridy = 1;
        contentPane.add(optionDisplay, constraints);

        constraints.insets = new Insets(10, 10, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 3;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 0;
        constraints.gridy = 2;
        contentPane.add(optionPanel, constraints);

        // A 20-pixel top gap separates the SETTINGS section from the option row.
        constraints.insets = new Insets(20, 0, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 3;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 0;
        constraints.gridy = 3;
        contentPane.add(settingsLabel, constraints);

        constraints.insets = new Insets(10, 10, 0, 0);
        // ipadx 120 and ipady 20 widen and heighten each text field beyond its preferred size, so
        // that the titled border text fits.
        constraints.ipadx = 120;
        constraints.ipady = 20;
        // Rows 4 and 5 hold one component per column: investAmount, investTerm and depositAmount,
        // then investGoal, interestRate and the frequency panel.
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 0;
        constraints.gridy = 4;
        contentPane.add(investAmount, constraints);

        constraints.insets = new Insets(10, 0, 0, 0);
        constraints.ipadx = 120;
        constraints.ipady = 20;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 1;
        constraints.gridy = 4;
        contentPane.add(investTerm, constraints);

        constraints.insets = new Insets(10, 0, 0, 0);
        constraints.ipadx = 120;
        constraints.ipady = 20;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 2;
        constraints.gridy = 4;
        contentPane.add(depositAmount, constraints);

        constraints.insets = new Insets(10, 10, 0, 0);
        constraints.ipadx = 120;
        constraints.ipady = 20;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 0;
        constraints.gridy = 5;
        contentPane.add(investGoal, constraints);

        constraints.insets = new Insets(10, 0, 0, 0);
        constraints.ipadx = 120;
        constraints.ipady = 20;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 1;
        constraints.gridy = 5;
        contentPane.add(interestRate, constraints);

        constraints.insets = new Insets(10, 0, 0, 0);
        constraints.ipadx = 0;
        // The frequency panel gets only 1 pixel of extra height, because its titled border and
        // combo box already set its size.
        constraints.ipady = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 2;
        constraints.gridy = 5;
        contentPane.add(frequencyContainer, constraints);

        constraints.insets = new Insets(20, 0, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 3;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 0;
        constraints.gridy = 6;
        contentPane.add(displayLabel, constraints);

        constraints.insets = new Insets(10, 10, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 3;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridx = 0;
        constraints.gridy = 7;
        contentPane.add(resultDisplay, constraints);

        // Set only here and left on the object; no component is added after this, so the change
        // affects only the button panel.
        constraints.anchor = GridBagConstraints.PAGE_END;
        constraints.insets = new Insets(10, 10, 10, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.gridwidth = 3;
        constraints.weightx = 0.0;
        // The only non-zero weighty, so every extra pixel of height goes to row 8 and the buttons
        // sit at the bottom while the rows above stay compact.
        constraints.weighty = 1.0;
        constraints.gridx = 0;
        constraints.gridy = 8;
        contentPane.add(buttonPanel, constraints);
    }

    /**
     * Configures the form for one option. optionIndex equals the button's index in options, which
     * is also the index the calculate listener tests.
     */
    private class OptionLineListener implements ActionListener {

        /**
         * Fixed when setOptions creates the listener, equal to i for options[i].
         */
        int optionIndex;

        private OptionLineListener(int optionIndex) {
            this.optionIndex = optionIndex;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Clearing first wipes inputs left over from the previous option, including
            // interestRate, which no case disables.
            clearSettings();
            // Each case sets the enabled state of all four fields investAmount, investTerm,
            // depositAmount and investGoal, so no state carries over from a previous option.
            // Before any option is chosen, all fields are enabled.
            switch (optionIndex) {
                // Future value reads invest amount, deposit amount, term and rate, matching the
                // fields parsed by the options[0] branch of CalculateButtonListener.
                case 0:
                    optionDisplay.setText(" Return the future value on an investment");
                    investAmount.setEnabled(true);
                    depositAmount.setEnabled(true);
                    investGoal.setEnabled(false);
                    investTerm.setEnabled(true);
                    break;
                case 1:
                    optionDisplay.setText(" Return the required deposit amount to reach an investment goal");
                    investAmount.setEnabled(true);
                    investTerm.setEnabled(true);
                    depositAmount.setEnabled(false);
                    investGoal.setEnabled(true);
                    break;
                case 2:
                    optionDisplay.setText(" Return the required investment term to reach an investment goal");
                    investAmount.setEnabled(true);
                    depositAmount.setEnabled(true);
                    investTerm.setEnabled(false);
                    investGoal.setEnabled(true);
                    break;
                case 3:
                    optionDisplay.setText(" Return the initial investment amount");
                    depositAmount.setEnabled(true);
                    investTerm.setEnabled(true);
                    investGoal.setEnabled(true);
                    investAmount.setEnabled(false);
                    break;
                // Interest earned needs only the invest amount, term and rate, so deposit and goal
                // are disabled.
                case 4:
                    optionDisplay.setText(" Return the accumulated interest earned on an investment");
                    depositAmount.setEnabled(false);
                    investTerm.setEnabled(true);
                    investGoal.setEnabled(false);
                    investAmount.setEnabled(true);
                    break;
                // Unreachable from setOptions, which creates listeners only for indices 0 to 4.
                default:
                    optionDisplay.setText(" Selection not valid");
                    break;
            }
        }
    }

    private class CalculateButtonListener implements ActionListener {

        /**
         * Turns the percentage typed by the user into a fraction, for example "5" becomes 0.05.
         */
        private static final double CONVERSION = 0.01;

        @Override
        public void actionPerformed(ActionEvent e) {
            // Clears the previous result before any parsing; if no option is selected, nothing
            // else is written.
            resultDisplay.setText("\n");
            double interest;
            // Rounds to at most two decimals with a point as the separator in every locale, so
            // Double.valueOf can re-parse it. That drops trailing zeros, so 12.50 is shown as 12.5.
            DecimalFormat decimalFormat = new DecimalFormat("#.##",
                    DecimalFormatSymbols.getInstance(Locale.ROOT));

            try {
                // Parsed before any option check, so an empty or non-numeric rate throws
                // immediately for every option and reaches the catch block.
                interest = CONVERSION * Double.parseDouble(
                        interestRate.getText());
                String frequency = (String) frequencyBox.
                        getSelectedItem();

                // Exactly one option at most can be selected, since the buttons share a
                // ButtonGroup; the branches test indices in the same order OptionLineListener
                // assigns.
                if (options[0].isSelected()) {
                    // Integer.parseInt rejects fractional terms such as "12.5", sending them to
                    // the catch block.
                    int term = Integer.parseInt(investTerm.
                            getText());
                    double depositA = Double.parseDouble(
                            depositAmount.getText());
                    double investA = Double.parseDouble(
                            investAmount.getText());
                    interestCalculator.futureAmount(investA, interest,
                            depositA, term, frequency);

                    // Only this branch hides a result, printing nothing when the value is zero or
                    // negative.
                    if (interestCalculator.getValue() > 0.0) {
                        resultDisplay.append(" The future value on this investment is \n\n $ "
                                + Double.valueOf(decimalFormat.
                                        format(interestCalculator.getValue())) + "\n");
                    }
                } else if (options[1].isSelected()) {
                    int term = Integer.parseInt(investTerm.
                            getText());
                    double investA = Double.parseDouble(
                            investAmount.getText());
                    double investG = Double.parseDouble(investGoal.
                            getText());
                    interestCalculator.depositAmount(investG, investA,
                            interest, term, frequency);
                    // The lower-cased frequency names the deposit period, for example "The monthly
                    // deposit amount should be".
                    resultDisplay.append(" The "
                            + frequency.toLowerCase()
                            + " deposit amount should be \n\n $ "
                            + Double.valueOf(decimalFormat.
                                    format(interestCalculator.getValue())) + "\n");
                } else if (options[2].isSelected()) {
                    double investA = Double.parseDouble(
                            investAmount.getText());
                    double depositA = Double.parseDouble(
                            depositAmount.getText());
                    double investG = Double.parseDouble(investGoal.
                            getText());
                    // No term is parsed here, since the term is what this option computes.
                    interestCalculator.investTerm(investG, investA,
                            interest, depositA, frequency);

                    // Both values are truncated to int before comparing, so a value of 35.2 and a
                    // termination of 35.9 count as equal and the too-long message is shown.
                    if ((int) interestCalculator.getValue()
                            != (int) interestCalculator.getTermination()) {
                        resultDisplay.append(" The total number of "
                                + frequency.toLowerCase()
                                + " deposits required is \n\n "
                                + (int) Math.ceil(interestCalculator.
                                        getValue()) + "\n");
                    } else {
                        resultDisplay.append(" The calculated term of this investment is too long.\n");
                    }
                } else if (options[3].isSelected()) {
                    int term = Integer.parseInt(investTerm.
                            getText());
                    double depositA = Double.parseDouble(
                            depositAmount.getText());
                    double investG = Double.parseDouble(investGoal.
                            getText());
                    interestCalculator.investAmount(investG, interest,
                            depositA, term, frequency);
                    resultDisplay.append(" The original investment amount deposited is \n\n $ "
                            + Double.valueOf(decimalFormat.
                                    format(interestCalculator.getValue())) + "\n");
                } else if (options[4].isSelected()) {
                    // The deposit and goal fields are neither read nor required for this option.
                    int term = Integer.parseInt(investTerm.
                            getText());
                    double investA = Double.parseDouble(
                            investAmount.getText());
                    interestCalculator.interestAmount(investA, interest,
                            term, frequency);
                    resultDisplay.append(" The interest earned on this investment is \n\n $ "
                            + Double.valueOf(decimalFormat.
                                    format(interestCalculator.getValue())) + "\n");
                }
            } catch (NumberFormatException ex) {
                // Logs the location and exception to standard output; the user sees only the
                // cleared form.
                System.out.println(Tools.thisPathAndLine() + ex + "\n");
                // Clears every field, including valid entries, but leaves the option selection,
                // field enabled states and frequency unchanged. Only NumberFormatException is
                // caught here.
                clearSettings();
            }
        }
    }

    private class ClearButtonListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Same reset used when an option is chosen or a parse fails.
            clearSettings();
        }
    }

    /**
     * Implements the componentMoved() method of the ComponentListener interface
     *
     * @param e
     */
    @Override
    public void componentMoved(ComponentEvent e) {
    }

    /**
     * Implements the componentResized() method of the ComponentListener
     * interface
     *
     * @param e
     */
    @Override
    public void componentResized(ComponentEvent e) {
    }

    /**
     * Implements the componentShown() method of the ComponentListener interface
     *
     * @param e
     */
    @Override
    public void componentShown(ComponentEvent e) {
        // Registered only in the applet path by includeResizeEvent, so these show and hide
        // handlers never run in application mode.
        setContentDisplay(true);
    }

    /**
     * Implements the componentHidden() method of the ComponentListener
     * interface
     *
     * @param e
     */
    @Override
    public void componentHidden(ComponentEvent e) {
        setContentDisplay(false);
    }

    /**
     * Shows or hides the application frame according to isVisible
     */
    public void setVisibility() {
        // Precondition: frame must exist, which is true only after the application path of the
        // constructor.
        if (isVisible) {
            frame.setVisible(true);
        } else {
            frame.setVisible(false);
        }
    }

    /**
     * Shows or hides the GUI content
     *
     * @param b
     */
    public void setContentDisplay(boolean b) {
        // Toggles only the content pane, not the applet or frame around it.
        contentPane.setVisible(b);
    }

    private void setOptions() {
        // The group lets at most one option be selected; none is selected until the user clicks
        // one.
        ButtonGroup group = new ButtonGroup();
        options = new JRadioButton[OPTION_LENGTH];

        for (int i = 0; i < options.length; i++) {
            // Labels are 1-based ("Option 1" to "Option 5"), while the listener index passed below
            // is 0-based.
            options[i] = new JRadioButton("Option " + (i + 1), false);
            options[i].setIcon(new ImageIcon(getClass().getResource(
                    "/files/images/RadioButtonNormalUnselected.png")));
            options[i].setSelectedIcon(new ImageIcon(getClass().getResource(
                    "/files/images/RadioButtonNormalSelected.png")));
            options[i].setDisabledIcon(new ImageIcon(getClass().getResource(
                    "/files/images/RadioButtonDisabledUnselected.png")));
            options[i].setDisabledSelectedIcon(new ImageIcon(getClass().getResource(
                    "/files/images/RadioButtonDisabledSelected.png")));
            options[i].setFocusPainted(false);
            // Added to the group and panel in index order, so the on-screen order matches the
            // options array.
            group.add(options[i]);
            optionPanel.add(options[i]);
            // Each button gets its own listener carrying its array index, which selects the
            // matching form configuration.
            options[i].addActionListener(new OptionLineListener(i));
        }
    }

    private void clearSettings() {
        investAmount.setText("");
        investTerm.setText("");
        depositAmount.setText("");
        interestRate.setText("");
        investGoal.setText("");
        // Empties the result area too, so a stale result never sits beside new inputs.
        resultDisplay.setText("");
    }

    /**
     * Registers this applet's show and hide handlers, and creates an anonymous
     * ComponentListener to include a component resized event
     */
    private void includeResizeEvent() {
        // This object supplies the show and hide handlers; its own componentResized does nothing.
        addComponentListener(this);
        // A second listener handles resizing, so appletDisplayHandler runs on every size change of
        // the applet.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                appletDisplayHandler();
            }
        });
    }

    /**
     * Checks if the current browser's zoom level is below 100%. If so, displays
     * a warning and sets the swing components so they cannot be displayed. The
     * warning notice is displayed only once
     */
    private void appletDisplayHandler() {
        // Either dimension below the designed size, for example 440 by 600, hides the form.
        if (getWidth() < FRAME_SIZE_X
                || getHeight() < FRAME_SIZE_Y) {
            // Hidden on every undersized resize, while the message below appears only the first
            // time.
            contentPane.setVisible(false);

            if (!zoomWarningShown) {
                String message = "It appears that web pages in your browser are zoomed out. \n\nIn order to display the applet, your browser needs to be set \nat its default zoom level of 100% or greater. \n\nSorry about that.";
                Message.showMessage(message,
                        "Browser zoom setting", "warning");
                // Set after the message call, so later undersized resizes only hide the content.
                zoomWarningShown = true;
            }
        } else {
            // Growing back to at least 450 by 555 shows the content again without any message.
            contentPane.setVisible(true);
        }
    }

    /**
     * Sets the data member variables isApplication and isVisible to true and
     * then creates an InterestCalculatorGui object.
     *
     * @param args
     */
    public static void main(String[] args) {
        // Both flags are set before construction, because the constructor reads isApplication and
        // setVisibility reads isVisible.
        isApplication = true;
        isVisible = true;
        // The reference is not kept; the frame, which closes the program on exit, holds the
        // interface.
        new InterestCalculatorGui();
    }
}
