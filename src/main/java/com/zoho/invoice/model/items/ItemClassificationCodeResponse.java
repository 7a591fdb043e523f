package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The answer to an item classification code lookup: the codes that match, with their descriptions. */
public class ItemClassificationCodeResponse implements Serializable {
    @SerializedName("result")
    public Result result;

    public static class Result implements Serializable {
        @SerializedName("item_classification_codes")
        public ArrayList<ItemClassificationCodeValue> itemClassificationCodes;
    }
}
