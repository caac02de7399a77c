// Stands in for android.databinding.ViewDataBinding: finds a layout's bound views by tag, id and
// include, keeps the root, and runs the bindings on the main thread after a change.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The root view of the layout. */
    private final View root;

    private ViewDataBinding containingBinding;
    private boolean pendingRebind;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // The real class defers this until the root is attached to a window; this stub runs
            // the bindings on detached views too.
            executeBindingsOn(ViewDataBinding.this);
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored here; the real class keeps the
        // component and one observer slot per local field.
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** Runs another binding's pending work now (an included binding's, or this one's). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /** Runs the bindings on the main thread soon; an included binding asks the one that holds it. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // The real class waits for a Choreographer frame on newer platforms; this stub always
        // posts to a main-thread Handler.
        mainHandler.post(rebind);
    }

    /** Makes an included binding rebind as part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Keeps this binding on its root view. */
    protected void setRootTag(View view) {
        // The real class stores itself under the dataBinding id key on newer platforms, keeping
        // the plain tag; this stub overwrites that tag.
        view.setTag(this);
    }

    /** BaseObservable.notifyPropertyChanged: no property callbacks can be added here, so none to call. */
    protected void notifyPropertyChanged(int fieldId) {
    }

    /** ViewDataBinding.IncludedLayouts: the layouts included under each tagged view. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The includes that are direct children of the view in slot index. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Fills numBindings slots from the view tree under root: the root (tag "layout/<name>_0") and
     * views tagged "binding_N" go to slot 0 and N, untagged views whose id is in viewsWithIds to
     * the slot given there, and a registered include that is a direct child of a tagged view to
     * its slot, as the binding the mapper builds for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = parseTagInt(tag.substring(tag.lastIndexOf('_') + 1));
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = parseTagInt(tag.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = includes == null || indexInIncludes < 0 ? null : includes.layouts[indexInIncludes];
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childTag = child.getTag() instanceof String ? (String) child.getTag() : null;
            int includeIndex = -1;
            if (includedLayouts != null && childTag != null && childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                String name = childTag.substring("layout/".length(), childTag.length() - 2);
                for (int j = minInclude; j < includedLayouts.length && includeIndex < 0; j++) {
                    if (includedLayouts[j].equals(name)) {
                        includeIndex = j;
                    }
                }
            }
            if (includeIndex >= 0) {
                minInclude = includeIndex + 1;
                int index = includes.indexes[indexInIncludes][includeIndex];
                if (bindings[index] == null) {
                    // Only a one-view include is matched; the real class also binds an included
                    // merge layout spread over several children.
                    bindings[index] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[indexInIncludes][includeIndex]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException notANumber) {
            return -1;
        }
    }
}
