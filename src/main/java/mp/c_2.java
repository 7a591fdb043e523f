package mp;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name the Hilt_* classes use; s0 is generatedComponent. */
public interface c_2 extends GeneratedComponentManager<Object> {
    Object s0();

    @Override
    default Object generatedComponent() {
        return s0();
    }
}
