package values;

/**
 * What a setting's value is given as: unspecified, the default, one value or a range of values.
 */
public abstract class ValueSpec {
}
