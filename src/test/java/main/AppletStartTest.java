package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/**
 * Starts the applet as a web page's host does: construct, hand it a stub, call init().
 */
class AppletStartTest {

    @Test
    void initRefusesAWrongCopyrightAndAPageOffTheAuthorisedHost() throws Exception {
        assertEquals("WARNING: Invalid Copyright (" + JOptionPane.WARNING_MESSAGE + ")",
                startApplet("Copyright (c) 2012"));
        assertEquals("ERROR: Unauthorised Applet Use (" + JOptionPane.ERROR_MESSAGE + ")",
                startApplet("Copyright (c) 2012 by Jordan Smith - All Rights Reserved"));
    }

    /**
     * Runs init() for a page opened from disk, closes the dialog it shows and checks that the
     * applet stays empty.
     * @param copyright The page's copyright parameter
     * @return The dialog's title, message and message type
     */
    private static String startApplet(String copyright) throws Exception {
        InterestCalculatorGui.isApplication = false;
        InterestCalculatorGui applet = new InterestCalculatorGui();
        URL page = new File("").toURI().toURL();
        applet.setStub(new AppletStub() {
            public boolean isActive() {
                return true;
            }

            public URL getDocumentBase() {
                return page;
            }

            public URL getCodeBase() {
                return page;
            }

            public String getParameter(String name) {
                return name.equals("copyright") ? copyright : null;
            }

            public AppletContext getAppletContext() {
                return null;
            }

            public void appletResize(int width, int height) {
            }
        });
        Thread host = new Thread(applet::init);
        host.start();
        JDialog dialog = null;
        for (int wait = 0; dialog == null && wait < 100; wait++) {
            Thread.sleep(100);
            dialog = (JDialog) Arrays.stream(Window.getWindows())
                    .filter(w -> w instanceof JDialog && w.isShowing())
                    .findFirst().orElse(null);
        }
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        dialog.dispose();
        host.join(5000);
        assertEquals(0, applet.getContentPane().getComponentCount());
        return dialog.getTitle() + ": " + pane.getMessage() + " (" + pane.getMessageType() + ")";
    }
}
