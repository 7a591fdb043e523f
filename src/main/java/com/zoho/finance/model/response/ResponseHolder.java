package com.zoho.finance.model.response;

import java.util.HashMap;

/**
 * What a request hands back to its ResponseCallback: the server's code and message, the raw JSON
 * body for the caller to parse, and the parameters the request was sent with (dataHash).
 */
public class ResponseHolder {
    private String message;
    private int errorCode;
    private String jsonString;
    private HashMap<String, Object> dataHash;
    private String[] errorInfoArray;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public HashMap<String, Object> getDataHash() {
        return dataHash;
    }

    public void setDataHash(HashMap<String, Object> dataHash) {
        this.dataHash = dataHash;
    }

    public String[] getErrorInfoArray() {
        return errorInfoArray;
    }

    public void setErrorInfoArray(String[] errorInfoArray) {
        this.errorInfoArray = errorInfoArray;
    }
}
