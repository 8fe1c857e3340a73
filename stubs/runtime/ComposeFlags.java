/* Made-up long name of the Compose runtime's changed-flags helper; forwards to s.k_2. */
package runtime;

public final class ComposeFlags {
    private ComposeFlags() {}

    public static int updateChangedFlags(int flags) {
        return s.k_2.v(flags);
    }
}
