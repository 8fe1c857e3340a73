package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import colorsources.ColorSource;
import colorvalues.FixedColor;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import scopes.RowArea;
import spacing.Spacers;
import support.Containers;
import support.Layouts;
import text.Strings;
import textstyles.FontStyleValue;
import textstyles.FontWeightValue;
import textstyles.LabelStyle;
import units.TextSize;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public final class TaskRowContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final WidgetTheme colors;
    public final WidgetScale dimens;
    public final Object data;
    public final int position;
    public final boolean showLabel;

    public TaskRowContent(Task task, WidgetTheme colors, WidgetScale widgetScale, int position, boolean showLabel) {
        this.kind = 1;
        this.data = task;
        this.colors = colors;
        this.dimens = widgetScale;
        this.position = position;
        this.showLabel = showLabel;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                RowArea rowScope = (RowArea) scopeObj;
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                String str = ((DaySummary) this.data).date;
                Object parsed;
                try {
                    parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(str);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                Date date = (Date) (parsed instanceof Result.Failure ? null : parsed);
                String strProcess = str;
                if (date != null) {
                    // today gets no label, tomorrow and later days get a name
                    Calendar instance = Calendar.getInstance();
                    instance.set(Calendar.HOUR_OF_DAY, 0);
                    instance.set(Calendar.MINUTE, 0);
                    instance.set(Calendar.SECOND, 0);
                    instance.set(Calendar.MILLISECOND, 0);
                    Calendar instance2 = Calendar.getInstance();
                    instance2.setTime(date);
                    instance2.set(Calendar.HOUR_OF_DAY, 0);
                    instance2.set(Calendar.MINUTE, 0);
                    instance2.set(Calendar.SECOND, 0);
                    instance2.set(Calendar.MILLISECOND, 0);
                    int iRound = (int) Math.round((instance2.getTimeInMillis() - instance.getTimeInMillis()) / 8.64E7d);
                    if (iRound == 0) {
                        strProcess = "";
                    } else if (iRound != 1) {
                        String strFormat = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
                        if (strFormat.length() != 0) {
                            String strSubstring = strFormat.substring(0, 1);
                            String upperCase = strSubstring.toUpperCase(Locale.ROOT);
                            String strSubstring2 = strFormat.substring(1);
                            strProcess = upperCase.concat(strSubstring2);
                        } else {
                            strProcess = strFormat;
                        }
                    } else {
                        strProcess = "Ma\u00f1ana";
                    }
                }
                long jSp2 = TextUnitKt.getSp(this.dimens.fontSize);
                TextSize textUnit = new TextSize(jSp2);
                FontWeightValue fontWeight = new FontWeightValue(500);
                Containers.text(strProcess, null, new LabelStyle(WidgetSections.deadlineGradient, textUnit, fontWeight, null, 120), 1, composer, 3072, 2);
                Spacers.spacer(rowScope.weight(), composer, 0);
                composer.startReplaceableGroup(-589792231);
                if (this.showLabel) {
                    long jSp3 = TextUnitKt.getSp(this.dimens.spacing);
                    TextSize textUnit2 = new TextSize(jSp3);
                    Containers.text("", null, new LabelStyle(WidgetSections.doneGradient, textUnit2, null, null, 124), 0, composer, 6, 10);
                    Spacers.spacer(Layouts.width(3), composer, 0);
                }
                composer.endReplaceableGroup();
                String strValueOf = String.valueOf(this.position);
                long accent = this.colors.accent;
                long jSp4 = TextUnitKt.getSp(this.dimens.fontSize);
                TextSize textUnit3 = new TextSize(jSp4);
                FontWeightValue fontWeight2 = new FontWeightValue(500);
                Containers.text(strValueOf, null, new LabelStyle(new FixedColor(accent), textUnit3, fontWeight2, null, 120), 0, composer, 0, 10);
                return Unit.INSTANCE;
            default:
                RowArea rowScope2 = (RowArea) scopeObj;
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                WidgetSections widgetSections3 = WidgetSections.INSTANCE;
                Task task = (Task) this.data;
                boolean z = task.done;
                widgetSections3.statusIcon(z, this.colors, this.dimens, (Composer) composer2, 0);
                Spacers.spacer(Layouts.width(6), composer2, 0);
                String str3 = task.content;
                // drop @mention and #tag words from the title
                ArrayList kept = new ArrayList<>();
                nextWord:
                for (Object word : Strings.split(str3, new char[]{})) {
                    String token = (String) word;
                    if (token.length() > 0) {
                        if (token.length() >= 2 && (token.charAt(0) == '@' || token.charAt(0) == '#')) {
                            String tag = token.substring(1);
                            scan:
                            for (int i = 0; i < tag.length(); i++) {
                                if (Character.isLetter(tag.charAt(i))) {
                                    for (int k = 0; k < tag.length(); k++) {
                                        char ch = tag.charAt(k);
                                        if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_' && ch != '/') {
                                            break scan;
                                        }
                                    }
                                    continue nextWord;
                                }
                            }
                        }
                        kept.add(word);
                    }
                }
                String strJoinToString = Strings.trim(CollectionsKt.joinToString(kept, " ", "", "", -1, "...", null)).toString();
                if (strJoinToString.length() == 0) {
                    strJoinToString = Strings.trim(str3).toString();
                }
                String strTrim = Strings.trim(strJoinToString).toString();
                // a title that is a single link is shortened
                String label = strTrim;
                if (strTrim.length() != 0 && !Strings.contains(strTrim, ' ')) {
                    String address;
                    if (Strings.startsWith(strTrim, "https://")) {
                        address = strTrim.substring(8);
                    } else if (Strings.startsWith(strTrim, "http://")) {
                        address = strTrim.substring(7);
                    } else if (!Strings.startsWith(strTrim, "")) {
                        address = null;
                    } else {
                        address = strTrim;
                    }
                    if (address != null) {
                        List listSplit = Strings.split(Strings.substringAfter(address, ""), new char[]{});
                        String str4 = (String) (listSplit.isEmpty() ? null : listSplit.get(0));
                        if (str4 == null) {
                            str4 = "";
                        }
                        if (Strings.contains(str4, '.')) {
                            label = str4;
                            // the parts after the first one
                            int dropCount = listSplit.size() - 1;
                            Iterable rest;
                            if (dropCount <= 0) {
                                rest = CollectionsKt.emptyList();
                            } else if (dropCount == 1) {
                                if (listSplit.isEmpty()) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                rest = CollectionsKt.listOf(listSplit.get(CollectionsKt.getLastIndex(listSplit)));
                            } else {
                                ArrayList copy = new ArrayList<>(dropCount);
                                if (listSplit instanceof RandomAccess) {
                                    int size = listSplit.size();
                                    for (int i2 = 1; i2 < size; i2++) {
                                        copy.add(listSplit.get(i2));
                                    }
                                } else {
                                    Iterator iterator = listSplit.listIterator(1);
                                    while (iterator.hasNext()) {
                                        copy.add(iterator.next());
                                    }
                                }
                                rest = copy;
                            }
                            String segment = null;
                            for (Object part : rest) {
                                if (((String) part).length() > 0) {
                                    segment = (String) part;
                                    break;
                                }
                            }
                            String strSubstringBefore;
                            if (segment != null && (strSubstringBefore = Strings.substringBefore(Strings.substringBefore(segment, '?'), '#')).length() != 0) {
                                StringBuilder sb = new StringBuilder().append(str4).append("");
                                // percent-decode the segment; on any failure the raw text is kept
                                Object decoded;
                                try {
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    int i2 = 0;
                                    while (i2 < strSubstringBefore.length()) {
                                        char cCharAt = strSubstringBefore.charAt(i2);
                                        if (cCharAt == '%' && i2 + 2 < strSubstringBefore.length()) {
                                            String strSubstring3 = strSubstringBefore.substring(i2 + 1, i2 + 3);
                                            Integer numValueOf = null;
                                            boolean allHex = true;
                                            for (int i3 = 0; i3 < strSubstring3.length(); i3++) {
                                                char cCharAt2 = strSubstring3.charAt(i3);
                                                if (!Character.isDigit(cCharAt2) && !Strings.contains("abcdefABCDEF", cCharAt2)) {
                                                    allHex = false;
                                                    break;
                                                }
                                            }
                                            if (allHex) {
                                                CharsKt.checkRadix(16);
                                                int length = strSubstring3.length();
                                                if (length != 0) {
                                                    // base-16 parse with sign and overflow checks
                                                    char cCharAt3 = strSubstring3.charAt(0);
                                                    int limit = -2147483647;
                                                    int start = 0;
                                                    boolean negative = false;
                                                    boolean parsable = true;
                                                    if (cCharAt3 < '0') {
                                                        if (length == 1) {
                                                            parsable = false;
                                                        } else if (cCharAt3 == '+') {
                                                            start = 1;
                                                        } else if (cCharAt3 == '-') {
                                                            limit = Integer.MIN_VALUE;
                                                            start = 1;
                                                            negative = true;
                                                        } else {
                                                            parsable = false;
                                                        }
                                                    }
                                                    if (parsable) {
                                                        int result = 0;
                                                        int limitBeforeMultiply = -59652323;
                                                        int pos = start;
                                                        while (true) {
                                                            if (pos >= length) {
                                                                numValueOf = negative ? result : -result;
                                                                break;
                                                            }
                                                            int digit = Character.digit((int) strSubstring3.charAt(pos), 16);
                                                            if (digit < 0) {
                                                                break;
                                                            }
                                                            if (result < limitBeforeMultiply) {
                                                                if (limitBeforeMultiply != -59652323) {
                                                                    break;
                                                                }
                                                                limitBeforeMultiply = limit / 16;
                                                                if (result < limitBeforeMultiply) {
                                                                    break;
                                                                }
                                                            }
                                                            int shifted = result * 16;
                                                            if (shifted < limit + digit) {
                                                                break;
                                                            }
                                                            result = shifted - digit;
                                                            pos++;
                                                        }
                                                    }
                                                }
                                            }
                                            if (numValueOf != null) {
                                                byteArrayOutputStream.write(numValueOf.intValue());
                                                i2 += 3;
                                                continue;
                                            }
                                        }
                                        byte[] bytes = String.valueOf(cCharAt).getBytes(Charsets.UTF_8);
                                        byteArrayOutputStream.write(bytes);
                                        i2++;
                                    }
                                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                                    decoded = new String(byteArray, Charsets.UTF_8);
                                } catch (Throwable th2) {
                                    decoded = ResultKt.createFailure(th2);
                                }
                                label = sb.append((String) (decoded instanceof Result.Failure ? strSubstringBefore : decoded)).toString();
                            }
                        }
                    }
                }
                ColorSource colorSource = z ? WidgetSections.doneGradient : WidgetSections.deadlineGradient;
                int fontSize = this.dimens.fontSize;
                int spacing = this.dimens.spacing;
                long jSp5 = TextUnitKt.getSp(fontSize);
                TextSize textUnit4 = new TextSize(jSp5);
                FontStyleValue fontStyle = new FontStyleValue(z ? 2 : 0);
                Containers.text(label, null, new LabelStyle(colorSource, textUnit4, null, fontStyle, 92), this.position, composer2, 0, 2);
                Spacers.spacer(rowScope2.weight(), composer2, 0);
                if (task.rolledOver) {
                    composer2.startReplaceableGroup(1824524233);
                    FixedColor color = new FixedColor(this.colors.deadline);
                    long jSp6 = TextUnitKt.getSp(spacing);
                    TextSize textUnit5 = new TextSize(jSp6);
                    Containers.text("ayer", null, new LabelStyle(color, textUnit5, null, null, 124), 0, composer2, 6, 10);
                    composer2.endReplaceableGroup();
                } else if (this.showLabel && task.time != null) {
                    composer2.startReplaceableGroup(1824531782);
                    String str5 = task.time;
                    TextSize textUnit6 = new TextSize(TextUnitKt.getSp(spacing));
                    Containers.text(str5, null, new LabelStyle(WidgetSections.doneGradient, textUnit6, null, null, 124), 0, composer2, 0, 10);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(726069395);
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
        }
    }

    public TaskRowContent(DaySummary daySummary, WidgetScale widgetScale, boolean showLabel, int position, WidgetTheme widgetTheme) {
        this.kind = 0;
        this.data = daySummary;
        this.dimens = widgetScale;
        this.showLabel = showLabel;
        this.position = position;
        this.colors = widgetTheme;
    }
}
