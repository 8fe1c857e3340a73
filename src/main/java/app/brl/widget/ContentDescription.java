package app.brl.widget;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import semantics.Semantics;
import semantics.SemanticsValues;
import java.util.List;

/**
 * Mode is fixed by the constructor used: the one-argument form gives mode 0, semantics text, and
 * the two-argument form gives mode 1, a preference write.
 */
public final class ContentDescription implements Function1<Object, Object> {
    public final int mode;
    public final String text;

    public ContentDescription(String text) {
        this.mode = 0;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SemanticsValues semantics = (SemanticsValues) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The single text is wrapped by listOf before it is stored under Semantics.CONTENT_DESCRIPTION.
                List list = CollectionsKt.listOf(this.text);
                semantics.values.put(Semantics.CONTENT_DESCRIPTION, list);
                return Unit.INSTANCE;
            default:
                MutablePreferences preferences = (MutablePreferences) obj;
                Preferences.Key key = y3.WidgetSettings.TEXT_KEY;
                String str = this.text;
                // The raw value is written under TEXT_KEY before syncText runs, so syncText sees
                // the new value already in preferences. This branch returns null, not Unit.INSTANCE.
                preferences.set(key, str);
                y3.WidgetSettings.syncText(preferences, str);
                return null;
        }
    }

    public ContentDescription(y3.WidgetSettings owner, String text) {
        this.mode = 1;
        this.text = text;
    }
}
