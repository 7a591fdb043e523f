/*
 * Holds an organisation's customer portal settings as five values, each written by its own setter.
 */
package com.zoho.invoice.clientapi.settings;

/** The customer portal settings of an organisation. */
public class ClientPortal {
    /**
     * The strings stay null and the flags stay false until their setters run.
     */
    private String portalName;
    private boolean isSendNotifications;
    private boolean isDocumentForwardAllowed;
    private boolean isActive;
    private String bannerMessage;

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }

    /**
     * The setter names keep the flags' "Is" prefix, so setIsActive writes isActive.
     */
    public void setIsSendNotifications(boolean isSendNotifications) {
        this.isSendNotifications = isSendNotifications;
    }

    public void setIsDocumentForwardAllowed(boolean isDocumentForwardAllowed) {
        this.isDocumentForwardAllowed = isDocumentForwardAllowed;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setBannerMessage(String bannerMessage) {
        this.bannerMessage = bannerMessage;
    }
}
