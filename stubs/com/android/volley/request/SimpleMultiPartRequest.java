// Stands in for Volley's SimpleMultiPartRequest (com.android.volley.request): a POST sent as
// multipart/form-data with text parts and file parts.
package com.android.volley.request;

import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleMultiPartRequest extends StringRequest {
    private final String boundary = "----boundary" + System.nanoTime();
    private final Map<String, String[]> multipartParams = new LinkedHashMap<>();
    private final Map<String, String> files = new LinkedHashMap<>();

    public SimpleMultiPartRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
    }

    public void addMultipartParam(String key, String contentType, String value) {
        multipartParams.put(key, new String[]{contentType, value});
    }

    public void addFile(String key, String filePath) {
        files.put(key, filePath);
    }

    @Override
    protected String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    protected byte[] getBody() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, String[]> param : multipartParams.entrySet()) {
            writePart(body, "name=\"" + param.getKey() + "\"", param.getValue()[0], param.getValue()[1].getBytes("UTF-8"));
        }
        for (Map.Entry<String, String> file : files.entrySet()) {
            File f = new File(file.getValue());
            writePart(body, "name=\"" + file.getKey() + "\"; filename=\"" + f.getName() + "\"",
                    "application/octet-stream", readFile(f));
        }
        body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return body.toByteArray();
    }

    private static byte[] readFile(File file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }

    private void writePart(ByteArrayOutputStream body, String disposition, String contentType, byte[] content) throws IOException {
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + disposition
                + "\r\nContent-Type: " + contentType + "\r\n\r\n").getBytes("UTF-8"));
        body.write(content);
        body.write("\r\n".getBytes("UTF-8"));
    }
}
