package com.zoho.invoice.model.organization.metaparams

/** One compliance registration of the organisation, the element type of ComplianceRegistrationListType. */
class ComplianceRegistrationDetail
