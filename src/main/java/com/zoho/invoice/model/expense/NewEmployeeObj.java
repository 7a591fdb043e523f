package com.zoho.invoice.model.expense;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The employees answer: the list of the edit page, or the one employee just saved. */
public class NewEmployeeObj implements Serializable {
    @SerializedName("users")
    public ArrayList<Employee> users;
    @SerializedName("employee")
    public Employee employee;

    public ArrayList<Employee> getUsers() {
        return users;
    }

    public Employee getEmployee() {
        return employee;
    }
}
