/*
 * A smooth scroller that lands its target centred in the RecyclerView. It asks the held layout
 * manager for the direction toward positions that are not yet laid out.
 */
package app.scroll;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final LinearLayoutManager layoutManager;
    public CenterSmoothScroller(LinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    // Moves the item so that its center lines up with the center of the box.
    @Override
    public final int calculateDtToFit(int itemPosition, int itemSize, int boxStart, int boxEnd, int snapPreference) {
        // LinearSmoothScroller passes the view's start and end edges as the first two arguments.
        // For example, a view at 100..300 in a box at 0..1000 gives 500 - 200 = 300, which shifts
        // the view to 400..600. snapPreference is ignored, and integer division truncates odd
        // sums.
        return ((boxEnd + boxStart) / 2) - ((itemSize + itemPosition) / 2);
    }

    @Override
    public final int getVerticalSnapPreference() {
        // The value -1 is LinearSmoothScroller.SNAP_TO_START, but calculateDtToFit above ignores
        // the snap preference.
        return -1;
    }
    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // Delegating here lets the scroller move toward a target position before its view exists.
        return this.layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
