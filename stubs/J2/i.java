/* Stand-in for a task completion source (push library): the producer's side of a task. */
package J2;

public class i {
    public final r_2 task = new r_2();

    /** Completes the task with result (a second call is ignored). */
    public void a(Object result) {
        task.complete(result);
    }
}
