package app.di;

/**
 * The activity-retained component (Hilt's ActivityRetainedC) as ModuleComponentImpl implements it:
 * its retained lifecycle and the builder of its activity components.
 */
public abstract class ModuleBase implements linked.LinkTarget {
    public abstract ep.a_2 provideService();

    public abstract ComponentHolder createParams();
}
