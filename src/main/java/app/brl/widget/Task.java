/*
 * Immutable task value: an id, content, an optional time, done and rolled-over flags, and an
 * optional section, with equality over all six fields.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;

public final class Task {
    public final String id;
    public final String content;
    public final String time;
    public final boolean done;
    public final boolean rolledOver;
    public final String section;

    public Task(String id, String content, String time, boolean done, boolean rolledOver, String section) {
        this.id = id;
        this.content = content;
        this.time = time;
        this.done = done;
        this.rolledOver = rolledOver;
        this.section = section;
    }

    /**
     * Fields are compared in declaration order, returning false at the first mismatch; strings go
     * through areEqual, so null matches only null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Task) {
                Task task = (Task) other;
                if (Intrinsics.areEqual(this.id, task.id) && Intrinsics.areEqual(this.content, task.content)
                        && Intrinsics.areEqual(this.time, task.time) && this.done == task.done
                        && this.rolledOver == task.rolledOver) {
                    return Intrinsics.areEqual(this.section, task.section);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * id and content are hashed without null checks and must be non-null, while time and section
     * add 0 when null. Because done is added two multiplications before the end, two tasks that
     * differ only in done hash (1237 - 1231) * 961 = 5766 apart.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = (hash + this.content.hashCode()) * 31;
        String time = this.time;
        hash = (hash + (time == null ? 0 : time.hashCode())) * 31;
        hash = (hash + Boolean.hashCode(this.done)) * 31;
        hash = (hash + Boolean.hashCode(this.rolledOver)) * 31;
        String section = this.section;
        return hash + (section != null ? section.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Task(id=" + this.id + ", content=" + this.content + ", time=" + this.time
                + ", done=" + this.done + ", rolledOver=" + this.rolledOver + ", section=" + this.section + ")";
    }
}
