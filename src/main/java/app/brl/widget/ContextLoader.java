package app.brl.widget;

import android.content.Context;

import app.widget.WidgetHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend block. It ignores its scope and returns this week's upcoming data for the held
 * context.
 */
public final class ContextLoader extends Q3.h_2 implements Function2<Object, Object, Object> {
    public final Context context;

    public ContextLoader(Context context, O3.d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        h4.B_2 scope = (h4.B_2) scopeObj;
        // Every invocation builds a fresh instance, so no state carries over between runs.
        return ((ContextLoader) l((O3.d_2) completionObj, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final O3.d_2 l(O3.d_2 completion, Object value) {
        return new ContextLoader(context, completion);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        return WidgetHelpers.fetchUpcoming(this.context, null, true);
    }
}
