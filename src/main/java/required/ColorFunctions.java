package required;

/**
 * The components of the one light background colour that the calculator gives every component,
 * so that its black text reads.
 */
public class ColorFunctions {
    private static final int RED = 225;
    private static final int GREEN = 235;
    private static final int BLUE = 245;

    /**
     * Accessor to get the red component of the background colour.
     * @return The red component, 0 to 255
     */
    public static int red() {
        return RED;
    }

    /**
     * Accessor to get the green component of the background colour.
     * @return The green component, 0 to 255
     */
    public static int green() {
        return GREEN;
    }

    /**
     * Accessor to get the blue component of the background colour.
     * @return The blue component, 0 to 255
     */
    public static int blue() {
        return BLUE;
    }
}
