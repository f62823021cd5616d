package id.go.pelnodex.asn.mtqnasional2018.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid of spanCount columns; with includeEdge the same gap also
 * runs along the outer edges.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacingPx;
    private boolean includeEdge;

    public SpacingItemDecoration(int spanCount, int spacingPx, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingPx = spacingPx;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up its share of the gaps, so all cells keep the same width.
        if (includeEdge) {
            // For example, with spanCount 3 and spacing 12, columns get left/right 12/4, 8/8 and
            // 4/12. That is 16 px off every cell and 12 px in each gap.
            outRect.left = spacingPx - column * spacingPx / spanCount;
            outRect.right = (column + 1) * spacingPx / spanCount;
            // Only the first row gets a top gap. Lower rows get theirs from the bottom gap of the
            // row above.
            if (position < spanCount) {
                outRect.top = spacingPx;
            }
            outRect.bottom = spacingPx;
        } else {
            // For example, with spanCount 3 and spacing 12, columns get left/right 0/8, 4/4 and
            // 8/0. That is 8 px off every cell, with no gap at the outer edges.
            outRect.left = column * spacingPx / spanCount;
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount;
            if (position >= spanCount) {
                outRect.top = spacingPx;
            }
        }
    }
}
