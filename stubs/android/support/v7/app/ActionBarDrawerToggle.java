// Stands in for android.support.v7.app.ActionBarDrawerToggle: puts a drawer
// icon on the toolbar and turns it as the drawer opens and closes.
package android.support.v7.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    public DrawerLayout drawerLayout;
    public Drawable drawerIcon;
    /** Whether the drawer icon is shown. */
    public boolean drawerIndicatorEnabled = true;
    /** Content descriptions of the icon while the drawer is closed and open (none given). */
    public int openDrawerContentDescRes;
    public int closeDrawerContentDescRes;

    private final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.drawerIcon = new DrawerIcon(activity.getResources().getDisplayMetrics().density);
    }

    public void setActionBarUpIndicator(Drawable icon, int contentDescription) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescription);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
    }

    /** 0 closed, 1 open. */
    public void setPosition(float position) {
        ((DrawerIcon) drawerIcon).setPosition(position);
    }

    /** Three bars, turned a half turn while the drawer is open. */
    private static final class DrawerIcon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;
        private float position;

        DrawerIcon(float density) {
            size = Math.round(24 * density);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(2 * density);
        }

        void setPosition(float position) {
            this.position = position;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            float w = size * 0.7f;
            float left = r.exactCenterX() - w / 2;
            canvas.save();
            canvas.rotate(180 * position, r.exactCenterX(), r.exactCenterY());
            for (int i = -1; i <= 1; i++) {
                float y = r.exactCenterY() + i * size * 0.25f;
                canvas.drawLine(left, y, left + w, y, paint);
            }
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
