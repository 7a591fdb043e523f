package mp;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name BaseListFilterBottomSheet uses; component is generatedComponent. */
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
