/*
 * Sends HTTP requests through Volley on the application's shared request queue and reports the
 * results to a ResponseListenner. Plain GET and POST go through simpleAppRequestUrl, which adds
 * the default headers from CommonUtils, and then through requestUrl, which calls onProgress before
 * queuing a StringRequest. simplePostWithFile builds a multipart request instead. Both paths turn
 * Volley's response caching off and, when an error response carries a body, pass that body's text
 * to onFailure.
 */
package com.utilities.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.SimpleMultiPartRequest;
import com.android.volley.request.StringRequest;
import com.aldezo.quranesia.QuranesiaApplication;
import com.utilities.common.CommonUtils;

import java.util.Map;

public class NetworkUtilities {
    public static String TAG = NetworkUtilities.class.getSimpleName();

    public static void simplePostRequest(final String url, final Map<String, String> parameter, final ResponseListenner responseListenner) {
        simpleAppRequestUrl(Request.Method.POST, url, parameter, responseListenner);
    }

    public static void simpleGetRequest(final String url, final Map<String, String> parameter, final ResponseListenner responseListenner) {
        simpleAppRequestUrl(Request.Method.GET, url, parameter, responseListenner);
    }

    /**
     * Every plain GET and POST goes through here, so CommonUtils.getDefaultHeader() supplies the
     * header map for both.
     */
    public static void simpleAppRequestUrl(int method, final String url, final Map<String, String> parameter, final ResponseListenner responseListenner) {
        requestUrl(method, url, parameter, CommonUtils.getDefaultHeader(), responseListenner);
    }

    /**
     * parameter and fileParameter must be non-null, because both key sets are iterated. A null
     * header keeps Volley's default headers. Unlike requestUrl, this method does not call
     * onProgress before the request is queued.
     */
    public static void simplePostWithFile(String url, final Map<String, String> parameter, Map<String, String> fileParameter, final Map<String, String> header, final ResponseListenner responseListenner) {
        Response.Listener<String> responseListennerImpl = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Exceptions thrown by the listener's onSuccess are caught and only logged, so
                // they do not propagate into Volley's response delivery.
                try {
                    CommonUtils.log(TAG, "ok : " + response);
                    responseListenner.onSuccess(response);
                } catch (Exception ex) {
                    CommonUtils.log(TAG, "ex is " + ex.getMessage());
                }
            }
        };

        Response.ErrorListener errorListenerImpl = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.error.VolleyError error) {
                try {
                    // Without a networkResponse, such as on a timeout, the error's own message is
                    // passed on.
                    VolleyError volleyError = error.networkResponse == null ? error : new VolleyError(new String(error.networkResponse.data));
                    // When a response exists, the message is its raw body decoded in the platform
                    // default charset. For example, a 400 reply with the body {"error":"x"}
                    // reaches onFailure as that JSON text.
                    CommonUtils.log(TAG, "failure : " + volleyError.getMessage());
                    responseListenner.onFailure(volleyError.getMessage());
                } catch (Exception ex) {
                    CommonUtils.log(TAG, "ex is " + ex.getMessage());
                }
            }
        };

        // Anonymous subclass, so that getHeaders can return the caller's header map when one is
        // given.
        SimpleMultiPartRequest simpleMultiPartRequest = new SimpleMultiPartRequest(url, responseListennerImpl, errorListenerImpl) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return header == null ? super.getHeaders() : header;
            }
        };

        for (String key : parameter.keySet()) {
            String value = parameter.get(key);
            // Each text part is sent with the content type text/plain.
            simpleMultiPartRequest.addMultipartParam(key, "text/plain", value);
        }

        for (String key : fileParameter.keySet()) {
            String value = fileParameter.get(key);
            // Each entry maps a part name to the path of a local file, which is attached under
            // that name.
            simpleMultiPartRequest.addFile(key, value);
        }
        // With caching off, no response from this upload is stored in Volley's cache.
        simpleMultiPartRequest.setShouldCache(false);
        QuranesiaApplication.getInstance().getRequestQueue().add(simpleMultiPartRequest);
    }

    public static void requestUrl(int method, String url, final Map<String, String> parameter, final Map<String, String> header, final ResponseListenner responseListenner) {
        // Called on the caller's thread before any logging or queuing, so progress can be shown
        // before the request starts.
        responseListenner.onProgress();

        CommonUtils.log(TAG, "parameter : " + parameter);
        CommonUtils.log(TAG, "url : " + url);

        Response.Listener<String> responseListennerImpl = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    CommonUtils.log(TAG, "ok : " + response);
                    responseListenner.onSuccess(response);
                } catch (Exception ex) {
                    CommonUtils.log(TAG, "ex is " + ex.getMessage());
                }
            }
        };

        Response.ErrorListener errorListenrImpl = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.error.VolleyError error) {
                // Errors without a response body, such as timeouts or no connection, pass on the
                // error's own message.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    try {
                        // The body bytes are decoded in the platform default charset, and that
                        // text becomes the onFailure message. For example, a 500 reply whose body
                        // reads Server busy reports exactly Server busy.
                        VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                        CommonUtils.log(TAG, "failure : " + volleyError.getMessage());
                        responseListenner.onFailure(volleyError.getMessage());
                    } catch (Exception ex) {
                        CommonUtils.log(TAG, "ex is " + ex.getMessage());
                    }
                } else {
                    responseListenner.onFailure(error.getMessage());
                }
            }
        };

        // When the caller passes null, getParams and getHeaders fall back to Volley's own
        // defaults.
        StringRequest stringRequest = new StringRequest(method, url, responseListennerImpl, errorListenrImpl) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return parameter == null ? super.getParams() : parameter;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return header == null ? super.getHeaders() : header;
            }
        };
        stringRequest.setShouldCache(false);
        // Queued on the application-wide RequestQueue. The listeners above run later, when Volley
        // delivers the response or error.
        QuranesiaApplication.getInstance().getRequestQueue().add(stringRequest);


    }

    /**
     * Sediakan pendengar saat resquest masih di proses.
     * Pendengar ini akan dapat memberi bantuan saat progrese berjalan
     */
    public static class ResponseListenner {
        /**
         * All three callbacks are empty by default, so a subclass overrides only the ones it
         * needs.
         */
        public void onProgress() {
        }

        public void onSuccess(String data) {
        }

        public void onFailure(String data) {
        }
    }

}
