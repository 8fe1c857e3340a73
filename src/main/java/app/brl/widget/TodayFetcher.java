package app.brl.widget;

import app.widget.WidgetHelpers;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Loads the today view. It returns signed-out when there is no token, the cached list when it is
 * non-empty, and otherwise the network result with the cache as fallback.
 */
public final class TodayFetcher extends Q3.h_2 implements X3.e_2 {
    public final Context $context;

    @Override // X3.e_2
    public final Object d(Object obj, Object obj2) {
        return ((TodayFetcher) l((O3.d_2) obj2, (h4.B_2) obj)).n(L3.h_2.a);
    }

    @Override
    public final O3.d_2 l(O3.d_2 completion, Object obj) {
        return new TodayFetcher(this.$context, completion);
    }

    public TodayFetcher(Context context, O3.d_2 completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override
    public final Object n(Object obj) {
        I1.f_2.T(obj);
        Context context = this.$context;
        Y3.h_2.e("context", context);
        String token = l3.b_2.O(context);
        // Without a token no request is made.
        if (token == null) {
            return TodaySignedOut.INSTANCE;
        }
        // A cached non-empty list is returned without going to the network
        if (WidgetHelpers.hasCached(context, "__today__")) {
            TodayResult cached = WidgetHelpers.readCached(context, "__today__");
            if (cached instanceof TodayLoaded) {
                TodayLoaded loaded = (TodayLoaded) cached;
                List tasks = loaded.tasks;
                if (!tasks.isEmpty()) {
                    Integer done = loaded.done;
                    Integer total = loaded.total;
                    Integer pending = loaded.pending;
                    // The cached copy is rebuilt with the last flag set to false.
                    return new TodayLoaded(tasks, done, total, pending, false);
                }
            }
        }
        String url = l3.b_2.g(context).concat("/api/today");
        Y3.h_2.d("toString(...)", url);
        String body = WidgetHelpers.fetch(8000, url, token);
        // A null body returns whatever the cache holds, which need not be a TodayLoaded.
        if (body == null) {
            return WidgetHelpers.readCached(context, "__today__");
        }
        Object result;
        try {
            JSONObject object = new JSONObject(body);
            // Only an explicit found:false counts as a missing list. A missing key defaults to
            // true, and a missing list name defaults to "".
            if (object.has("found") && !object.optBoolean("found", true)) {
                String listName = object.optString("list", "");
                Y3.h_2.d("optString(...)", listName);
                result = new TodayListMissing(listName);
            } else {
                // Only a found response is cached, and it is cached before parsing. A later parse
                // failure therefore leaves this body in the cache.
                l3.b_2.a0(context, "__today__", body);
                List tasks = WidgetHelpers.parseTasks(object.optJSONArray("tasks"));
                Integer done = WidgetHelpers.optInt(object, "done");
                Integer total = WidgetHelpers.optInt(object, "total");
                Integer pending = WidgetHelpers.optInt(object, "pending");
                result = new TodayLoaded(tasks, done, total, pending, false);
            }
        } catch (Throwable e) {
            // Any Throwable during parsing becomes a failure value, and the return below falls
            // back to the cache.
            result = I1.f_2.o(e);
        }
        return (TodayResult) (y1.u_2.a(result) != null ? WidgetHelpers.readCached(context, "__today__") : result);
    }
}
