package com.zoho.invoice.model.common

import java.io.Serializable

/**
 * One electronic document interchange format the organisation can send documents in, as listed in
 * the general preferences. No screen reads its fields yet.
 */
class SupportedEDIFormat : Serializable
