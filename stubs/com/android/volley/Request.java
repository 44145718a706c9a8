// Stands in for Volley's Request (com.android.volley, as this app's Volley build names it): the members
// NetworkUtilities uses. RequestQueue performs it over HttpURLConnection.
package com.android.volley;

import com.android.volley.error.AuthFailureError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * Unlike Volley's Request, where subclasses parse a NetworkResponse in parseNetworkResponse and
 * implement deliverResponse themselves, this stub keeps the success listener itself and asks
 * subclasses only for parseResponse over the raw body and content type.
 */
public abstract class Request<T> {

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int method;
    private final String url;
    private final Response.Listener<T> listener;
    private final Response.ErrorListener errorListener;
    private boolean shouldCache = true;

    protected Request(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    /** Sent as the form body of a POST; null means no body. */
    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    protected String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    protected byte[] getBody() throws AuthFailureError, java.io.IOException {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) return null;
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(encode(param.getKey())).append('=').append(encode(param.getValue()));
        }
        return body.toString().getBytes("UTF-8");
    }

    private static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    /** Turns the body of a successful reply into the listener's type. */
    protected abstract T parseResponse(byte[] data, String contentType);

    void deliverResponse(T response) {
        listener.onResponse(response);
    }

    void deliverError(com.android.volley.error.VolleyError error) {
        errorListener.onErrorResponse(error);
    }
}
