/*
 * Renders one row in a widget row scope, in one of two layouts chosen by kind. The DaySummary
 * constructor gives a day header: a day label, an optional empty detail text, and the position
 * number in the accent color. The Task constructor gives a task line: a status icon, a cleaned
 * title, and a trailing marker. Titles pass three stages in order. Tag words are dropped, then a
 * space-free title whose host part has a dot is cut to host and first path segment, and finally
 * that segment is percent-decoded.
 */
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
    /**
     * Selects the branch in invoke: 0 draws the day header, and any other value falls to the task
     * branch, which casts data to Task.
     */
    public final int kind;
    public final WidgetTheme colors;
    public final WidgetScale dimens;
    /**
     * Holds a DaySummary when kind is 0 and a Task when kind is 1. invoke casts it according to
     * kind, so the two must agree.
     */
    public final Object data;
    /**
     * In the header this number is printed as the trailing text. In a task line it is passed as
     * the fourth argument of Containers.text for the title.
     */
    public final int position;
    public final boolean showLabel;

    /**
     * Task-line constructor; here showLabel decides whether the task's time may appear at the
     * row's end.
     */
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
                String dateText = ((DaySummary) this.data).date;
                Object parsed;
                // SimpleDateFormat.parse throws on text that does not match yyyy-MM-dd. The
                // failure is wrapped as a Result.Failure and turned into a null date below, so a
                // malformed date string is shown as is instead of failing the row.
                try {
                    parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateText);
                } catch (Throwable parseError) {
                    parsed = ResultKt.createFailure(parseError);
                }
                Date date = (Date) (parsed instanceof Result.Failure ? null : parsed);
                String dayLabel = dateText;
                if (date != null) {
                    // today gets no label, tomorrow and later days get a name
                    Calendar today = Calendar.getInstance();
                    // Both calendars are cut to midnight, so the difference counts whole days
                    // whatever the time of day.
                    today.set(Calendar.HOUR_OF_DAY, 0);
                    today.set(Calendar.MINUTE, 0);
                    today.set(Calendar.SECOND, 0);
                    today.set(Calendar.MILLISECOND, 0);
                    Calendar day = Calendar.getInstance();
                    day.setTime(date);
                    day.set(Calendar.HOUR_OF_DAY, 0);
                    day.set(Calendar.MINUTE, 0);
                    day.set(Calendar.SECOND, 0);
                    day.set(Calendar.MILLISECOND, 0);
                    // Dividing by 86,400,000 ms per day and rounding absorbs 23- or 25-hour days
                    // around daylight-saving changes. A 23-hour gap gives 0.958, which rounds to
                    // 1.
                    int dayOffset = (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 8.64E7d);
                    if (dayOffset == 0) {
                        dayLabel = "";
                    } else if (dayOffset != 1) {
                        String weekday = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
                        if (weekday.length() != 0) {
                            String firstLetter = weekday.substring(0, 1);
                            // Only the first letter is upper-cased, using Locale.ROOT so locale
                            // casing rules do not apply; monday becomes Monday. An empty name is
                            // used as is.
                            String upperCase = firstLetter.toUpperCase(Locale.ROOT);
                            String restOfName = weekday.substring(1);
                            dayLabel = upperCase.concat(restOfName);
                        } else {
                            dayLabel = weekday;
                        }
                    } else {
                        // Offset 1 gets this fixed literal instead of a weekday name.
                        dayLabel = "Ma\u00f1ana";
                    }
                }
                TextSize textSize = new TextSize(TextUnitKt.getSp(this.dimens.fontSize));
                FontWeightValue fontWeight = new FontWeightValue(500);
                // The day label is drawn in the deadline gradient at weight 500. The weighted
                // spacer after it pushes the remaining items to the row's end.
                Containers.text(dayLabel, null, new LabelStyle(WidgetSections.deadlineGradient, textSize, fontWeight, null, 120), 1, composer, 3072, 2);
                Spacers.spacer(rowScope.weight(), composer, 0);
                // The optional detail text and its 3-unit gap sit in their own replaceable group,
                // so having or not having them keeps later slots aligned.
                composer.startReplaceableGroup(-589792231);
                if (this.showLabel) {
                    TextSize detailSize = new TextSize(TextUnitKt.getSp(this.dimens.spacing));
                    Containers.text("", null, new LabelStyle(WidgetSections.doneGradient, detailSize, null, null, 124), 0, composer, 6, 10);
                    Spacers.spacer(Layouts.width(3), composer, 0);
                }
                composer.endReplaceableGroup();
                // The trailing text is position as a string, drawn in the theme's accent color;
                // for example, position 3 prints as 3.
                String countText = String.valueOf(this.position);
                long accent = this.colors.accent;
                TextSize countSize = new TextSize(TextUnitKt.getSp(this.dimens.fontSize));
                FontWeightValue fontWeight2 = new FontWeightValue(500);
                Containers.text(countText, null, new LabelStyle(new FixedColor(accent), countSize, fontWeight2, null, 120), 0, composer, 0, 10);
                return Unit.INSTANCE;
            default:
                RowArea rowScope2 = (RowArea) scopeObj;
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                WidgetSections sections = WidgetSections.INSTANCE;
                Task task = (Task) this.data;
                boolean done = task.done;
                // done drives the status icon here and later also picks the title's color and font
                // style.
                sections.statusIcon(done, this.colors, this.dimens, composer2, 0);
                Spacers.spacer(Layouts.width(6), composer2, 0);
                String content = task.content;
                // drop @mention and #tag words from the title
                ArrayList kept = new ArrayList<>();
                nextWord:
                for (Object word : Strings.split(content, new char[]{})) {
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
                // Kept words are joined with single spaces; limit -1 means no truncation, so the
                // ellipsis argument never applies.
                String joined = Strings.trim(CollectionsKt.joinToString(kept, " ", "", "", -1, "...", null)).toString();
                // If every word was a tag, the join is empty and the whole trimmed content is used
                // instead, so a task titled only #urgent still shows text.
                if (joined.length() == 0) {
                    joined = Strings.trim(content).toString();
                }
                String title = Strings.trim(joined).toString();
                // a title that is a single link is shortened
                String label = title;
                // Only a non-empty title without a space is considered for shortening; any other
                // title is shown as is.
                if (title.length() != 0 && !Strings.contains(title, ' ')) {
                    String address;
                    if (Strings.startsWith(title, "https://")) {
                        address = title.substring(8);
                    } else if (Strings.startsWith(title, "http://")) {
                        address = title.substring(7);
                    } else if (!Strings.startsWith(title, "")) {
                        address = null;
                    } else {
                        address = title;
                    }
                    if (address != null) {
                        List parts = Strings.split(Strings.substringAfter(address, ""), new char[]{});
                        // The first split part is the host candidate. An empty list gives an empty
                        // host, which has no dot, so the label stays the full title.
                        String host = (String) (parts.isEmpty() ? null : parts.get(0));
                        if (host == null) {
                            host = "";
                        }
                        // A host without a dot leaves the label as the title. With a dot, the
                        // label becomes at least the host.
                        if (Strings.contains(host, '.')) {
                            label = host;
                            // the parts after the first one
                            int dropCount = parts.size() - 1;
                            Iterable rest;
                            // The branch chain copies every part after index 0. A one-part list
                            // gives nothing, a two-part list gives just its last element, which is
                            // index 1, and longer lists give indexes 1 to the end.
                            if (dropCount <= 0) {
                                rest = CollectionsKt.emptyList();
                            } else if (dropCount == 1) {
                                if (parts.isEmpty()) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                rest = CollectionsKt.listOf(parts.get(CollectionsKt.getLastIndex(parts)));
                            } else {
                                ArrayList copy = new ArrayList<>(dropCount);
                                if (parts instanceof RandomAccess) {
                                    int size = parts.size();
                                    for (int i2 = 1; i2 < size; i2++) {
                                        copy.add(parts.get(i2));
                                    }
                                } else {
                                    Iterator iterator = parts.listIterator(1);
                                    while (iterator.hasNext()) {
                                        copy.add(iterator.next());
                                    }
                                }
                                rest = copy;
                            }
                            String segment = null;
                            // Only the first non-empty later part is used. When none exists, the
                            // label stays as the host alone.
                            for (Object part : rest) {
                                if (((String) part).length() > 0) {
                                    segment = (String) part;
                                    break;
                                }
                            }
                            String path;
                            // The query and fragment are cut off, first at '?' and then at '#'. If
                            // nothing remains, the label stays as the host alone.
                            if (segment != null && (path = Strings.substringBefore(Strings.substringBefore(segment, '?'), '#')).length() != 0) {
                                StringBuilder sb = new StringBuilder().append(host).append("");
                                // percent-decode the segment; on any failure the raw text is kept
                                Object decoded;
                                try {
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    int i2 = 0;
                                    // A valid %XX escape writes one byte and advances three
                                    // characters. Any other character is written as its UTF-8
                                    // bytes, including a % with fewer than two characters after it
                                    // or with non-hex digits. The bytes are decoded as UTF-8 at
                                    // the end, so caf%C3%A9 gives c, a, f, 0xC3, 0xA9 and reads as
                                    // café.
                                    while (i2 < path.length()) {
                                        char c = path.charAt(i2);
                                        // i2 + 2 < length guarantees both hex positions exist: for
                                        // %41 at index 0 of a three-character path, 2 < 3 holds.
                                        if (c == '%' && i2 + 2 < path.length()) {
                                            String hexDigits = path.substring(i2 + 1, i2 + 3);
                                            Integer byteValue = null;
                                            boolean allHex = true;
                                            for (int i3 = 0; i3 < hexDigits.length(); i3++) {
                                                char hexChar = hexDigits.charAt(i3);
                                                // Both characters must pass this hex check before
                                                // any parsing is tried.
                                                if (!Character.isDigit(hexChar) && !Strings.contains("abcdefABCDEF", hexChar)) {
                                                    allHex = false;
                                                    break;
                                                }
                                            }
                                            if (allHex) {
                                                CharsKt.checkRadix(16);
                                                int length = hexDigits.length();
                                                if (length != 0) {
                                                    // base-16 parse with sign and overflow checks
                                                    char firstChar = hexDigits.charAt(0);
                                                    int limit = -2147483647;
                                                    int start = 0;
                                                    boolean negative = false;
                                                    boolean parsable = true;
                                                    // A leading character below '0' can only be a sign.
                                                    // A lone sign, or any other such character, makes
                                                    // the text unparsable, and byteValue stays null.
                                                    if (firstChar < '0') {
                                                        if (length == 1) {
                                                            parsable = false;
                                                        } else if (firstChar == '+') {
                                                            start = 1;
                                                        } else if (firstChar == '-') {
                                                            limit = Integer.MIN_VALUE;
                                                            start = 1;
                                                            negative = true;
                                                        } else {
                                                            parsable = false;
                                                        }
                                                    }
                                                    if (parsable) {
                                                        // The value is built as a negative number so the
                                                        // most negative int fits, then negated at the end
                                                        // unless a minus was read. For 41, result is -4
                                                        // after the 4 and -4*16-1 = -65 after the 1, giving
                                                        // byteValue 65.
                                                        int result = 0;
                                                        int limitBeforeMultiply = -59652323;
                                                        int pos = start;
                                                        while (true) {
                                                            if (pos >= length) {
                                                                byteValue = negative ? result : -result;
                                                                break;
                                                            }
                                                            int digit = Character.digit((int) hexDigits.charAt(pos), 16);
                                                            if (digit < 0) {
                                                                break;
                                                            }
                                                            // These checks stop parsing and leave byteValue null
                                                            // before result * 16 - digit could pass limit.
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
                                            // A parsed escape writes the low byte of its value and
                                            // skips all three characters. A failed one falls
                                            // through, and the % is written as an ordinary
                                            // character.
                                            if (byteValue != null) {
                                                byteArrayOutputStream.write(byteValue.intValue());
                                                i2 += 3;
                                                continue;
                                            }
                                        }
                                        byte[] bytes = String.valueOf(c).getBytes(Charsets.UTF_8);
                                        byteArrayOutputStream.write(bytes);
                                        i2++;
                                    }
                                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                                    decoded = new String(byteArray, Charsets.UTF_8);
                                } catch (Throwable decodeError) {
                                    // Any exception while decoding lands here, and the label then
                                    // uses the undecoded path.
                                    decoded = ResultKt.createFailure(decodeError);
                                }
                                // The label ends as host, the fixed string appended to it, and the
                                // decoded segment, or the raw segment when decoding failed.
                                label = sb.append((String) (decoded instanceof Result.Failure ? path : decoded)).toString();
                            }
                        }
                    }
                }
                // Done tasks use doneGradient with font style 2; open tasks use deadlineGradient
                // with style 0.
                ColorSource colorSource = done ? WidgetSections.doneGradient : WidgetSections.deadlineGradient;
                int fontSize = this.dimens.fontSize;
                int spacing = this.dimens.spacing;
                TextSize titleSize = new TextSize(TextUnitKt.getSp(fontSize));
                FontStyleValue fontStyle = new FontStyleValue(done ? 2 : 0);
                Containers.text(label, null, new LabelStyle(colorSource, titleSize, null, fontStyle, 92), this.position, composer2, 0, 2);
                Spacers.spacer(rowScope2.weight(), composer2, 0);
                // The three trailing markers exclude each other and use different group keys, so
                // switching between them replaces the group instead of reusing mismatched slots. A
                // rolled-over task shows the fixed literal in the theme's deadline color, and this
                // takes precedence over the time.
                if (task.rolledOver) {
                    composer2.startReplaceableGroup(1824524233);
                    FixedColor color = new FixedColor(this.colors.deadline);
                    TextSize lateSize = new TextSize(TextUnitKt.getSp(spacing));
                    Containers.text("ayer", null, new LabelStyle(color, lateSize, null, null, 124), 0, composer2, 6, 10);
                    composer2.endReplaceableGroup();
                } else if (this.showLabel && task.time != null) {
                    composer2.startReplaceableGroup(1824531782);
                    String time = task.time;
                    TextSize timeSize = new TextSize(TextUnitKt.getSp(spacing));
                    Containers.text(time, null, new LabelStyle(WidgetSections.doneGradient, timeSize, null, null, 124), 0, composer2, 0, 10);
                    composer2.endReplaceableGroup();
                } else {
                    // With no marker, an empty group is still emitted, keeping the group structure
                    // the same shape in all three cases.
                    composer2.startReplaceableGroup(726069395);
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Day-header constructor; it sets kind 0 and, unlike the task constructor, takes position
     * after showLabel.
     */
    public TaskRowContent(DaySummary daySummary, WidgetScale widgetScale, boolean showLabel, int position, WidgetTheme widgetTheme) {
        this.kind = 0;
        this.data = daySummary;
        this.dimens = widgetScale;
        this.showLabel = showLabel;
        this.position = position;
        this.colors = widgetTheme;
    }
}
