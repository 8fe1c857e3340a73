/*
 * Holds resume state for ToggleTaskAction.toggleTask in its context, result and label fields. On
 * resume it stores the result, sets the sign bit of label and calls toggleTask again with null
 * arguments and this continuation.
 */
package app.brl.widget;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.velvitro.lumbre.widget.ToggleTaskAction;

public final class ToggleTaskContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final ToggleTaskAction action;

    public ToggleTaskContinuation(ToggleTaskAction action, Continuation completion) {
        super(completion);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return action.toggleTask(null, null, this);
    }
}
