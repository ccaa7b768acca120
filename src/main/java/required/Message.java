package required;

import javax.swing.JOptionPane;

/**
 * Shows messages to the user in a modal dialog.
 */
public class Message {

    /**
     * Shows a modal message dialog and waits until the user closes it.
     * @param message The text of the message
     * @param title   The title of the dialog
     * @param type    "warning" for the warning icon, "error" for the error icon; anything else
     *                shows no icon
     */
    public static void showMessage(String message, String title, String type) {
        int messageType = JOptionPane.PLAIN_MESSAGE;
        if (type.equals("warning")) {
            messageType = JOptionPane.WARNING_MESSAGE;
        } else if (type.equals("error")) {
            messageType = JOptionPane.ERROR_MESSAGE;
        }
        JOptionPane.showMessageDialog(null, message, title, messageType);
    }
}
