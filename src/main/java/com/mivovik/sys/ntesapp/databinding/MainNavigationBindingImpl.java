/*
 * Builds the main navigation binding from an inflated view tree and drives its two included
 * bindings. The public constructor walks the tree once with mapBindings, which uses the static
 * index tables to place each view into one slot of an eight-entry array. The private constructor
 * then casts those slots into fields. The layout has no variables of its own, so every binding
 * pass just runs the toolbar and menu bindings.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class MainNavigationBindingImpl extends MainNavigationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The first argument is the slot of the view that holds the include: the menu layout sits
        // inside the navigation view in slot 2, and its binding lands in slot 4.
        sIncludes.setIncludes(
            2,
            new String[] {"main_navigation_layout"},
            new int[] {4},
            new int[] {R.layout.main_navigation_layout});
        sIncludes.setIncludes(
            1,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ll_ad, 7);
    }
    /**
     * Starts with every bit set, so a pass counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout drawerContentLayout;

    public MainNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adLayout receives slot 7, the view with id R.id.ll_ad.
        super(bindingComponent, root
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mivovik.sys.ntesapp.databinding.MenuBaseBinding) bindings[4]
            , (android.support.design.widget.NavigationView) bindings[2]
            , (com.mivovik.sys.ntesapp.utils.FullLengthRecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[3]
            );
        // Clears the tag that mapBindings matched on, leaving the view tag free for other use.
        this.drawerLayout.setTag(null);
        this.drawerContentLayout = (android.widget.LinearLayout) bindings[1];
        this.drawerContentLayout.setTag(null);
        this.navigationView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass binds the whole tree, including both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        navigationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; an included binding with pending work also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (navigationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(navigationLayout);
    }
}
