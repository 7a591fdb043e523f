/*
 * Holds one project task as Gson reads it from JSON. Each field is bound to its key by
 * @SerializedName, so the Java names can differ from the keys. Rate and budget hours each come as
 * a pair: a display string and the raw value. Both halves are kept as String, with no parsing and
 * no check that the two agree. Implementing Serializable lets the whole object be written out with
 * standard Java serialization.
 */
package com.zoho.invoice.model.projects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A task of a project: its name and description, its rate and budgeted hours, and whether it is billed. */
public class ProjectTask implements Serializable {
    @SerializedName("task_id")
    private String taskID;

    @SerializedName("task_name")
    private String taskName;

    @SerializedName("description")
    private String taskDescription;

    /**
     * This is the "_formatted" text; anything that calculates should read taskRate_value, which
     * carries the plain "rate" key.
     */
    @SerializedName("rate_formatted")
    private String taskRate;

    @SerializedName("rate")
    private String taskRate_value;

    /**
     * Same pairing as the rate: this holds the formatted text, and taskBudgetHours_value holds
     * "budget_hours".
     */
    @SerializedName("budget_hours_formatted")
    private String taskBudgetHours;

    @SerializedName("budget_hours")
    private String taskBudgetHours_value;

    /**
     * A primitive, so a response without "is_billable" leaves the task non-billable (false), never
     * null.
     */
    @SerializedName("is_billable")
    private boolean is_billable;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getTaskRate() {
        return taskRate;
    }

    public void setTaskRate(String taskRate) {
        this.taskRate = taskRate;
    }

    public String getTaskRate_value() {
        return taskRate_value;
    }

    public void setTaskRate_value(String taskRate_value) {
        this.taskRate_value = taskRate_value;
    }

    public String getTaskBudgetHours() {
        return taskBudgetHours;
    }

    public void setTaskBudgetHours(String taskBudgetHours) {
        this.taskBudgetHours = taskBudgetHours;
    }

    public String getTaskBudgetHours_value() {
        return taskBudgetHours_value;
    }

    public void setTaskBudgetHours_value(String taskBudgetHours_value) {
        this.taskBudgetHours_value = taskBudgetHours_value;
    }

    /**
     * Named getIs_billable rather than isBillable, so callers must use this exact name.
     */
    public boolean getIs_billable() {
        return is_billable;
    }

    public void setIs_billable(boolean is_billable) {
        this.is_billable = is_billable;
    }
}
