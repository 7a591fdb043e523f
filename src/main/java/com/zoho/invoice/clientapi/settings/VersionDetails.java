/*
 * Holds version and update details for the app as a Serializable bean of plain getters and
 * setters, with no checks or logic. Setters store the given list references without copying, and
 * getters hand back those same lists, so changes a caller makes are seen by every holder of the
 * object.
 */
package com.zoho.invoice.clientapi.settings;

import com.zoho.invoice.clientapi.common.AppStore;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Default Java serialization writes every field, so serializing only succeeds when the AppStore,
 * VersionMessage and TaxAutomationEdition elements are themselves serializable.
 */
public class VersionDetails implements Serializable {
    /**
     * The lists stay null until set, because no field is initialised here.
     */
    private ArrayList<AppStore> appStores;
    /**
     * The int fields default to 0 and the boolean to false until set.
     */
    private int currentVersionCode;
    private String currentVersionName;
    private ArrayList<VersionMessage> message;
    private String productName;
    private String relase_date;
    private boolean showUpdateForAll;
    private ArrayList<TaxAutomationEdition> taxAutomationEditions;
    private int unSupportedAndroidAPILevel;
    private int unsupported_version_code;

    public ArrayList<AppStore> getAppStores() {
        return this.appStores;
    }

    public int getCurrentVersionCode() {
        return this.currentVersionCode;
    }

    public String getCurrentVersionName() {
        return this.currentVersionName;
    }

    public ArrayList<VersionMessage> getMessage() {
        return this.message;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRelase_date() {
        return this.relase_date;
    }

    public ArrayList<TaxAutomationEdition> getTaxAutomationEditions() {
        return this.taxAutomationEditions;
    }

    public int getUnSupportedAndroidAPILevel() {
        return this.unSupportedAndroidAPILevel;
    }

    public int getUnsupported_version_code() {
        return this.unsupported_version_code;
    }

    public boolean isShowUpdateForAll() {
        return this.showUpdateForAll;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getAppStores.
     */
    public void setAppStores(ArrayList<AppStore> appStores) {
        this.appStores = appStores;
    }

    public void setCurrentVersionCode(int currentVersionCode) {
        this.currentVersionCode = currentVersionCode;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public void setMessage(ArrayList<VersionMessage> message) {
        this.message = message;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRelase_date(String relase_date) {
        this.relase_date = relase_date;
    }

    public void setShowUpdateForAll(boolean showUpdateForAll) {
        this.showUpdateForAll = showUpdateForAll;
    }

    public void setTaxAutomationEditions(ArrayList<TaxAutomationEdition> taxAutomationEditions) {
        this.taxAutomationEditions = taxAutomationEditions;
    }

    public void setUnSupportedAndroidAPILevel(int unSupportedAndroidAPILevel) {
        this.unSupportedAndroidAPILevel = unSupportedAndroidAPILevel;
    }

    public void setUnsupported_version_code(int unsupported_version_code) {
        this.unsupported_version_code = unsupported_version_code;
    }
}
