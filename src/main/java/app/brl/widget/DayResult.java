/*
 * Marker type for the outcomes of a day lookup; DaySuccess is one implementation.
 */
package app.brl.widget;

public interface DayResult {
}
