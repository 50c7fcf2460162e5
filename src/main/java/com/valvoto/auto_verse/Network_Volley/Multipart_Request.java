/*
 * Builds a multipart/form-data POST by hand for Volley. The boundary is fixed when the request is
 * made. getBody writes each form field, then the optional image, then the closing line, and the
 * raw reply is handed back as a UTF-8 string. Fields go through HttpStringRequest.formFields, so
 * null keys are dropped and null values are sent empty.
 */
package com.valvoto.auto_verse.Network_Volley;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/*POSTs the form fields and one JPEG image (part "image") as multipart/form-data*/
public class Multipart_Request extends Request<String> {
    /**
     * The same boundary must appear in getBodyContentType and in every part of getBody, so it is
     * set once per request.
     */
    private final String boundary = "autoverse" + System.currentTimeMillis();
    private final HashMap<String, String> params;
    private final Bitmap bitmap;
    private final Response.Listener<String> listener;

    public Multipart_Request(String url, HashMap<String, String> params, Bitmap bitmap, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, AppSingleton.serverUrl(url), errorListener);
        this.params = params;
        this.bitmap = bitmap;
        this.listener = listener;
        setShouldCache(false);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, String> field : HttpStringRequest.formFields(params).entrySet()) {
            // For {function=x} with no bitmap and boundary B, the whole body is --B, the
            // disposition line naming "function", a blank line, x, then --B--, each line ending in
            // CRLF.
            write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey() + "\"\r\n\r\n" + field.getValue() + "\r\n");
        }
        if (bitmap != null) {
            write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"image.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n");
            // The JPEG bytes go straight into the body stream at quality 90, between the part
            // headers and the CRLF that ends the part.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, body);
            write(body, "\r\n");
        }
        write(body, "--" + boundary + "--\r\n");
        return body.toByteArray();
    }

    private void write(ByteArrayOutputStream body, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        body.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
