/*
 * Holds one organisation entry, filled either by Gson from the JSON keys in the SerializedName
 * annotations or by the Cursor constructor from a local table row. The row's column names differ
 * from those keys: companyID, isDefault and joined_apps_list stand for organization_id,
 * is_default_org and zf_apps_list. The Cursor path reads every column through two helpers that
 * yield null or 0 when the row lacks it. It then turns integer flags into booleans and rebuilds
 * the joined-apps list from its bracketed text.
 */
package com.zoho.invoice.model.organization;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One organisation the signed-in user belongs to: an entry of the organisation list the server
 * returns, or a row of the local org_list table built from it.
 */
public class OrgDetails implements Serializable {

    @SerializedName("organization_id")
    private String companyID;
    @SerializedName("name")
    private String name;
    @SerializedName("role")
    private String role;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("is_default_org")
    private boolean isDefaultOrg;
    @SerializedName("push_notifications_count")
    private int pushNotificationsCount;
    @SerializedName("zf_apps_list")
    private ArrayList<String> orgJoinedAppsList;
    @SerializedName("is_scan_preference_enabled")
    private boolean isScanPreferenceEnabled;
    @SerializedName("is_zbclient")
    private boolean isZBClient;
    @SerializedName("org_action")
    private String orgAction;
    @SerializedName("source")
    private String signupSource;
    @SerializedName("version")
    private String version;

    /**
     * Leaves every field at its Java default (null, false or 0) for Gson to fill from the JSON
     * keys.
     */
    public OrgDetails() {
    }

    /** Reads the row the cursor stands on; columns the table lacks keep their defaults. */
    public OrgDetails(Cursor cursor) {
        companyID = string(cursor, "companyID");
        name = string(cursor, "name");
        role = string(cursor, "role");
        countryCode = string(cursor, "country_code");
        // Any nonzero integer counts as true, so 1 and 2 both mark the default organisation, and a
        // missing isDefault column reads 0 and gives false.
        isDefaultOrg = number(cursor, "isDefault") != 0;
        pushNotificationsCount = number(cursor, "push_notifications_count");
        isScanPreferenceEnabled = number(cursor, "is_scan_preference_enabled") != 0;
        isZBClient = number(cursor, "is_zbclient") != 0;
        orgAction = string(cursor, "org_action");
        signupSource = string(cursor, "source");
        version = string(cursor, "version");
        String apps = string(cursor, "joined_apps_list");
        // A null or absent column leaves orgJoinedAppsList null. Stored text "[]" shrinks to one
        // blank piece that the trim check drops, which gives an empty list, so "no apps" can reach
        // callers in two forms.
        if (apps != null) {
            // Stored as the list's toString text, e.g. "[books, inventory]".
            orgJoinedAppsList = new ArrayList<>();
            // Brackets are removed wherever they occur, not only at the ends, before the text is
            // split on commas, and each piece is trimmed, so " books" is stored as "books".
            for (String app : apps.replace("[", "").replace("]", "").split(",")) {
                if (!app.trim().isEmpty()) {
                    orgJoinedAppsList.add(app.trim());
                }
            }
        }
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for a column the cursor lacks, and that case yields null
        // instead of a read at an invalid index.
        return index < 0 ? null : cursor.getString(index);
    }

    private static int number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isDefaultOrg() {
        return isDefaultOrg;
    }

    public void setDefaultOrg(boolean defaultOrg) {
        isDefaultOrg = defaultOrg;
    }

    public int getPushNotificationsCount() {
        return pushNotificationsCount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     */
    public ArrayList<String> getOrgJoinedAppsList() {
        return orgJoinedAppsList;
    }

    public boolean isScanPreferenceEnabled() {
        return isScanPreferenceEnabled;
    }

    public boolean isZBClient() {
        return isZBClient;
    }

    public String getOrgAction() {
        return orgAction;
    }

    public String getSignupSource() {
        return signupSource;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
