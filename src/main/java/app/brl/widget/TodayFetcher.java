/*
 * Loads today's task list for the widget as a coroutine body. With no stored token it returns
 * ListLoading. After a recent fetch, a non-empty cached list is returned as is. Otherwise it
 * requests /api/today and turns the JSON into either a ListMissing or a TaskListResult, and writes
 * the body to the "__today__" cache only in the found case. A null body, or an exception caught
 * while parsing, leads back to whatever that cache holds.
 */
package app.brl.widget;

import app.widget.WidgetHelpers;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

import storage.WidgetStorage;

public final class TodayFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create and runs it at once with Unit, so
        // every call is a separate run with the same context.
        return ((TodayFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TodayFetcher(this.$context, completion);
    }

    public TodayFetcher(Context context, Continuation completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        String token = WidgetStorage.readToken(context);
        if (token == null) {
            return ListLoading.INSTANCE;
        }
        // A cached non-empty list is returned without going to the network
        if (WidgetHelpers.isFetchedRecently(context, "__today__")) {
            ListState cached = WidgetHelpers.loadTasksFromCache(context, "__today__");
            if (cached instanceof TaskListResult) {
                TaskListResult loaded = (TaskListResult) cached;
                List tasks = loaded.tasks;
                // An empty cached list does not count as a hit and falls through to the request.
                if (!tasks.isEmpty()) {
                    Integer done = loaded.done;
                    Integer total = loaded.total;
                    Integer pending = loaded.pending;
                    // The list is rebuilt from the cached fields with false as the last argument,
                    // whatever that value was in the cached object.
                    return new TaskListResult(tasks, done, total, pending, false);
                }
            }
        }
        // The path is appended as is, so a base URL ending in a slash gives "//api/today".
        String url = WidgetStorage.baseUrl(context).concat("/api/today");
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        String body = WidgetHelpers.fetchJson(8000, url, token);
        // A null body returns whatever the cache holds, which need not be a TaskListResult.
        if (body == null) {
            return WidgetHelpers.loadTasksFromCache(context, "__today__");
        }
        Object result;
        try {
            JSONObject object = new JSONObject(body);
            // The result is ListMissing only when "found" is present and false. A missing key, or
            // true, is read as a task list. For example {"found":false,"list":"Work"} gives
            // ListMissing("Work"), and with no "list" key the name is empty.
            if (object.has("found") && !object.optBoolean("found", true)) {
                String listName = object.optString("list", "");
                Intrinsics.checkNotNullExpressionValue(listName, "optString(...)");
                result = new ListMissing(listName);
            } else {
                // Only a found response is cached, and only after it parses, so a parse failure
                // keeps the good cache for the fallback below.
                List tasks = WidgetHelpers.parseTasks(object.optJSONArray("tasks"));
                Integer done = WidgetHelpers.optIntOrNull(object, "done");
                Integer total = WidgetHelpers.optIntOrNull(object, "total");
                Integer pending = WidgetHelpers.optIntOrNull(object, "pending");
                result = new TaskListResult(tasks, done, total, pending, false);
                WidgetStorage.writeCache(context, "__today__", body);
            }
        } catch (Throwable e) {
            // Any Throwable from parsing or from writing the cache is wrapped as a Result failure
            // here instead of propagating.
            result = ResultKt.createFailure(e);
        }
        // result is either a ListMissing, a TaskListResult or the failure from createFailure. This
        // line chooses between it and the cached state by the check on result, then casts to
        // ListState.
        return (ListState) (y1.u_2.a(result) != null ? WidgetHelpers.loadTasksFromCache(context, "__today__") : result);
    }
}
