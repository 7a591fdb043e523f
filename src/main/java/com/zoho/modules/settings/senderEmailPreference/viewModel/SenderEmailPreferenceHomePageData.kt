/*
 * Turns the loaded sender email configuration into the three grouped lists the home screen
 * renders, in one pass over the response's domain entries. Each entry is routed by its public and
 * unauthenticated flags to one of three list builders, while a shared Boolean array records for
 * each group whether anything was left out. Lists and flags are combined into the result map only
 * after the loop, so every group is present even when the response has no details.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceResponseModel

import java.util.EnumMap

import emailconf.EmailAddressEntry

/**
 * Builds the per-domain UI payload shown on the sender email preferences home screen.
 *
 * A domain that holds the primary email is always kept; for unauthenticated and authenticated
 * domains it is placed at the top of its list. Other domains are kept while their list has fewer
 * than 2 entries, each showing its first 3 emails.
 * The enum map always contains the [SenderEmailPreferenceDomainType.PUBLIC_DOMAIN],
 * [SenderEmailPreferenceDomainType.UNAUTHENTICATED_DOMAIN] and
 * [SenderEmailPreferenceDomainType.AUTHENTICATED_DOMAIN] keys; values are the list of domain maps
 * paired with a Boolean indicating whether more domains or emails exist beyond what is rendered.
 */
fun SenderEmailPreferenceViewModel.buildHomePageData(response: SenderEmailPreferenceResponseModel): EnumMap<SenderEmailPreferenceDomainType, Pair<List<HashMap<String, List<EmailAddressEntry>?>>, Boolean>> {
    // A null emailConfDetails skips the loop entirely, which gives three empty lists with false
    // flags.
    val emailConfResponse = response.emailConfDetails
    val emailAddresses = EnumMap<SenderEmailPreferenceDomainType, Pair<List<HashMap<String, List<EmailAddressEntry>?>>, Boolean>>(SenderEmailPreferenceDomainType::class.java)

    val publicDomainEmailAddresses = arrayListOf<HashMap<String, List<EmailAddressEntry>?>>()
    val unauthenticatedDomainEmailAddresses = arrayListOf<HashMap<String, List<EmailAddressEntry>?>>()
    val authenticatedDomainEmailAddresses = arrayListOf<HashMap<String, List<EmailAddressEntry>?>>()

    val showSeeAll = booleanArrayOf(false, false, false) // index 0: public, 1: unauth, 2: auth

    emailConfResponse?.forEach { model ->
        val emailCollection = model.emailAddressEntries
        // This is null when the domain has no entry list, and every branch below treats that the
        // same as having no primary address.
        val isPrimaryEmailDomain = emailCollection?.any { it.isPrimary == true }

        // Only an explicit true counts as public, so false or null falls through to the
        // unauthenticated or authenticated groups.
        when (model.isPublicDomain) {
            true -> {
                when {
                    isPrimaryEmailDomain == true -> {
                        // The primary domain keeps its whole list and never sets the See all flag,
                        // however many addresses it has.
                        val emailAddressMap = hashMapOf(Pair(model.domainName, emailCollection?.toList()))
                        publicDomainEmailAddresses.add(emailAddressMap)
                    }

                    // Primary domains also count toward this size, so once a primary is in the
                    // list only one more domain gets in, while the primary itself is added
                    // regardless of size.
                    publicDomainEmailAddresses.size < 2 -> {
                        val emailAddressMap = hashMapOf(Pair(model.domainName, emailCollection?.take(3)))
                        publicDomainEmailAddresses.add(emailAddressMap)

                        // For example, a domain with 5 addresses shows 3 and raises the flag,
                        // while one with exactly 3 does not.
                        if ((emailCollection?.size ?: 0) > 3) showSeeAll[0] = true
                    }

                    else -> showSeeAll[0] = true
                }
            }

            else -> {
                // Null is treated as authenticated, since only an explicit true selects this
                // group.
                if (model.isUnauthenticated == true) {
                    when {
                        isPrimaryEmailDomain == true -> {
                            val emailAddressMap = hashMapOf(Pair(model.domainName, emailCollection?.toList()))
                            // Inserting at index 0 lets the primary lead even when it arrives
                            // after other domains: for A (4 addresses), B, primary C and D, the
                            // result is [C, A with 3, B], and both A and D set the flag.
                            unauthenticatedDomainEmailAddresses.add(0, emailAddressMap)
                        }

                        unauthenticatedDomainEmailAddresses.size < 2 -> {
                            val emailAddressMap = hashMapOf(Pair(model.domainName, emailCollection?.take(3)))
                            unauthenticatedDomainEmailAddresses.add(emailAddressMap)

                            if ((emailCollection?.size ?: 0) > 3) showSeeAll[1] = true
                        }

                        else -> showSeeAll[1] = true
                    }
                } else {
                    when {
                        isPrimaryEmailDomain == true -> {
                            val emailAddressMap = hashMapOf(Pair(model.domainName, emailCollection?.toList()))
                            authenticatedDomainEmailAddresses.add(0, emailAddressMap)
                        }

                        authenticatedDomainEmailAddresses.size < 2 -> {
                            val emailAddressMap = hashMapOf(Pair(model.domainName, emailCollection?.take(3)))
                            authenticatedDomainEmailAddresses.add(emailAddressMap)

                            if ((emailCollection?.size ?: 0) > 3) showSeeAll[2] = true
                        }

                        else -> showSeeAll[2] = true
                    }
                }
            }
        }
    }

    emailAddresses[SenderEmailPreferenceDomainType.PUBLIC_DOMAIN] = Pair(publicDomainEmailAddresses, showSeeAll[0])
    emailAddresses[SenderEmailPreferenceDomainType.UNAUTHENTICATED_DOMAIN] = Pair(unauthenticatedDomainEmailAddresses, showSeeAll[1])
    emailAddresses[SenderEmailPreferenceDomainType.AUTHENTICATED_DOMAIN] = Pair(authenticatedDomainEmailAddresses, showSeeAll[2])
    return emailAddresses
}
