package required;

/**
 * The one host whose web pages may show the applet. InterestCalculatorGui.init() compares the
 * page's host with it and refuses any other host.
 */
public class Domain {
    private static final String DOMAIN = "www.example.com";

    /**
     * Accessor to get the host the applet is authorised on.
     * @return The authorised host name
     */
    public static String getDomain() {
        return DOMAIN;
    }
}
