/*
 * Part of the in-app billing stand-in (the store's billing service cannot be had here): the
 * outcome of a billing call, a response code (0 is success) and a message.
 */
package com.melvetro.android.keyknight.util;

public class IabResult {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // Keeps the message as given; the real IabResult appends a description of the response
        // code.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
