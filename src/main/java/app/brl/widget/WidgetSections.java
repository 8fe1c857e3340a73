/*
 * Provides composable building blocks for the widget as methods on one shared instance, with
 * colour and size constants set in a static block. Every method opens a restart group and folds
 * the caller's changed bits with its own composer.changed checks into a dirty mask. When that mask
 * shows no change and the composer allows skipping, it skips the body; otherwise it builds
 * modifiers and hands content lambdas to Containers. It then closes the group and registers a
 * restart object holding the same arguments, so that call can be re-run alone. TaskItemContent and
 * WidgetBodyContent reach these methods through INSTANCE.
 */
package app.brl.widget;

import actions.Actions;
import actions.ClickAction;
import actions.GlanceAction;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import colorsources.DayNightColor;
import colorvalues.ColorValue;
import colorvalues.FixedColor;
import images.ImageResource;
import images.Tint;
import images.TintFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import semantics.Semantics;
import spacing.Spacers;
import support.Alignments;
import support.Containers;
import support.Layouts;

/**
 * Shared building blocks for the widget layout: link button, status marker, section card and header,
 * caption, spacer, divider and task row.
 */
public final class WidgetSections {
    /**
     * This is the single shared instance; several methods compare it with changedInstance, so a
     * different instance counts as a changed input.
     */
    public static final WidgetSections INSTANCE = new WidgetSections();
    public static final DayNightColor accentGradient;
    public static final DayNightColor deadlineGradient;
    public static final DayNightColor doneGradient;
    public static final DayNightColor dividerColor;
    /**
     * iconSizeLarge sets the link button's side, and iconSizeSmall also serves as the bottom
     * padding TaskItemContent gives the last rows.
     */
    public static final float iconSizeLarge;
    public static final float iconSizeSmall;
    public static final int dividerThickness;

    static {
        long antiqueRuby = ColorKt.Color(4294440691L);
        long deepSea = ColorKt.Color(4279637530L);
        accentGradient = new DayNightColor(antiqueRuby, deepSea);
        long deadlineVermillion = ColorKt.Color(4279900702L);
        long doneTeal60 = ColorKt.Color(4293717231L);
        deadlineGradient = new DayNightColor(deadlineVermillion, doneTeal60);
        long doneTealDeep = ColorKt.Color(4285229941L);
        long doneTeal = ColorKt.Color(4288322213L);
        doneGradient = new DayNightColor(doneTealDeep, doneTeal);
        int borderSubtle = ColorValue.stable;
        // The divider colours are built by shifting each int into the high 32 bits of the packed
        // long, leaving the low 32 bits zero.
        dividerColor = new DayNightColor((long) 855638016 << 32, (long) 872415231 << 32);
        iconSizeLarge = 28;
        iconSizeSmall = 34;
        dividerThickness = 8;
    }

