package address.list

/** Told which address (its id) the user picked in an address list. */
interface AddressSelectionHandler {
    fun onAddressSelected(addressId: String?)
}
