/*
 * Draws a domain list for sender email preferences as a rounded, tinted panel, meant to run inside
 * an animated visibility block. For the unauthenticated domain type it first adds a light red
 * notice band. The domain list and all per-domain actions are handed to
 * DomainDetailsRow.DomainsSection. A footer with a resend action follows only when the second
 * value of domainsState is true.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType

import kotlin.Pair

/**
 * domainsState pairs the domains to show with a flag that decides whether the footer is drawn;
 * each callback receives the domain that was acted on.
 */
class SenderEmailPreferenceAnimatedContent(
    private val domainType: SenderEmailPreferenceDomainType,
    private val domainsState: Pair<List<ClientDomainResponse.Domains>, Boolean>,
    private val onSelectDomain: (ClientDomainResponse.Domains) -> Unit,
    private val onRemoveDomain: (ClientDomainResponse.Domains) -> Unit,
    private val onAddDomain: (ClientDomainResponse.Domains) -> Unit,
    private val onVerifyDomain: (ClientDomainResponse.Domains) -> Unit,
    private val onDismissDomain: (ClientDomainResponse.Domains) -> Unit,
    private val onResendDomain: (ClientDomainResponse.Domains) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The outer column owns the rounded 10dp background, so every section below sits on the
        // same panel.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.zb_sender_email_preference_content_bg),
                    RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp))
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only UNAUTHENTICATED_DOMAIN gets the notice band; any other type starts directly
            // with the domain list.
            if (domainType == SenderEmailPreferenceDomainType.UNAUTHENTICATED_DOMAIN)
                Column(
                    modifier = Modifier
                        .background(colorResource(id = R.color.zb_light_red)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SpacerComponents.DimenSpacer(dimensionId = R.dimen.zb_dimen_16dp, 0)
                    DomainDetailsRow.UnauthenticatedDomainNotice(isUnauthenticated = true, 6)
                }
            // onResendDomain is not passed to this section; it reaches only the footer below.
            DomainDetailsRow.DomainsSection(
                domainType = domainType,
                domainsList = domainsState.first,
                onSelectDomain = onSelectDomain,
                onRemoveDomain = onRemoveDomain,
                onAddDomain = onAddDomain,
                onVerifyDomain = onVerifyDomain,
                onDismissDomain = onDismissDomain
            )
            // With a false flag the footer and its resend callback are left out entirely.
            if (domainsState.second)
                DomainDetailsRow.DomainFooter(
                    domainType = domainType,
                    onResendDomain = onResendDomain
                )
        }
    }
}
