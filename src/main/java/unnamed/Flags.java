/*
 * Global mutable switches: checks start enabled, debug starts disabled.
 */
package unnamed;

public final class Flags {

    public static boolean checksEnabled = true;

    public static boolean debugEnabled;
}
