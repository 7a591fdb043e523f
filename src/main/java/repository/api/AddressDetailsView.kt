package repository.api

/** What the repositories of this package are handed on as. */
interface AddressDetailsView
