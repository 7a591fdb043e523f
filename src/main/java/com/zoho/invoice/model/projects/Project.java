/*
 * Holds a project's id and name, which Gson parses from project_id and project_name. The accessors
 * only wrap the public fields, and Serializable lets the object go through Java serialization.
 */
package com.zoho.invoice.model.projects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A project of a customer. */
public class Project implements Serializable {
    @SerializedName("project_id")
    public String project_id;
    @SerializedName("project_name")
    public String project_name;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

}
