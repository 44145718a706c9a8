// Stands in for Volley's Response listeners (com.android.volley), as NetworkUtilities uses them.
package com.android.volley;

import com.android.volley.error.VolleyError;

public final class Response {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    private Response() {
    }
}
