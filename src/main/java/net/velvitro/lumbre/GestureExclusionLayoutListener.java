/*
 * On every global layout pass, marks two strips in the bottom corners of the watched view as
 * system gesture exclusion areas, so that edge swipes starting there go to the app and not to the
 * system.
 */
package net.velvitro.lumbre;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Arrays;

public final class GestureExclusionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MainActivity activity;

    public GestureExclusionLayoutListener(View view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been measured yet reports a size of zero. Skipping that pass avoids
        // building rectangles with a negative or empty extent.
        if (width > 0 && height > 0) {
            // Exclude a 24dp strip on each edge, up to 200dp high from the bottom
            Rect[] rects = new Rect[2];
            MainActivity activity = this.activity;
            int edgeWidth = (int) (24 * activity.getResources().getDisplayMetrics().density);
            // Worked example: at density 2.75, 200dp is 550px and 24dp is 66px. If the view is
            // only 400px tall, the clamp makes the strips 400px high with top 0.
            int exclusionHeight = Math.min(height, (int) (200 * activity.getResources().getDisplayMetrics().density));
            int top;
            rects[0] = new Rect(0, top = height - exclusionHeight, edgeWidth, height);
            rects[1] = new Rect(width - edgeWidth, top, width, height);
            view.setSystemGestureExclusionRects(Arrays.asList(rects));
        }
    }
}
