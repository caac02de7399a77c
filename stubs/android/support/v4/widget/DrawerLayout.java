// Stands in for android.support.v4.widget.DrawerLayout: the content child fills the layout, the
// child laid out with gravity start is the drawer, shown over the content while open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** DrawerLayout.DrawerListener: a(drawer) when it opens, b(drawer) when it closes. */
    public interface DrawerListener {
        void a(View drawerView);

        void b(View drawerView);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT) {
                drawer = child;
                drawer.setVisibility(GONE);
            }
        }
    }

    /** addDrawerListener. */
    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** openDrawer(START). */
    public void a() {
        if (drawer != null && !c()) {
            drawer.setVisibility(VISIBLE);
            for (DrawerListener listener : listeners) {
                listener.a(drawer);
            }
        }
    }

    /** closeDrawer(START). */
    public void b() {
        if (c()) {
            drawer.setVisibility(GONE);
            for (DrawerListener listener : listeners) {
                listener.b(drawer);
            }
        }
    }

    /** isDrawerOpen(START). */
    public boolean c() {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }
}
