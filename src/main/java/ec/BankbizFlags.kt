package ec

/**
 * Flags of the banking entry screen that last for the process: whether it has already been opened
 * (and its organisation checks passed) in this run.
 */
object BankbizFlags {
    @JvmField
    var isOpenedFromOtherBank: Boolean = false
}
