/* Stand-in for the emoji library's metadata loader type. */
package q0;

public interface i {
    void a(l_2 callback);
}
