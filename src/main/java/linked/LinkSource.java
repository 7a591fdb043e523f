package linked;

/** The component a SelectionBuilder-built option handler takes its bindings from. */
public interface LinkSource {
}
