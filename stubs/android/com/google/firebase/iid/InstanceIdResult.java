/* Stand-in for Firebase instance ids, which no registry here serves. */
package com.google.firebase.iid;

/**
 * Has no getId(), unlike Firebase's InstanceIdResult.
 */
public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