    /** A rounded, tappable box that opens {@code url} in a browsable app and shows {@code label}. */
    public final void openLinkButton(String label, String description, String url, WidgetTheme theme, WidgetScale scale, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(scale, "scale");
        composer.startRestartGroup(-1472512812);
        // The changed flags use one 3-bit group per input. Theme sets 2048 when composer.changed
        // reports a difference and 1024 otherwise.
        int dirty = (composer.changed(theme) ? 2048 : 1024) | changed;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (((((changed & 0x6000) == 0 ? dirty | (composer.changed(scale) ? 16384 : 8192) : dirty) | (composer.changedInstance(this) ? 131072 : 65536)) & 0x12493)
                == 74898 && composer.getSkipping()) {
            // Reached only when the masked value is 0x12492: bit 0 clear and the lower bit of each
            // group set, e.g. 1024 for theme, 8192 for scale and 65536 for this. Label,
            // description and url are not compared for this test, so the caller's changed must
            // already carry 2, 16 and 128.
            composer.skipToGroupEnd();
        } else {
            float size = iconSizeLarge;
            // A corner radius of half the side rounds the box fully: a side of 28 gives a radius
            // of 14.
            Modifier box = Layouts.cornerRadius(Layouts.size(size), size / 2);
            long accent = theme.accent;
            Modifier background = Layouts.background(box, new FixedColor(accent));
            composer.startReplaceableGroup(-1727246735);
            // The description holder is created while the slot still holds Composer.Empty, and again
            // when the description changes. Other passes reuse the stored object.
            boolean descriptionChanged = composer.changed(description);
            Object cached = composer.rememberedValue();
            if (descriptionChanged || cached == Composer.Companion.getEmpty()) {
                cached = new ContentDescription(description);
                composer.updateRememberedValue(cached);
            }
            Function1 semanticsBlock = (Function1) cached;
            // Closes the group opened by startReplaceableGroup(-1727246735). Every start needs a
            // matching endReplaceableGroup, or the groups go out of step.
            composer.endReplaceableGroup();
            Modifier semantics = Semantics.semantics(background, semanticsBlock);
            // ACTION_VIEW on the parsed url lets the system choose an app that can show it.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // An activity started from a widget context has no task of its own, so it needs this
            // flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GlanceAction launch = Actions.startActivity(intent);
            // The click action is chained onto the same rounded, described modifier.
            Modifier clickable = semantics.then(new ClickAction(launch));
            // LabelText is shared with caption, which builds it with 1 where this passes 0.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 948908594, true, new LabelText(label, scale, 0));
            Containers.box(clickable, Alignments.CENTER, content, composer, 384, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the original changed, not dirty, so a re-run repeats the
            // comparisons.
            scope.updateScope((Function2) new OpenLinkButtonRestart(this, label, description, url, theme, scale, changed));
        }
    }

    /** A small status marker: a solid done-coloured box for done tasks, a gradient box with content otherwise. */
    public final void statusIcon(boolean done, WidgetTheme theme, WidgetScale scale, Composer composer, int changed) {
        composer.startRestartGroup(-1851164846);
        // All four inputs are compared regardless of the caller's per-input bits, and the 0x493
        // mask then needs 1170 (2 + 16 + 128 + 1024): every input unchanged with bit 0 clear.
        if ((((composer.changed(done) ? 4 : 2) | changed | (composer.changed(theme) ? 32 : 16) | (composer.changed(scale) ? 256 : 128) | (composer.changedInstance(this) ? 2048 : 1024))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The marker side scales with spacing: 13 * 1.5 = 19.5 for ROOMY and 12 * 1.5 = 18 for
            // MEDIUM.
            float size = scale.spacing * 1.5F;
            if (done) {
                // The done and open branches use separate replaceable group keys, which keeps
                // their slots apart when a task flips state.
                composer.startReplaceableGroup(988264359);
                Modifier box = Layouts.size(size);
                long doneColor = theme.done;
                Containers.box(Layouts.cornerRadius(Layouts.background(box, new FixedColor(doneColor)), 3), null, ComposableHolder.ONE, composer, 384, 2);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(988486288);
                // The open marker is painted with doneGradient, a day/night colour pair, rather
                // than the theme's done colour used above.
                Modifier box = Layouts.cornerRadius(Layouts.background(Layouts.size(size), doneGradient), 3);
                ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -541164076, true, new TitleSpacer(size));
                Containers.box(box, Alignments.CENTER, content, composer, 384, 0);
                composer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new StatusIconRestart(this, done, theme, scale, changed));
        }
    }

    /** A full-width card on the accent background that hosts {@code content}. */
    public final void sectionCard(WidgetTheme theme, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        composer.startRestartGroup(-934418146);
        int dirty;
        // Each input is compared only when the caller left its group empty: theme under mask 6,
        // content under 0x30 and this under 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(this) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card fills the available space on accentGradient, and IconBadge receives both
            // the theme and the caller's content.
            Containers.box(Layouts.background(Layouts.fillMaxSize(ModifierCompanion.INSTANCE), accentGradient), null,
                    ComposableLambdaKt.composableLambda(composer, -2077908096, true, new IconBadge(theme, content)), composer, 384, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new CardOrCaptionRestart(this, theme, content, changed, 0));
        }
    }

