package required;

/**
 * Helpers for reporting where in the source something happened.
 */
public class Tools {

    /**
     * Reads the caller's place from the stack, to prefix a printed error with it.
     * @return The caller's class, method, file and line, as in
     *         "pkg.Class.method(Class.java:12) "
     */
    public static String thisPathAndLine() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        return caller.getClassName() + "." + caller.getMethodName() + "("
                + caller.getFileName() + ":" + caller.getLineNumber() + ") ";
    }
}
