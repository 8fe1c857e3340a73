package app.store;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of setLong: one edit of the store's DataStore that writes $value under $key
 * through a SetLongContinuation.
 */
public final class SetLongCall extends Q3.h_2 implements Function2<Object, Object, Object> {
    public final PreferenceStore this$0;
    public final p0.e_2 $key;
    public final Long $value;
    public int label;

    public SetLongCall(PreferenceStore store, p0.e_2 key, Long value, O3.d_2 completion) {
        super(2, completion);
        this.this$0 = store;
        this.$key = key;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetLongCall) l(O3.d_2.of((kotlin.coroutines.Continuation<?>) completion), scope)).n(Unit.INSTANCE);
    }

    @Override
    public final O3.d_2 l(O3.d_2 completion, Object scope) {
        return new SetLongCall(this$0, $key, $value, completion);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object edited = this$0.edit(new SetLongContinuation($key, $value, null), this);
            if (edited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return edited;
            }
        }
        return Unit.INSTANCE;
    }
}
