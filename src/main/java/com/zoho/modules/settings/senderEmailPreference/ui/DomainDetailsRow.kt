package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceResponseModel
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import com.zoho.modules.settings.senderEmailPreference.viewModel.UiState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.modules.settings.senderEmailPreference.viewModel.buildHomePageData
import java.util.EnumMap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.erp.manufacturing.R
import emailconf.EmailAddressEntry
import senderemail.UiStateHolder

/** The rows and screens of the sender e-mail settings. */
object DomainDetailsRow {

    /** A sender's row: its name, its address and, unless verified, its verification status. */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, item: EmailAddressEntry?) {
        Column(modifier = modifier.padding(vertical = dimensionResource(R.dimen.zb_dimen_10dp))) {
            item?.displayName?.takeIf { it.isNotEmpty() }?.let { Text(it, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.zb_primary_text)) }
            Text(item?.email.orEmpty(), color = colorResource(R.color.zb_secondary_text))
            item?.verificationStatus?.takeIf { it != "verified" }?.let { Text(it, color = colorResource(R.color.zb_warning_color)) }
        }
    }

    /**
     * A request the server refused (uiState's ErrorState2: a delete, edit, verify or new primary) is told by its message, once;
     * so is the server's message that messageEvent carries (an edit's, a new sender's).
     */
    @Composable
    private fun ShowRefusal(viewModel: SenderEmailPreferenceViewModel, state: UiState<*>) {
        val context = LocalContext.current
        LaunchedEffect(state) { (state as? UiState.ErrorState2)?.let { InvoiceUtil.showToast(context, it.message); viewModel.uiState.value = UiState.SuccessState(Unit) } }
        val message = viewModel.messageEvent.collectAsStateWithLifecycle().value
        LaunchedEffect(message) { (message as? UiStateHolder.MessageState)?.let { InvoiceUtil.showToast(context, it.message); viewModel.messageEvent.value = null } }
    }

    /** The title of a domain type's group. */
    @Composable
    private fun title(domainType: SenderEmailPreferenceDomainType) = stringResource(
        when (domainType) {
            SenderEmailPreferenceDomainType.PUBLIC_DOMAIN -> R.string.zb_public_domains
            SenderEmailPreferenceDomainType.UNAUTHENTICATED_DOMAIN -> R.string.zb_unauthenticated_domains
            SenderEmailPreferenceDomainType.AUTHENTICATED_DOMAIN -> R.string.zb_authenticated_domains
        }
    )

    /** A domain type's header row; a tap on it (or on See all) runs onClick. */
    @JvmStatic
    @Composable
    fun DomainTypeRow(domainType: SenderEmailPreferenceDomainType, selected: Boolean, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_16dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title(domainType), modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, color = colorResource(R.color.zb_primary_text))
            if (selected) Text(stringResource(R.string.zb_see_all), modifier = Modifier.clickable(onClick = onClick), color = colorResource(R.color.zb_link_blue))
        }
    }

    @JvmStatic
    @Composable
    fun DomainTypeRowPreview() = DomainTypeRow(SenderEmailPreferenceDomainType.PUBLIC_DOMAIN, true) {}

    /**
     * A domain type's domains ([domains]: domain name to its senders), each sender with its actions:
     * a tap makes it primary, edit, delete, verify while unverified; onAddClick shows the whole type.
     */
    @JvmStatic
    @Composable
    fun DomainListContent(
        domainType: SenderEmailPreferenceDomainType,
        domains: List<Map<String, List<EmailAddressEntry>?>>,
        onItemClick: (String) -> Unit,
        onEditClick: (EditSenderEmailBottomSheetArgs) -> Unit,
        onDeleteClick: (String) -> Unit,
        onAddClick: (SenderEmailPreferenceDomainType) -> Unit,
        onRefresh: (String) -> Unit,
    ) {
        val inset = Modifier.padding(horizontal = dimensionResource(R.dimen.zb_dimen_16dp))
        val usedEmails = domains.flatMap { it.values }.flatMap { it.orEmpty() }.mapNotNull { it.email }
        domains.forEach { domain ->
            domain.forEach { (domainName, senders) ->
                Text(domainName, modifier = inset, color = colorResource(R.color.zb_secondary_text))
                senders.orEmpty().forEach { sender ->
                    val id = sender.organizationContactId.orEmpty()
                    Column(modifier = inset.fillMaxWidth().background(colorResource(R.color.zb_sender_email_preference_content_bg))) {
                        // An edit changes the sender in place; a copy keeps the row from being skipped as unchanged.
                        DomainDetailsRow(Modifier.clickable { if (sender.isPrimary != true) onItemClick(id) }, sender.copy())
                        Row {
                            if (sender.isPrimary == true) {
                                Text(stringResource(R.string.zb_primary), color = colorResource(R.color.zb_secondary_text))
                            } else {
                                Action(stringResource(R.string.zb_mark_as_primary)) { onItemClick(id) }
                            }
                            Action(stringResource(R.string.zb_edit)) {
                                onEditClick(EditSenderEmailBottomSheetArgs(id, sender.displayName, sender.email, usersEmailIds = usedEmails - sender.email.orEmpty()))
                            }
                            Action(stringResource(R.string.zb_delete)) { onDeleteClick(id) }
                            if (sender.verificationStatus != "verified") Action(stringResource(R.string.zb_verify)) { onRefresh(id) }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun Action(text: String, onClick: () -> Unit) = Text(
        text,
        modifier = Modifier.clickable(onClick = onClick).padding(end = dimensionResource(R.dimen.zb_dimen_16dp), bottom = dimensionResource(R.dimen.zb_dimen_10dp)),
        color = colorResource(R.color.zb_link_blue),
    )

    /**
     * The sender list of the settings: per domain type ([settingsMap]: its domains and whether more
     * are left out, then See all opens the type) and the add button. [emailList] and [onSave] are
     * the restart lambda's and take no part.
     */
    @JvmStatic
    @Composable
    fun SenderEmailScreen(
        settingsMap: EnumMap<SenderEmailPreferenceDomainType, Pair<List<HashMap<String, List<EmailAddressEntry>?>>, Boolean>>,
        emailList: ArrayList<String>?,
        onDomainClick: (SenderEmailPreferenceDomainType) -> Unit,
        onAdd: () -> Unit,
        onDelete: (String) -> Unit,
        onItemClick: (String) -> Unit,
        onEdit: (EditSenderEmailBottomSheetArgs) -> Unit,
        onPrimary: (String) -> Unit,
        onVerify: (String) -> Unit,
        onDismiss: () -> Unit,
        onSave: ((String) -> Unit)?,
    ) {
        Scaffold(
            topBar = {
                SpacerComponents.TitleBar(
                    backgroundColor = colorResource(R.color.zb_setting_status),
                    title = stringResource(R.string.zb_sender_email_preferences),
                    onBackClick = onDismiss,
                )
            },
            containerColor = colorResource(R.color.zb_setting_status),
        ) { padding ->
            Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                if (settingsMap.values.all { it.first.isEmpty() }) {
                    Text(stringResource(R.string.zb_no_sender_emails), modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_16dp)))
                }
                settingsMap.forEach { (domainType, domains) ->
                    if (domains.first.isNotEmpty()) {
                        DomainTypeRow(domainType, domains.second) { onDomainClick(domainType) }
                        DomainListContent(domainType, domains.first, { id -> onPrimary(id); onItemClick(id) }, onEdit, onDelete, onDomainClick, onVerify)
                    }
                }
                ActionButton.Button(
                    modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_16dp)),
                    text = stringResource(R.string.zb_add_sender),
                    onClick = onAdd,
                )
            }
        }
    }

    /**
     * The sender e-mail settings' home: the organisation's senders by domain type (at most two
     * domains of three senders each, the primary's domain first), loaded from the server.
     */
    @JvmStatic
    @Composable
    fun SenderEmailPreferenceScreenContent(
        viewModel: SenderEmailPreferenceViewModel,
        onSeeAll: (SenderEmailPreferenceDomainType) -> Unit,
        onAddSender: () -> Unit,
        onEditSender: (EditSenderEmailBottomSheetArgs) -> Unit,
        onDeleteSender: (String) -> Unit,
        onVerifySender: (String) -> Unit,
        onDeliveryMethod: () -> Unit,
        onBack: () -> Unit,
    ) {
        val response by viewModel.senderEmailPreferenceResponse.collectAsStateWithLifecycle()
        // A new primary changes the response in place and is reported through uiState, so the list is read again then.
        ShowRefusal(viewModel, viewModel.uiState.collectAsStateWithLifecycle().value)
        Column {
            Box(modifier = Modifier.weight(1f)) {
                SenderEmailScreen(
                    settingsMap = viewModel.buildHomePageData(response),
                    emailList = null,
                    onDomainClick = onSeeAll,
                    onAdd = onAddSender,
                    onDelete = onDeleteSender,
                    onItemClick = {},
                    onEdit = onEditSender,
                    onPrimary = viewModel::markAsPrimary,
                    onVerify = onVerifySender,
                    onDismiss = onBack,
                    onSave = null,
                )
            }
            BaseSingleButtonRestartLambda.SenderEmailRow(stringResource(R.string.zb_email_delivery_method), null, true, true, onDeliveryMethod)
        }
    }

    /** Every domain of one type with all its senders. */
    @JvmStatic
    @Composable
    fun DomainDetailsScreen(
        viewModel: SenderEmailPreferenceViewModel,
        domainType: SenderEmailPreferenceDomainType,
        onEditSender: (EditSenderEmailBottomSheetArgs) -> Unit,
        onDeleteSender: (String) -> Unit,
        onVerifySender: (String) -> Unit,
        onBack: () -> Unit,
    ) {
        val response by viewModel.senderEmailPreferenceResponse.collectAsStateWithLifecycle()
        // A new primary changes the response in place and is reported through uiState, so the list is read again then.
        ShowRefusal(viewModel, viewModel.uiState.collectAsStateWithLifecycle().value)
        val domains = response.emailConfDetails.orEmpty()
            .filter { domainTypeOf(it) == domainType }
            .map { hashMapOf(it.domainName to it.emailAddressEntries?.toList()) }
        Scaffold(topBar = {
            SpacerComponents.TitleBar(backgroundColor = colorResource(R.color.zb_setting_status), title = title(domainType), onBackClick = onBack)
        }) { padding ->
            Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                DomainListContent(domainType, domains, viewModel::markAsPrimary, onEditSender, onDeleteSender, {}, onVerifySender)
            }
        }
    }

    /** The group a domain is listed in: a public mail provider's, else unauthenticated or authenticated. */
    fun domainTypeOf(domain: SenderEmailPreferenceResponseModel.EmailConfDetail) = when {
        domain.isPublicDomain == true -> SenderEmailPreferenceDomainType.PUBLIC_DOMAIN
        domain.isUnauthenticated == true -> SenderEmailPreferenceDomainType.UNAUTHENTICATED_DOMAIN
        else -> SenderEmailPreferenceDomainType.AUTHENTICATED_DOMAIN
    }
}