    /** Section header row with a title, an optional subtitle and an optional chip. */
    public final void sectionHeader(String title, String subtitle, boolean showChip, WidgetTheme theme, WidgetScale scale, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(scale, "scale");
        composer.startRestartGroup(-731385944);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showChip) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(theme) ? 2048 : 1024;
        }
        // Skipping needs 9362 (0x2492) after the 0x2493 mask: the unchanged bit of all five groups
        // (2, 16, 128, 1024 and 8192) with bit 0 clear.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.changed(scale) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ItemRow gets the title, chip flag and subtitle; a null subtitle is compared and
            // passed on like any other value.
            Containers.container(Layouts.fillMaxWidth(ModifierCompanion.INSTANCE), 1,
                    ComposableLambdaKt.composableLambda(composer, -995364084, true, new ItemRow(theme, scale, title, showChip, subtitle)), composer, 3072, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new HabitGroupOrHeaderRestart(this, title, subtitle, showChip, theme, scale, changed));
        }
    }

    /** Small decorative glyph tinted with the accent colour. */
    public final void icon(WidgetTheme theme, Composer composer, int changed) {
        composer.startRestartGroup(1466097557);
        // Only theme is compared, because the image and its size of 14 are fixed.
        if ((((composer.changed(theme) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageResource painterResource = new ImageResource(2131165396);
            long accent = theme.accent;
            FixedColor tint = new FixedColor(accent);
            TintFilter colorFilter = new TintFilter(new Tint(tint));
            Containers.image(painterResource, Layouts.size(14), 0, colorFilter, composer, 32816);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SoploOrIconRestart(this, theme, changed, 1));
        }
    }

    /** A caption line, shown e.g. when a list has nothing to render. */
    public final void caption(String text, WidgetScale scale, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(scale, "scale");
        composer.startRestartGroup(-1682251669);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when text and scale are both unchanged (2 + 16 = 18) and bit 0 is clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(scale) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Layouts.fillMaxSize(ModifierCompanion.INSTANCE);
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -488068023, true, new LabelText(text, scale, 1));
            // The label is centred in a box that fills all the space the parent gives it.
            Containers.box(modifier, Alignments.CENTER, content, composer, 384, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new CardOrCaptionRestart(this, text, scale, changed, 1));
        }
    }

    /** Vertical space; {@code height} defaults to 6 when bit 0 of {@code defaults} is set. */
    public final void spacer(int height, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-621630485);
        int useDefault = defaults & 1;
        // With the default in use, changed is ORed with 6 and height is not compared, so only bit
        // 0 decides the skip. Otherwise height is compared when its group is empty.
        if (((useDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(height) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                // Because height is overwritten here, the restart object below also stores 6:
                // spacer(0, composer, 0, 1) draws 6 and re-runs with 6.
                height = 6;
            }
            Spacers.spacer(Layouts.height(ModifierCompanion.INSTANCE, height), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SpacerRestart(this, height, changed, defaults));
        }
    }

    /** 1dp full-width hairline divider. */
    public final void divider(Composer composer, int changed) {
        composer.startRestartGroup(1213975294);
        // The divider has no input besides this instance, so only changedInstance(this) and the
        // caller's bits decide the skip.
        if ((((composer.changedInstance(this) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A box 1 high across the full width, painted with dividerColor, draws the line.
            Containers.box(Layouts.background(Layouts.height(Layouts.fillMaxWidth(ModifierCompanion.INSTANCE), 1), dividerColor), null, ComposableHolder.TWO, composer, 384, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new DividerRestart(this, changed));
        }
    }

    /**
     * Single task row, clickable with {@code onToggle}. {@code bottomPadding} defaults to 0 when bit 6 of
     * {@code defaults} is set.
     */
    public final void taskRow(Task task, WidgetTheme theme, WidgetScale scale, boolean singleLine, int maxLines, Modifier onToggle, float bottomPadding, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(-1566770691);
        int dirty;
        // Six inputs are compared only where the caller's group is empty; each adds its unchanged
        // bit (2, 16, 128, 1024, 8192 or 65536) or the changed bit at twice that value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(task) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(theme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(maxLines) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(onToggle) ? 131072 : 65536;
        }
        // When bit 6 of defaults is set, the padding group gets both bits (1572864 = 524288 +
        // 1048576). The skip mask keeps only 524288, the unchanged bit.
        int useDefaultPadding = defaults & 0x40;
        int paddingBits = 1572864;
        if (useDefaultPadding == 0) {
            if ((0x180000 & changed) == 0) {
                // Compare with the remembered padding and store the new one when it differs.
                Object previous = composer.rememberedValue();
                // The padding is kept in a remembered slot and compared as a Float. On the first
                // pass the slot holds Composer.Empty, which is not a Float, so the value is stored
                // and flagged as changed (1048576).
                if (previous instanceof Float && bottomPadding == ((Number) previous).floatValue()) {
                    paddingBits = 524288;
                } else {
                    composer.updateRememberedValue(bottomPadding);
                    paddingBits = 1048576;
                }
                dirty |= paddingBits;
            }
        } else {
            dirty |= paddingBits;
        }
        // 599186 is 0x92492, the unchanged bit of all seven groups with bit 0 clear. A changed
        // padding sets 1048576, which the mask drops, so 524288 is missing and the row is drawn.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultPadding != 0) {
                // The default is applied only when the row is drawn, and the restart object then
                // stores 0.
                bottomPadding = 0;
            }
            // onToggle is chained onto the padded full-width modifier that hosts the row content.
            Containers.container(Layouts.paddingBottom(Layouts.fillMaxWidth(ModifierCompanion.INSTANCE), bottomPadding, 0.0F, 11).then(onToggle), 1,
                    ComposableLambdaKt.composableLambda(composer, 2010463841, true, new TaskRowContent(task, theme, scale, maxLines, singleLine)), composer, 3072, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new TaskRowRestart(this, task, theme, scale, singleLine, maxLines, onToggle, bottomPadding, changed, defaults));
        }
    }
}
