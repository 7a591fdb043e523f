package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's component holder, under the name its callers use; an implementer overrides either method. */
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
    default Object getComponent() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
