package currency2;

/** The injector the activity component implements for CurrencyActivity, which has no injected fields. */
public interface CurrencyActivity_GeneratedInjector {
}
