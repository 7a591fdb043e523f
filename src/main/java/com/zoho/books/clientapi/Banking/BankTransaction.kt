package com.zoho.books.clientapi.Banking

import java.io.Serializable

/**
 * A bank transaction handed between screens under "bank_transaction" and listed among a payment's
 * imported transactions; its callers read no field of it yet.
 */
class BankTransaction : Serializable
