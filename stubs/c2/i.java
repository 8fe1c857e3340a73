/* Stand-in for the transport library's context: `a` names the backend that sends its events. */
package c2;

public final class i {
    public final String a;

    public i(String backendName) {
        this.a = backendName;
    }
}
