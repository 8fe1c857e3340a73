/* Made-up long name of the task toggle's run-callback action; the same class as z0.e_2. */
package callbacks;

public class RunCallback extends z0.e_2 {
    public RunCallback(x0.f_2 parameters) {
        super(parameters);
    }
}
