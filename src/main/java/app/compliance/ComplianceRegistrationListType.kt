/*
 * A Gson type token that keeps the generic element type, so that JSON parses into an ArrayList of
 * ComplianceRegistrationDetail.
 */
package app.compliance

import com.google.gson.reflect.TypeToken
import com.zoho.invoice.model.organization.metaparams.ComplianceRegistrationDetail

class ComplianceRegistrationListType : TypeToken<java.util.ArrayList<ComplianceRegistrationDetail>>()
