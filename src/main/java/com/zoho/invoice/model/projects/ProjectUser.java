package com.zoho.invoice.model.projects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A user (staff member) of a project: who they are, their role and the rate they bill at. */
public class ProjectUser implements Serializable {
    @SerializedName("user_id")
    public String user_id;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    @SerializedName("user_role_formatted")
    public String userRoleFormatted;

    @SerializedName("rate")
    public String userRate;

    @SerializedName("rate_formatted")
    public String userRateFormatted;

    @SerializedName("budget_hours")
    public String budgetHours;

    @SerializedName("is_current_user")
    public boolean is_current_user;

    /** Set (to any value) for a user chosen on this screen and not yet saved with the project. */
    @SerializedName("is_associated_user")
    public Boolean is_associated_user;
}
