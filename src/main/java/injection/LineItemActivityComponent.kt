package injection

/** The activity component's injector for the LineItemActivity screen, which has no injected fields. */
interface LineItemActivityComponent
