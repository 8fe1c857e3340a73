/*
 * Holds four shared composable lambdas, built once at class load, each wrapping one of
 * ComposableSingletons SECOND to FIFTH with its own fixed key and tracking off; those bodies emit
 * nothing, so these lambdas render no content.
 */
package app.brl.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda ONE =
            ComposableLambdaKt.composableLambdaInstance(-1948174035, false, ComposableSingletons.SECOND);

    public static final ComposableLambda TWO =
            ComposableLambdaKt.composableLambdaInstance(1902447179, false, ComposableSingletons.THIRD);

    public static final ComposableLambda THREE =
            ComposableLambdaKt.composableLambdaInstance(744103350, false, ComposableSingletons.FOURTH);

    public static final ComposableLambda FOUR =
            ComposableLambdaKt.composableLambdaInstance(-404701216, false, ComposableSingletons.FIFTH);
}
