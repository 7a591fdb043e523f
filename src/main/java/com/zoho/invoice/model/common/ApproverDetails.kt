package com.zoho.invoice.model.common

import java.io.Serializable

/** An approver of a record. The contact only carries it. */
class ApproverDetails : Serializable
