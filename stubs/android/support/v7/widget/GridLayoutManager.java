// Stands in for android.support.v7.widget.GridLayoutManager: items in rows of spanCount equal
// columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
