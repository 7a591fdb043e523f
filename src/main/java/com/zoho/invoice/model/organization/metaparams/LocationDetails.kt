package com.zoho.invoice.model.organization.metaparams

/** A branch or location of the organisation, as the lists read from the stored branches name it. */
typealias LocationDetails = MetaParamsData.BranchLocation
