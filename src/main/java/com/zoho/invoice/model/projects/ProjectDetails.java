package com.zoho.invoice.model.projects;

import com.google.gson.annotations.SerializedName;
import com.zoho.finance.model.customfields.CustomField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A project as the create and edit screen keeps it: its customer, billing method and rate, budget,
 * currency, tasks, users and custom fields.
 */
public class ProjectDetails implements Serializable {
    @SerializedName("project_id")
    public String project_id;

    public String getProject_id() {
        return project_id;
    }

    @SerializedName("project_name")
    public String project_name;

    @SerializedName("customer_id")
    private String customer_id;

    @SerializedName("customer_name")
    public String customer_name;

    @SerializedName("description")
    public String description;

    @SerializedName("status")
    public String status;

    @SerializedName("billing_type")
    public String billing_type;

    @SerializedName("billing_type_formatted")
    public String billing_type_formatted;

    @SerializedName("rate")
    public String rate_value;

    @SerializedName("rate_formatted")
    public String rate_formatted;

    @SerializedName("budget_type")
    public String budgetType_value;

    @SerializedName(value = "budget_amount", alternate = {"budget_hours"})
    public String budget_value;

    @SerializedName("currency_code")
    private String currencyCode;

    @SerializedName("currency_id")
    public String currencyID;

    @SerializedName("tasks")
    public ArrayList<ProjectTask> tasks = new ArrayList<>();

    @SerializedName("users")
    public ArrayList<ProjectUser> users = new ArrayList<>();

    @SerializedName("custom_fields")
    public ArrayList<CustomField> customFields;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * The project as the server takes it on save. The budget amount is sent as budget_hours for
     * the hour-based budget types and as budget_amount for the cost budget.
     * A user goes with the name and e-mail the form gives it, which the project is answered with.
     */
    public String constructJsonString() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("project_name", project_name);
        json.put("customer_id", customer_id);
        json.put("description", description);
        json.put("billing_type", billing_type);
        json.put("rate", rate_value);
        // An empty type (the budget switched off) is sent too, so that an edit takes the budget off.
        json.put("budget_type", budgetType_value);
        if (budgetType_value != null && !budgetType_value.isEmpty()) {
            json.put("total_project_cost".equals(budgetType_value) ? "budget_amount" : "budget_hours", budget_value);
        }
        if (currencyID != null) {
            json.put("currency_id", currencyID);
        }
        JSONArray taskArray = new JSONArray();
        if (tasks != null) {
            for (ProjectTask task : tasks) {
                JSONObject taskJson = new JSONObject();
                taskJson.put("task_id", task.getTaskID());
                taskJson.put("task_name", task.getTaskName());
                taskJson.put("description", task.getTaskDescription());
                taskJson.put("rate", task.getTaskRate_value());
                taskJson.put("budget_hours", task.getTaskBudgetHours_value());
                taskArray.put(taskJson);
            }
        }
        json.put("tasks", taskArray);
        JSONArray userArray = new JSONArray();
        if (users != null) {
            for (ProjectUser user : users) {
                JSONObject userJson = new JSONObject();
                userJson.put("user_id", user.user_id);
                userJson.put("name", user.name);
                userJson.put("email", user.email);
                userJson.put("rate", user.userRate);
                userJson.put("budget_hours", user.budgetHours);
                userArray.put(userJson);
            }
        }
        json.put("users", userArray);
        if (customFields != null) {
            JSONArray fieldArray = new JSONArray();
            for (CustomField field : customFields) {
                fieldArray.put(field.constructCfJsonObj());
            }
            json.put("custom_fields", fieldArray);
        }
        return json.toString();
    }
}
