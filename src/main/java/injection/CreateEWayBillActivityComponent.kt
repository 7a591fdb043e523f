package injection

/** The activity component's injector for the e-way bill form's screen, which has no injected fields. */
interface CreateEWayBillActivityComponent
