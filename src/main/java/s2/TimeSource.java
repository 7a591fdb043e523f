package s2;

/** A clock the invoice view models read the current time from, in milliseconds. */
public interface TimeSource {
    long now();
}
