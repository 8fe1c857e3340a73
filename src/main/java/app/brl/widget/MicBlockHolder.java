/*
 * Holds one shared composable lambda wrapping ComposableSingletons.FIRST, the body that draws the
 * single accent-gradient text.
 */
package app.brl.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MicBlockHolder {
    public static final ComposableLambda MIC_BLOCK =
            ComposableLambdaKt.composableLambdaInstance(1619607982, false, ComposableSingletons.FIRST);
}
