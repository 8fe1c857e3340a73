/*
 * Suspend lambda run in a CoroutineScope that loads upcoming items for the held context by calling
 * WidgetHelpers.fetchUpcoming with 7 and false. Its result is returned as the lambda's result.
 * Each invoke builds a fresh instance through create, bound to the same context and the given
 * completion, and runs it with Unit.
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

public final class WidgetSuspendLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Context context;

    public WidgetSuspendLambda(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WidgetSuspendLambda(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here before any fetch starts.
        ResultKt.throwOnFailure(result);
        return WidgetHelpers.fetchUpcoming(this.context, new Integer(7), false);
    }
}
