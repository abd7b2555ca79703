/*
 * Fetches the example page over HTTP from a server expected on localhost:8080 and checks its text
 * for one line per tag job. A request with no file parameter must answer 500 with the error text.
 * get keeps its connection in a field, so a test can read the status code after the body has been
 * read.
 */
package com.cj.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The tag's jobs through example/index.jsp, as served by Jetty in the pre-integration-test phase.
 */
public class ExamplePageIT {

    /**
     * Replaced by each get call, so a test reads the status of its most recent request only.
     */
    private HttpURLConnection connection;

    private String get(String query) throws IOException {
        connection = (HttpURLConnection) new URL("http://localhost:8080/index.jsp" + query).openConnection();
        // getInputStream throws for status 400 and above, so the error stream is read instead to
        // capture the error page body.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        // Decoded as UTF-8 whatever charset the response declares.
        return bytes.toString(StandardCharsets.UTF_8.name());
    }

    @Test
    public void fileAttributeWritesTheType() throws IOException {
        // The newline on each side makes the match a whole page line, so extra text on that line
        // fails the check.
        assertTrue(get("?file=report.pdf").contains("\nattribute: application/pdf\n"));
    }

    @Test
    public void bodyNamesTheFile() throws IOException {
        assertTrue(get("?file=report.pdf").contains("\nbody: application/pdf\n"));
    }

    @Test
    public void idStoresTheTypeAndWritesNothing() throws IOException {
        // The page writes ${t} right after the tag, so a written type would show up twice.
        assertTrue(get("?file=report.pdf").contains("\nid: application/pdf\n"));
    }

    @Test
    public void noNameAnswers500() throws IOException {
        // An empty query sends no file parameter, which makes the tag fail during the request.
        String page = get("");
        assertEquals(500, connection.getResponseCode());
        assertTrue(page.contains("Could not get file"));
    }
}
