/* Made-up long name of Glance's LazyListScope; A0.k_2 is the class behind it. */
package lazylists;

import androidx.compose.runtime.internal.ComposableLambda;

public interface LazyItems {
    void items(int count, A.a_2 itemId, ComposableLambda itemContent);
}
