// Stands in for Volley's RequestQueue: runs each added request over HttpURLConnection on a background
// thread and delivers the result or the error on the main thread. Created with new RequestQueue().
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Unlike Volley's RequestQueue, which is built from a Cache and a Network and dispatches only
 * after start(), this stub has no cache, retry policy or start step: each add() runs the request
 * at once on a daemon pool thread.
 */
public class RequestQueue {
    private final Executor executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "RequestQueue");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(final Request<T> request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Runnable delivery;
                try {
                    final T response = perform(request);
                    delivery = new Runnable() {
                        @Override
                        public void run() {
                            request.deliverResponse(response);
                        }
                    };
                } catch (final Exception e) {
                    delivery = new Runnable() {
                        @Override
                        public void run() {
                            request.deliverError(e instanceof VolleyError ? (VolleyError) e : new VolleyError(e));
                        }
                    };
                }
                mainHandler.post(delivery);
            }
        });
        return request;
    }

    private static <T> T perform(Request<T> request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setUseCaches(request.shouldCache());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getMethod() == Request.Method.POST) {
                connection.setRequestMethod("POST");
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                // Any status of 400 or more becomes a plain VolleyError carrying the error body,
                // where Volley raises subclasses such as AuthFailureError or ServerError.
                throw new VolleyError(new NetworkResponse(readAll(connection.getErrorStream())));
            }
            return request.parseResponse(readAll(connection.getInputStream()), connection.getContentType());
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in == null) return bytes.toByteArray();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        in.close();
        return bytes.toByteArray();
    }
}
