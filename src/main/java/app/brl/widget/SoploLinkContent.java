/*
 * Provides two composable bodies chosen by kind. Kind 0 fills the available size with a column. A
 * click on it starts a view intent for the soplo URI in a new task. The column also carries a
 * semantics block kept in the composition and holds ColumnContent for the theme stored in model.
 * Any other kind runs model as a lambda.
 */
package app.brl.widget;

import actions.Actions;
import actions.ClickAction;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import semantics.Semantics;
import semantics.SemanticsLambda;
import support.Containers;
import support.Layouts;

public final class SoploLinkContent implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * A WidgetTheme for kind 0 and a ComposableLambda for any other kind. It is cast without a
     * check in each branch.
     */
    public final Object model;

    public SoploLinkContent(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifier = Layouts.fillMaxSize(ModifierCompanion.INSTANCE);
                    // The click modifier is chained after fillMaxSize, so the click covers the
                    // full-size area. The intent carries ACTION_VIEW and FLAG_ACTIVITY_NEW_TASK.
                    Modifier modifier2 = modifier.then(new ClickAction(Actions.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("lumbre://soplo")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))));
                    composer.startReplaceableGroup(-1407562625);
                    // The group's start and end must stay paired around this read-or-store of the
                    // block. A value equal to Composer.Empty means nothing is stored yet.
                    Object semanticsBlock = composer.rememberedValue();
                    // remembered once per composition
                    if (semanticsBlock == Composer.Companion.getEmpty()) {
                        semanticsBlock = new SemanticsLambda(1);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    composer.endReplaceableGroup();
                    // The semantics modifier wraps the clickable modifier, so one element carries
                    // both the click and the remembered semantics.
                    Containers.column(Semantics.semantics(modifier2, (Function1) semanticsBlock), 1, 1, ComposableLambdaKt.composableLambda(composer, 1815936592, true, new ColumnContent((WidgetTheme) this.model)), composer, 3072, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any other kind treats model as a ComposableLambda and invokes it with 0. IconBadge uses
            // this to draw its owner.
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ((ComposableLambda) this.model).invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
