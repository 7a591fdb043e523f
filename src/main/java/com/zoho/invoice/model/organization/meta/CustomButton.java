/*
 * Describes one custom button as Gson reads it from JSON: its id and name, the entity it belongs
 * to, how it acts, and a nested FunctionDetails. That FunctionDetails holds FunctionParam entries
 * with each parameter's name, value, sample, type and order. The nested classes are static and
 * Serializable like the outer class, so a button can be serialized together with its parameters.
 * Every field is public and also has a getter and setter, and Gson fills the fields directly by
 * their SerializedName keys, not through the setters.
 */
package com.zoho.invoice.model.organization.meta;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A custom button of a module, with the function it runs. */
public class CustomButton implements Serializable {
    @SerializedName("custombutton_id")
    public String custombuttonId;
    /**
     * A primitive int, so a missing action_id reads as 0 and cannot be told apart from an
     * action_id that was sent as 0.
     */
    @SerializedName("action_id")
    public int actionId;
    /**
     * Stays false when is_redirect is absent. The accessor pair is isRedirect/setRedirect, not a
     * getter named after the field.
     */
    @SerializedName("is_redirect")
    public boolean isRedirect;
    @SerializedName("entity_type")
    public String entityType;
    /**
     * Set separately from entityType: nothing here derives one from the other, so updating one
     * through its setter leaves the other as it was.
     */
    @SerializedName("entity_type_formatted")
    public String entityTypeFormatted;
    @SerializedName("name")
    public String name;
    @SerializedName("action_type")
    public String actionType;
    @SerializedName("page_view")
    public String pageView;
    /**
     * Null when function_details is absent. Reaching a parameter goes through two nullable levels,
     * this object and then its functionParam list.
     */
    @SerializedName("function_details")
    public FunctionDetails functionDetails;

    public String getCustombuttonId() {
        return custombuttonId;
    }

    public void setCustombuttonId(String custombuttonId) {
        this.custombuttonId = custombuttonId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public boolean isRedirect() {
        return isRedirect;
    }

    public void setRedirect(boolean isRedirect) {
        this.isRedirect = isRedirect;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityTypeFormatted() {
        return entityTypeFormatted;
    }

    public void setEntityTypeFormatted(String entityTypeFormatted) {
        this.entityTypeFormatted = entityTypeFormatted;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getPageView() {
        return pageView;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public FunctionDetails getFunctionDetails() {
        return functionDetails;
    }

    public void setFunctionDetails(FunctionDetails functionDetails) {
        this.functionDetails = functionDetails;
    }


    /** The function a custom button runs. */
    public static class FunctionDetails implements Serializable {
        /**
         * Keeps the JSON array's order. Each entry also carries its own paramOrder, which nothing
         * in this class uses to sort the list.
         */
        @SerializedName("function_param")
        public ArrayList<FunctionParam> functionParam;

        public ArrayList<FunctionParam> getFunctionParam() {
            return functionParam;
        }

        public void setFunctionParam(ArrayList<FunctionParam> functionParam) {
            this.functionParam = functionParam;
        }

    }

    /** One parameter of a custom button's function. */
    public static class FunctionParam implements Serializable {
        @SerializedName("sample_value")
        public String sampleValue;
        @SerializedName("param_name")
        public String paramName;
        @SerializedName("param_value")
        public String paramValue;
        /**
         * A boxed Integer, so an absent param_order is null, and unboxing it, for example while
         * comparing two parameters' orders, throws NullPointerException.
         */
        @SerializedName("param_order")
        public Integer paramOrder;
        @SerializedName("param_type")
        public String paramType;
        /**
         * A primitive, so a missing is_additional_param reads as false.
         */
        @SerializedName("is_additional_param")
        public boolean isAdditionalParam;

        public String getSampleValue() {
            return sampleValue;
        }

        public void setSampleValue(String sampleValue) {
            this.sampleValue = sampleValue;
        }

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public String getParamValue() {
            return paramValue;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }

        public Integer getParamOrder() {
            return paramOrder;
        }

        public void setParamOrder(Integer paramOrder) {
            this.paramOrder = paramOrder;
        }

        public String getParamType() {
            return paramType;
        }

        public void setParamType(String paramType) {
            this.paramType = paramType;
        }

        public boolean isAdditionalParam() {
            return isAdditionalParam;
        }

        public void setAdditionalParam(boolean isAdditionalParam) {
            this.isAdditionalParam = isAdditionalParam;
        }

    }
}
