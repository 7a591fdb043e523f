package injection

/** The activity component's injector for the expense flow's host, which has no injected fields. */
interface ExpenseActivityComponent
