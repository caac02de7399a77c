// Stand-in for com.facebook.ads.AdError (Facebook Audience Network): the error a load answers with.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    AdError(String message) {
        errorMessage = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
