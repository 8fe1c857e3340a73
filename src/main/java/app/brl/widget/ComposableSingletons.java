/*
 * One Function2 class serves as five stateless composable bodies, chosen by index. The five static
 * instances are created once and wrapped as composable lambdas: FIRST backs
 * MicBlockHolder.MIC_BLOCK, and the other four back ComposableHolder. Only index 0 draws anything,
 * a single text in the accent gradient at 22sp; indices 1 to 4 only follow Compose skipping.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import support.Containers;
import textstyles.LabelStyle;
import units.TextSize;

public final class ComposableSingletons implements Function2<Object, Object, Object> {
    public final int index;

    public static final ComposableSingletons FIRST = new ComposableSingletons(0);
    public static final ComposableSingletons SECOND = new ComposableSingletons(1);
    public static final ComposableSingletons THIRD = new ComposableSingletons(2);
    public static final ComposableSingletons FOURTH = new ComposableSingletons(3);
    public static final ComposableSingletons FIFTH = new ComposableSingletons(4);

    public ComposableSingletons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any index outside 0 to 3 goes to default, so FIFTH and any further instance behave like
        // the empty cases.
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Index 0 draws when the low two bits of the changed mask differ from 2 or the
                // composer is not skipping; otherwise it skips to the group end and the earlier
                // text stays.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Containers.text(
                            "\uD83C\uDFA4", null,
                            new LabelStyle(WidgetSections.accentGradient,
                                    new TextSize(TextUnitKt.getSp(22)),
                                    null, null, 124),
                            0, composer, 6, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                // Cases 1 to 4 have no content, so they only skip the group when the mask and
                // composer allow it and otherwise return without emitting anything.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
