package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;
import com.zoho.invoice.model.list.SortDetails;

import java.io.Serializable;
import java.util.ArrayList;

/** One filter (custom view) of a module's list, with the columns it shows and sorts by. */
public class Filter implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("value")
    public String value;
    @SerializedName("key")
    public String key;
    @SerializedName("status")
    public String status;
    @SerializedName("empty_msg")
    public String empty_msg;
    @SerializedName("customview_id")
    public String customview_id;
    @SerializedName("is_favorite")
    public boolean is_favorite;
    @SerializedName("is_header_label")
    public boolean is_header_label;
    @SerializedName("is_default")
    public boolean is_default;
    @SerializedName("is_createby_me")
    public boolean is_createby_me;
    @SerializedName("is_sharedwith_me")
    public boolean is_sharedwith_me;
    @SerializedName("header_and_sort_columns")
    public ArrayList<SortDetails> header_and_sort_columns;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmpty_msg() {
        return empty_msg;
    }

    public void setEmpty_msg(String empty_msg) {
        this.empty_msg = empty_msg;
    }

    public String getCustomview_id() {
        return customview_id;
    }

    public void setCustomview_id(String customview_id) {
        this.customview_id = customview_id;
    }

    public boolean getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public boolean getIs_header_label() {
        return is_header_label;
    }

    public void setIs_header_label(boolean is_header_label) {
        this.is_header_label = is_header_label;
    }

    public boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public boolean getIs_createby_me() {
        return is_createby_me;
    }

    public void setIs_createby_me(boolean is_createby_me) {
        this.is_createby_me = is_createby_me;
    }

    public boolean getIs_sharedwith_me() {
        return is_sharedwith_me;
    }

    public void setIs_sharedwith_me(boolean is_sharedwith_me) {
        this.is_sharedwith_me = is_sharedwith_me;
    }

    public ArrayList<SortDetails> getHeader_and_sort_columns() {
        return header_and_sort_columns;
    }

    public void setHeader_and_sort_columns(ArrayList<SortDetails> header_and_sort_columns) {
        this.header_and_sort_columns = header_and_sort_columns;
    }

    public void set_header_label(boolean value) {
        is_header_label = value;
    }

    public void set_createby_me(boolean value) {
        is_createby_me = value;
    }

    public void set_default(boolean value) {
        is_default = value;
    }

    public void set_favorite(boolean value) {
        is_favorite = value;
    }

    public void set_sharedwith_me(boolean value) {
        is_sharedwith_me = value;
    }
}
