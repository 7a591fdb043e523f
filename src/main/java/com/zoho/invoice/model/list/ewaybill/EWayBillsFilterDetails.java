/*
 * Holds one e-way bill status filter and its count as Gson fills them from the annotated keys. The
 * accessors only read or write those fields.
 */
package com.zoho.invoice.model.list.ewaybill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One e-way bill status filter with its record count. */
public class EWayBillsFilterDetails implements Serializable {
    @SerializedName("filter_type")
    public String filter_type;
    /**
     * A boxed Integer, so a missing count stays null and must be checked before it is unboxed or
     * shown.
     */
    @SerializedName("count")
    public Integer count;

    public String getFilter_type() {
        return filter_type;
    }

    public void setFilter_type(String filter_type) {
        this.filter_type = filter_type;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
