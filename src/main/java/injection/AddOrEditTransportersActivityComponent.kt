package injection

/** The activity component's injector for the transporter form's screen, which has no injected fields. */
interface AddOrEditTransportersActivityComponent
