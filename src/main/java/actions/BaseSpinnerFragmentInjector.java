package actions;

/** Has no members. HiltBaseFragment only casts its component to this type during its first attach. */
public interface BaseSpinnerFragmentInjector {
}
