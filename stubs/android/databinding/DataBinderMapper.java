// Stands in for android.databinding.DataBinderMapper: gives the binding class for a layout's root.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The mappers this one relies on for layouts it does not register. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
