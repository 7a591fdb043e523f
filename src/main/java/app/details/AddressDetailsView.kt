package app.details

/** What the e-invoice details helpers are handed on as. */
interface AddressDetailsView
