/* Made-up long name of the Compose runtime's composable lambda; the same class as z.b_2. */
package composables;

public class TrackedLambda extends z.b_2 {
    public TrackedLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
