/*
 * Maps a gateway's setup to and from JSON through Gson. GatewayConfig serialises it, then adds the
 * secret fields, to build a save's body, and reads the server's payment_gateway object back into
 * it on load. Gson reads and writes the private fields directly, so a field travels whether or not
 * it has a getter or setter. The fields declared further down belong to the same JSON object as
 * those above.
 */
package gateway;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payment.GatewayOptions;

/**
 * A payment gateway's details as its setup screen fills them in and the server keeps them. Only
 * the fields that a gateway's form sets are sent.
 */
public class GatewayDetails implements Serializable {
    /**
     * The SerializedName keys are the server's JSON names: renaming a Java field is harmless, but
     * changing a key breaks both the save and the load.
     */
    @SerializedName("gateway_name")
    private String gatewayName;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("signature")
    private String signature;
    @SerializedName("partner")
    private String partner;
    @SerializedName("currency_id")
    private String currencyId;
    @SerializedName("org_unit_id")
    private String orgUnitId;
    @SerializedName("api_identifier")
    private String apiIdentifier;
    /**
     * payment_options nests as a JSON object built from GatewayOptions' own fields.
     */
    @SerializedName("payment_options")
    private GatewayOptions paymentOptions;
    @SerializedName("merchant_id")
    private String merchantId;
    @SerializedName("public_key")
    private String publicKey;
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("preference_value")
    private String preferenceValue;

    /**
     * Read by the save, which fills in the presenter's gateway name only while this is still null,
     * so a value set here wins.
     */
    public String getGatewayName() {
        return gatewayName;
    }

    /**
     * Setting null hands the name back to the save's default.
     */
    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setOrgUnitId(String orgUnitId) {
        this.orgUnitId = orgUnitId;
    }

    public void setApiIdentifier(String apiIdentifier) {
        this.apiIdentifier = apiIdentifier;
    }

    public void setPaymentOptions(GatewayOptions paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    /** The account that the gateway's payments are deposited to. */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPreferenceValue(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }

    /** A profile gateway's profile id and the country it is set up for. */
    @SerializedName("profile_id")
    private String profileId;
    /**
     * country_code is sent exactly as set; nothing here checks or normalises it.
     */
    @SerializedName("country_code")
    private String countryCode;

    /**
     * A loaded object whose JSON lacks a key leaves that field null, so every getter here can
     * return null.
     */
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /** Forte's account fields: its location, API login, access id and organisation id. */
    @SerializedName("location_id")
    private String locationId;
    @SerializedName("api_login_id")
    private String apiLoginId;
    @SerializedName("access_id")
    private String accessId;
    @SerializedName("organization_id")
    private String organizationId;

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setApiLoginId(String apiLoginId) {
        this.apiLoginId = apiLoginId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
