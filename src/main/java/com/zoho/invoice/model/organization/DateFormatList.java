/*
 * Holds the date formats for one field separator as a three-level tree that Gson fills from JSON:
 * the separator string, a list of named groups, and in each group a list of formats with an id and
 * a name. Accessors read and replace the public fields directly and return the stored lists
 * themselves.
 */
package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The date formats offered for one field separator, in groups. */
public class DateFormatList implements Serializable {
    @SerializedName("field_separator")
    public String field_separator;
    /**
     * This list is null when its key is absent, and so is each group's values list, so walking the
     * tree needs a null check at both levels.
     */
    @SerializedName("date_formats")
    public ArrayList<DateFormatGroup> date_formats;

    public String getField_separator() {
        return field_separator;
    }

    public void setField_separator(String field_separator) {
        this.field_separator = field_separator;
    }

    public ArrayList<DateFormatGroup> getDate_formats() {
        return date_formats;
    }

    public void setDate_formats(ArrayList<DateFormatGroup> date_formats) {
        this.date_formats = date_formats;
    }


    /** A group of date formats. */
    public static class DateFormatGroup implements Serializable {
        @SerializedName("group")
        public String group;
        @SerializedName("values")
        public ArrayList<DateFormatValue> values;

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public ArrayList<DateFormatValue> getValues() {
            return values;
        }

        public void setValues(ArrayList<DateFormatValue> values) {
            this.values = values;
        }

    }

    /** One date format. */
    public static class DateFormatValue implements Serializable {
        /**
         * id and name are both kept exactly as sent, and nothing here builds or checks a date
         * pattern from either.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
