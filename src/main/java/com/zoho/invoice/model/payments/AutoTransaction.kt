package com.zoho.invoice.model.payments

import java.io.Serializable

/** The recurring payment a payment was made by (`autotransaction`); no screen reads its fields. */
class AutoTransaction : Serializable
