package app.brl.widget;

import android.content.Context;
import app.widget.WidgetHelpers;
import continuations.Resumable;
import coroutinebase.SuspendBlock;
import coroutines.WorkScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetSuspendLambda extends SuspendBlock
        implements Function2<Object, Object, Object> {
    public final Context context;

    public WidgetSuspendLambda(Context context, Resumable continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WidgetSuspendLambda) create((Resumable) obj2, (WorkScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new WidgetSuspendLambda(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return WidgetHelpers.fetchUpcoming(this.context, new Integer(7), false);
    }
}
