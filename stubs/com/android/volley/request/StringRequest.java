// Stands in for Volley's StringRequest (com.android.volley.request): the reply body as a String.
package com.android.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringRequest extends Request<String> {
    private static final Pattern CHARSET = Pattern.compile("charset=\"?([^;\"\\s]+)", Pattern.CASE_INSENSITIVE);

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected String parseResponse(byte[] data, String contentType) {
        Matcher matcher = CHARSET.matcher(contentType == null ? "" : contentType);
        // Lacking a charset, this decodes UTF-8, where Volley's StringRequest falls back to
        // ISO-8859-1.
        return new String(data, Charset.forName(matcher.find() ? matcher.group(1) : "UTF-8"));
    }
}
