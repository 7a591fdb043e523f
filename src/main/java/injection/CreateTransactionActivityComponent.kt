package injection

/** The activity component's injector for the CreateTransactionActivity screen, which has no injected fields. */
interface CreateTransactionActivityComponent
