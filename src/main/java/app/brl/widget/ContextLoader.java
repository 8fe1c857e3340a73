/*
 * Suspend block whose invoke copies itself through create and runs the copy at once with a Unit
 * result.
 */
package app.brl.widget;

import android.content.Context;

import app.widget.WidgetHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument suspend block. It ignores its scope and returns this week's upcoming data for the held
 * context.
 */
public final class ContextLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public ContextLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        return ((ContextLoader) create(scope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContextLoader(context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown here, before any loading starts.
        ResultKt.throwOnFailure(result);
        // fetchUpcoming is called without a continuation, so its value becomes the block's result
        // on the first run, with no suspension point.
        return WidgetHelpers.fetchUpcoming(this.context, null, true);
    }
}
