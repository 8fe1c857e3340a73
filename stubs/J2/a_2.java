/* Stand-in for a task continuation (push library): maps a completed task to the next result. */
package J2;

public interface a_2 {
    Object c(r_2 task);
}
