/* Stand-in for the emoji library's font-request config: `b` is its metadata loader. */
package R0;

import q0.q_2;

public final class x_2 {
    public final q_2 b;

    public x_2(q_2 metadataLoader) {
        this.b = metadataLoader;
    }
}
