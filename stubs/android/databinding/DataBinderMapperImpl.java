// Stands in for the generated android.databinding.DataBinderMapperImpl (a MergedDataBinderMapper):
// the app's mapper and, through collectDependencies, every mapper it relies on, asked in turn.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DataBinderMapperImpl {

    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        addMapper(new com.mivovik.sys.ntesapp.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        // MergedDataBinderMapper skips a mapper class it already holds; this stub adds repeats
        // again, with their dependencies.
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
