// Stands in for Volley's NetworkResponse: the body of a reply with an error status.
package com.android.volley;

public class NetworkResponse {
    public final byte[] data;

    public NetworkResponse(byte[] data) {
        this.data = data;
    }
}
