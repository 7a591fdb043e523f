/*
 * Holds an employee's id, name and e-mail as Gson reads them from employee_id, name and email. The
 * getters and setters only wrap those public fields, and the class keeps no other state.
 */
package com.zoho.invoice.model.expense;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An employee an expense can be recorded for. */
public class Employee implements Serializable {
    @SerializedName("employee_id")
    public String employee_id;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
