/*
 * Every build overload funnels into send with the arguments it lacks set to null. send appends the
 * param query, opens a POST connection, writes either a URL-encoded or a multipart body, and then
 * reads the success or the error stream. The body writers share BOUNDARY and close the output
 * stream themselves. That finishes the body before the response code is read.
 */
package com.ralrovan.integramobile.commons.helpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * The app's HTTP client. Every request is a POST: the token and the data go in the body as form
 * fields ("token" and the map's keys), files as multipart parts, and the positional parameters as
 * "param" in the query string. Returns the response body, or null when nothing answers.
 */
public class RequestHelper {
    /**
     * Receivers split the multipart body on this marker, so it must not appear inside any part's
     * content.
     */
    private static final String BOUNDARY = "----IntegraMobileBoundary";

    /**
     * With no token, the body holds only the data fields.
     */
    public static String build(String url, Map<String, String> data) {
        return send(url, null, data, null, null);
    }

    public static String build(String url, String token) {
        return send(url, token, null, null, null);
    }

    public static String build(String url, String token, Map<String, String> data) {
        return send(url, token, data, null, null);
    }

    public static String build(String url, String token, List<String> param) {
        return send(url, token, null, param, null);
    }

    public static String build(String url, String token, Map<String, String> data, List<String> param) {
        return send(url, token, data, param, null);
    }

    public static String build(String url, String token, Map<String, String> data, Map<String, File> file) {
        return send(url, token, data, null, file);
    }

    /**
     * Example: send("u", "t", {a:"1"}, ["x y","z"], null) opens "u?param=x+y&param=z" and posts
     * "token=t&a=1".
     */
    private static String send(String url, String token, Map<String, String> data, List<String> param, Map<String, File> file) {
        HttpURLConnection connection = null;
        try {
            StringBuilder query = new StringBuilder();
            if (param != null) {
                for (String value : param) {
                    // The first value gets "?" and the rest get "&". Repeating the name "param"
                    // yields a list on the server. This assumes url has no query string of its
                    // own.
                    query.append(query.length() == 0 ? "?" : "&").append("param=").append(encode(value));
                }
            }
            connection = (HttpURLConnection) new URL(url + query).openConnection();
            // Timeouts are in milliseconds: 15 s to connect and 30 s to read. Hitting either
            // throws an IOException, which ends in a null result.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The file map alone picks the format. A non-null map, even an empty one, always makes
            // the request multipart.
            if (file == null) {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                writeForm(connection.getOutputStream(), token, data);
            } else {
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                writeMultipart(connection.getOutputStream(), token, data, file);
            }
            // For codes 400 and up, the error stream is read so the server's error body still
            // reaches the caller. It can be null when there is no body, hence the check below.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            return in == null ? null : new String(readAll(in), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is released on every path, including after a failure.
            if (connection != null) connection.disconnect();
        }
    }

    private static void writeForm(OutputStream out, String token, Map<String, String> data) throws IOException {
        StringBuilder body = new StringBuilder();
        // "&" is added only when the body already has text, so there is never a leading "&". With
        // no token and data {a:"1", b:"2"}, the body is "a=1&b=2", in the map's iteration order.
        if (token != null) body.append("token=").append(encode(token));
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        out.write(body.toString().getBytes("UTF-8"));
        // Closing ends the request body, which must happen before getResponseCode is called.
        out.close();
    }

    private static void writeMultipart(OutputStream out, String token, Map<String, String> data, Map<String, File> file) throws IOException {
        if (token != null) writePart(out, "token", null, token.getBytes("UTF-8"));
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                // String.valueOf sends a null value as the text "null" here, while writeForm sends
                // it as an empty value.
                writePart(out, entry.getKey(), null, String.valueOf(entry.getValue()).getBytes("UTF-8"));
            }
        }
        for (Map.Entry<String, File> entry : file.entrySet()) {
            // Each file is read fully into memory before being written. The part's filename is the
            // file's own name, without its directory.
            writePart(out, entry.getKey(), entry.getValue().getName(), readAll(new FileInputStream(entry.getValue())));
        }
        // The final boundary with a trailing "--" marks the end of the multipart body.
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        out.close();
    }

    private static void writePart(OutputStream out, String name, String fileName, byte[] content) throws IOException {
        // For token "t", this writes the boundary line, then the Content-Disposition line with
        // name="token", then a blank line, "t" and CRLF. File parts also get a filename and an
        // octet-stream Content-Type line.
        String header = "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream")
                + "\r\n\r\n";
        out.write(header.getBytes("UTF-8"));
        out.write(content);
        out.write("\r\n".getBytes("UTF-8"));
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        // null is encoded as an empty string. URLEncoder turns spaces into "+" and percent-encodes
        // reserved characters such as "&" and "=".
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // Reads 8 KB at a time until read returns -1, then closes the stream, which also closes
        // any FileInputStream passed in.
        for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
        in.close();
        return buffer.toByteArray();
    }
}
