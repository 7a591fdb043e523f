/*
 * Holds a unit of measure as Gson reads it from the server's JSON, with its conversions to other
 * units nested as UnitConversion objects. @SerializedName binds each field to its JSON key. The
 * getters and setters only read and write those same public fields, so direct access and the
 * accessors see the same state. UnitConversion also implements Serializable because a Units object
 * cannot be serialized while its list holds values that are not.
 */
package com.zoho.invoice.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A unit of measure and its conversions to other units. */
public class Units implements Serializable {
    @SerializedName("unit")
    public String unit;
    @SerializedName("unit_id")
    public String unit_id;
    @SerializedName("uqc")
    public String uqc;
    @SerializedName("name")
    public String name;
    @SerializedName("unit_conversions")
    public ArrayList<UnitConversion> unit_conversions;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUqc() {
        return uqc;
    }

    public void setUqc(String uqc) {
        this.uqc = uqc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<UnitConversion> getUnit_conversions() {
        return unit_conversions;
    }

    public void setUnit_conversions(ArrayList<UnitConversion> unit_conversions) {
        this.unit_conversions = unit_conversions;
    }


    /** A conversion from this unit to a target unit. */
    public static class UnitConversion implements Serializable {
        @SerializedName("unit_conversion_id")
        public String unit_conversion_id;
        @SerializedName("target_unit_id")
        public String target_unit_id;
        @SerializedName("conversion_rate")
        public String conversion_rate;
        @SerializedName("unit_group_id")
        public String unit_group_id;

        public String getUnit_conversion_id() {
            return unit_conversion_id;
        }

        public void setUnit_conversion_id(String unit_conversion_id) {
            this.unit_conversion_id = unit_conversion_id;
        }

        public String getTarget_unit_id() {
            return target_unit_id;
        }

        public void setTarget_unit_id(String target_unit_id) {
            this.target_unit_id = target_unit_id;
        }

        public String getConversion_rate() {
            return conversion_rate;
        }

        public void setConversion_rate(String conversion_rate) {
            this.conversion_rate = conversion_rate;
        }

        public String getUnit_group_id() {
            return unit_group_id;
        }

        public void setUnit_group_id(String unit_group_id) {
            this.unit_group_id = unit_group_id;
        }

    }
}
