/*
 * A plain stand-in for a web browser's applet container, which no longer runs on Java 17. It does
 * the host's part and no more: it constructs main.InterestCalculatorGui, hands it the page's
 * parameters from its name=value arguments and the current folder as the page's address (a page
 * opened from disk), calls init() and start(), and shows the applet in a 450x555 frame.
 *
 * Run from the project root after the build:
 *     java -cp target/classes stubs/AppletViewer.java copyright="..."
 */

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import main.InterestCalculatorGui;

/**
 * Starts the calculator as an applet in a page opened from disk.
 */
public class AppletViewer {

    /**
     * Builds the applet, gives it its stub, starts it and shows it.
     * @param args The page's parameters, each as name=value
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> parameters = new HashMap<>();
        for (String arg : args) {
            int equals = arg.indexOf('=');
            parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
        }
        URL page = new File("").toURI().toURL();

        InterestCalculatorGui applet = new InterestCalculatorGui();
        JFrame frame = new JFrame("Applet Viewer");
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
                return parameters.get(name);
            }

            public AppletContext getAppletContext() {
                return null;
            }

            public void appletResize(int width, int height) {
                applet.setSize(width, height);
            }
        });
        frame.add(applet);
        frame.setSize(450, 555);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        applet.init();
        applet.start();
    }
}
