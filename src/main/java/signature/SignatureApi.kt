package signature

/** The app component's name for the signature's Retrofit service. */
typealias SignatureApi = com.zoho.invoice.model.templates.network.SignatureApiService
