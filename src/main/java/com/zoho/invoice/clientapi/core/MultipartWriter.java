/*
 * Writes multipart/form-data parts into the output stream of an HTTPS connection, with all state
 * held in static fields shared by every caller. The connection and boundary must be set before any
 * part is written. addFormField obtains the output stream from the connection and builds the UTF-8
 * writer, so it must run before addFilePart, which writes through those same fields. Each part
 * starts with two dashes plus the boundary, then CRLF-terminated headers, a blank line, and the
 * content.
 */
package com.zoho.invoice.clientapi.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public final class MultipartWriter {
    public static String boundary;
    public static HttpsURLConnection connection;
    public static OutputStream outputStream;
    public static PrintWriter writer;

    public static void addFilePart(File file, String str) throws IOException {
        String name = file.getName();
        writer.append("--" + boundary).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"" + str + "\"; filename=\"" + name + "\"").append("\r\n");
        // guessContentTypeFromName returns null for an unrecognised extension, so the generic
        // binary type is written instead.
        String contentType = URLConnection.guessContentTypeFromName(name);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        writer.append("Content-Type: " + contentType).append("\r\n");
        writer.append("Content-Transfer-Encoding: binary").append("\r\n");
        writer.append("\r\n");
        // Header text must be flushed out of the writer's buffer before raw bytes go straight to
        // outputStream, or the headers would land after the file bytes.
        writer.flush();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            // Copies the file in chunks of up to 4096 bytes; a 10000-byte file is read as 4096,
            // 4096 and 1808 bytes, then read returns -1 and the loop ends.
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    outputStream.flush();
                    fileInputStream.close();
                    break;
                }
            }
        } catch (IOException e) {
            throw new IOException();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        // Ends the file content with CRLF so the next boundary line starts on its own line.
        writer.append("\r\n");
        writer.flush();
    }

    public static void addFormField(String name, String value) throws IOException {
        // Every call fetches the stream again and replaces the shared writer, which addFilePart
        // later uses.
        outputStream = connection.getOutputStream();
        // Auto-flush on PrintWriter applies only to println, printf and format, not to append,
        // which is why flush is called explicitly at the end.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
        writer.append("--" + boundary).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append("\r\n");
        writer.append("Content-Type: text/plain; charset=UTF-8").append("\r\n");
        writer.append("\r\n");
        writer.append(value).append("\r\n");
        writer.flush();
    }
}
