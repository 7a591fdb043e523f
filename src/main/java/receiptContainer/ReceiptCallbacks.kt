package receiptContainer

/** The comment editor's callbacks: [onSubmit] takes a comment as HTML and the flag its submit passes on. */
class ReceiptCallbacks(var onSubmit: ((String, Boolean) -> Unit)? = null)
