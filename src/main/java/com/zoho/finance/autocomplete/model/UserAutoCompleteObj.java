/*
 * Plain mutable holder filled one field at a time through setters; only id and text can be read
 * back.
 */
package com.zoho.finance.autocomplete.model;

/** A user that autocomplete offered, as cached in user_autocomplete_object. */
public class UserAutoCompleteObj {
    private String id;
    private String text;
    private String email;
    private String employee_number;
    private String zuid;
    private String customer_id;
    private String photo_url;
    /**
     * A Java boolean, so it stays false until setAmexIsEnrolled is called.
     */
    private boolean amexIsEnrolled;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public void setEmail(String email) { this.email = email; }
    /**
     * Setter names keep the fields' underscore spelling, such as setEmployee_number, instead of
     * camel case.
     */
    public void setEmployee_number(String employeeNumber) { this.employee_number = employeeNumber; }
    public void setZuid(String zuid) { this.zuid = zuid; }
    public void setCustomer_id(String customerId) { this.customer_id = customerId; }
    public void setPhoto_url(String photoUrl) { this.photo_url = photoUrl; }
    public void setAmexIsEnrolled(boolean amexIsEnrolled) { this.amexIsEnrolled = amexIsEnrolled; }
}
