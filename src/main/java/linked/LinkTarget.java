package linked;

/** The component a SelectionBuilder-built option handler is bound into. */
public interface LinkTarget {
}
