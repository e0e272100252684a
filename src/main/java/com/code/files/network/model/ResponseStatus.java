/*
 * Gson fills status and data from JSON keys with the same names; keys that are absent leave null.
 */
package com.code.files.network.model;

public class ResponseStatus {

    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
