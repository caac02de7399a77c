package com.mivovik.sys.ntesapp.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class FareClassBindingImpl extends FareClassBinding {
    private static final b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final CardView cardRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three text views take slots 1 to 3 and the CardView root takes slot 0, which gives
        // the count of 4 below.
        sViewsWithIds.put(R.id.tv_class, 1);
        sViewsWithIds.put(R.id.tv_class_val, 2);
        sViewsWithIds.put(R.id.tv_fare_val, 3);
    }

    public FareClassBindingImpl(android.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FareClassBindingImpl(android.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextViewRegular) bindings[1], (TextViewRegular) bindings[2], (TextViewRegular) bindings[3]
        );
        // Slot 0 must be a CardView, or this cast throws. The card is kept private and is not
        // exposed as a field.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        a(root);
        c();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
