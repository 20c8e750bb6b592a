// Part of the SweetBlue stand-in (see BleManager): plain HTTP calls to the hub's local API.
package com.idevicesinc.sweetblue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class HubLink {

    /** The hub answered, but not with 2xx. */
    static final class Refused extends IOException {
        Refused(String message) {
            super(message);
        }
    }

    private HubLink() {
    }

    /** Sends a request (a JSON body when body is not null) and returns the response text. */
    static String call(String baseUrl, String method, String path, String body) throws IOException {
        String url = baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new Refused(method + " " + path + " answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
