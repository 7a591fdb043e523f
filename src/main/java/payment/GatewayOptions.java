package payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payment options a gateway is set up for (PayPal's: the primary and secondary payment pages
 * and the API), sent with the gateway's details.
 */
public class GatewayOptions implements Serializable {
    @SerializedName("is_primary_option_enabled")
    private boolean primaryOption;
    @SerializedName("is_secondary_option_enabled")
    private boolean secondaryOption;
    @SerializedName("is_api_option_enabled")
    private boolean apiOption;

    public void setPrimaryOption(boolean primaryOption) {
        this.primaryOption = primaryOption;
    }

    public void setSecondaryOption(boolean secondaryOption) {
        this.secondaryOption = secondaryOption;
    }

    public void setApiOption(boolean apiOption) {
        this.apiOption = apiOption;
    }

    public boolean isApiOptionEnabled() {
        return apiOption;
    }
}
