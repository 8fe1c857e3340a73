/*
 * Replays one of two WidgetSections composables when a scope restarts: the stored kind picks
 * sectionCard or caption, and the two Object fields are cast back to the types that call needs.
 * The stored flag word gets bit 0 set and goes through updateChangedFlags before the call. The
 * changed int given to invoke is only cast, and its value is never used. Both branches return
 * Unit.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardOrCaptionRestart implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. It is the only input that decides the branch.
     */
    public final int kind;
    public final WidgetSections sections;
    public final Object themeOrText;
    public final Object contentOrScale;
    public final int flags;

    /**
     * The fourth argument is the flag word and the fifth selects the kind. Swapping them picks the
     * wrong branch and fails the casts.
     */
    public CardOrCaptionRestart(WidgetSections widgetSections, Object themeOrText, Object contentOrScale, int changed, int kind) {
        this.kind = kind;
        this.sections = widgetSections;
        this.themeOrText = themeOrText;
        this.contentOrScale = contentOrScale;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            // Kind 0 expects themeOrText to be a WidgetTheme and contentOrScale a ComposableLambda. Any
            // other pairing throws ClassCastException here.
            case 0:
                WidgetTheme theme = (WidgetTheme) this.themeOrText;
                ComposableLambda content = (ComposableLambda) this.contentOrScale;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // For example, a stored flag word of 4 is sent on as 5, and 5 stays 5. The result
                // is sectionCard's last argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.sections.sectionCard(theme, content, composer, flags);
                break;
            // Every kind other than 0 expects themeOrText to be a String and contentOrScale a
            // WidgetScale, and calls caption.
            default:
                String text = (String) this.themeOrText;
                WidgetScale scale = (WidgetScale) this.contentOrScale;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Same bit-0 rule as kind 0. caption gets the adjusted stored word, never the
                // incoming changed value.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.sections.caption(text, scale, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
