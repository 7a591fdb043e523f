package injection

/** The activity component's injector for the DetailsActivity screen, which has no injected fields. */
interface DetailsActivityComponent
