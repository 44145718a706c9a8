// Stands in for Volley's AuthFailureError (com.android.volley.error), which getHeaders and getParams
// may throw.
package com.android.volley.error;

public class AuthFailureError extends VolleyError {
    public AuthFailureError(String message) {
        super(message);
    }
}
