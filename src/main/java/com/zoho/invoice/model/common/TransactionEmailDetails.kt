package com.zoho.invoice.model.common

import java.io.Serializable

/** A transaction's e-mail as the e-mail screen's callback receives it; no file reads its fields. */
class TransactionEmailDetails : Serializable
