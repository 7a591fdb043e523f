/*
 * Holds an organisation's item preferences, each value written by its own setter, with no checks
 * or links between the values.
 */
package com.zoho.invoice.clientapi.settings;

/** The item preferences of an organisation. */
public class ItemSettings {
    /**
     * The flags default to false and the strings to null until set.
     */
    private boolean inventoryEnabled;
    private boolean reorderNotificationEnabled;
    private String reorderNotificationEmail;
    /**
     * The raw and formatted book start dates are stored apart, and setting one does not derive or
     * update the other.
     */
    private String bookStartDate;
    private String bookStartDateFormatted;
    private boolean openingBalanceExists;
    private boolean hsnOrSacEnabled;
    private boolean smallTaxPayer;

    public void setInventoryEnabled(boolean inventoryEnabled) {
        this.inventoryEnabled = inventoryEnabled;
    }

    public void setReorderNotificationEnabled(boolean reorderNotificationEnabled) {
        this.reorderNotificationEnabled = reorderNotificationEnabled;
    }

    /**
     * The address is stored as given, whether reorderNotificationEnabled is true or false.
     */
    public void setReorderNotificationEmail(String reorderNotificationEmail) {
        this.reorderNotificationEmail = reorderNotificationEmail;
    }

    public void setBookStartDate(String bookStartDate) {
        this.bookStartDate = bookStartDate;
    }

    public void setBookStartDateFormatted(String bookStartDateFormatted) {
        this.bookStartDateFormatted = bookStartDateFormatted;
    }

    /**
     * setOoeningBalanceExists is the only setter for openingBalanceExists, so callers must use
     * that exact name.
     */
    public void setOoeningBalanceExists(boolean openingBalanceExists) {
        this.openingBalanceExists = openingBalanceExists;
    }

    /**
     * setHSNorSACEnabled writes the hsnOrSacEnabled flag.
     */
    public void setHSNorSACEnabled(boolean hsnOrSacEnabled) {
        this.hsnOrSacEnabled = hsnOrSacEnabled;
    }

    public void setSmallTaxPayer(boolean smallTaxPayer) {
        this.smallTaxPayer = smallTaxPayer;
    }
}
