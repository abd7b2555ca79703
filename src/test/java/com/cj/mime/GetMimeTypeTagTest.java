/*
 * Unit tests that drive GetMimeTypeTag through its lifecycle by hand against Spring mock page
 * contexts. use builds a fresh page context on every call but keeps one tag instance, so a test
 * can see which setter values survive reuse. It returns whatever the tag wrote to the response.
 * The tests cover body-versus-file precedence, extension matching, the default type, reuse,
 * release and the two JspException messages.
 */
package com.cj.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.junit.Test;
import org.springframework.mock.web.MockBodyContent;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockJspWriter;
import org.springframework.mock.web.MockPageContext;

/**
 * Drives the tag the way a JSP container does, for the rules and error paths the jobs rest on.
 */
public class GetMimeTypeTagTest {

    /**
     * JUnit 4 makes a new test instance per test method, so reuse of this tag spans only the calls
     * within one test.
     */
    private final GetMimeTypeTag tag = new GetMimeTypeTag();
    /**
     * Set anew by each use; tests read attributes from the page of the last call.
     */
    private MockPageContext page;

    /** One use of the tag; a null body is a use with no body at all. Returns what it wrote. */
    private String use(String file, String body) throws Exception {
        page = new MockPageContext();
        tag.setPageContext(page);
        tag.setParent(null);
        // A null file skips the setter, so the value from the previous use stays in place; the
        // reuse test depends on this.
        if (file != null) {
            tag.setFile(file);
        }
        // The body steps run only when doStartTag does not return SKIP_BODY and a body is given,
        // in the container's order: setBodyContent, doInitBody, then one doAfterBody.
        if (tag.doStartTag() != GetMimeTypeTag.SKIP_BODY && body != null) {
            tag.setBodyContent(new MockBodyContent(body, new StringWriter()));
            tag.doInitBody();
            tag.doAfterBody();
        }
        tag.doEndTag();
        // Flushing moves buffered JspWriter output into the mock response before it is read.
        page.getOut().flush();
        return ((MockHttpServletResponse) page.getResponse()).getContentAsString();
    }

    @Test
    public void nonEmptyBodyWinsOverFileAndEmptyBodyFallsBackToIt() throws Exception {
        // The body "report.pdf" beats the file notes.txt, while the empty body "" falls back to
        // the file and gives text/plain.
        assertEquals("application/pdf", use("notes.txt", "report.pdf"));
        assertEquals("text/plain", use("notes.txt", ""));
    }

    @Test
    public void reuseWithoutSettersKeepsFileAndIdButNotTheBody() throws Exception {
        tag.setId("t");
        use("report.pdf", "notes.txt");
        // Nothing is written because the kept id stores the type instead. The attribute comes from
        // the kept file report.pdf, not from the earlier body notes.txt.
        assertEquals("", use(null, null));
        assertEquals("application/pdf", page.getAttribute("t"));
    }

    @Test
    public void extensionIsAfterTheFirstDotLowerCasedThenShortenedUntilItMatches() throws Exception {
        // "backup.TAR.GZ" gives "tar.gz" after lower-casing, and that matches before any
        // shortening. In "my.report.pdf", "report.pdf" has no match, and only "pdf" does.
        assertEquals("application/x-compressed-tar", use("backup.TAR.GZ", null));
        assertEquals("application/pdf", use("my.report.pdf", null));
    }

    @Test
    public void firstEntryWinsAndPrefixEntriesMatch() throws Exception {
        // "asc" appears in more than one entry, and the earliest entry, pgp-encrypted, is the one
        // returned.
        assertEquals("application/pgp-encrypted", use("key.asc", null));
        assertEquals("text/x-fortran", use("tale.ff-story", null));
    }

    @Test
    public void noExtensionGivesTheDefault() throws Exception {
        // A leading dot, a trailing dot and no dot at all each give the default type.
        assertEquals("binary/octet-stream", use(".htaccess", null));
        assertEquals("binary/octet-stream", use("notes.", null));
        assertEquals("binary/octet-stream", use("README", null));
    }

    @Test
    public void failingWriterGivesIoError() throws Exception {
        // The writer throws on write(String), which drives the tag into its IO error path.
        MockPageContext failing = new MockPageContext() {
            private final JspWriter out = new MockJspWriter(new StringWriter()) {
                @Override
                public void write(String value) throws IOException {
                    throw new IOException("disk full");
                }
            };

            @Override
            public JspWriter getOut() {
                return out;
            }
        };
        tag.setPageContext(failing);
        tag.setFile("report.pdf");
        tag.doStartTag();
        // The message is "IO Error: " followed by the IOException's own message.
        assertEquals("IO Error: disk full", assertThrows(JspException.class, tag::doEndTag).getMessage());
    }

    @Test
    public void releaseAfterAFailedUseClearsId() throws Exception {
        // No file is set, so doEndTag fails with "Could not get file".
        tag.setPageContext(new MockPageContext());
        tag.setId("t");
        tag.doStartTag();
        assertEquals("Could not get file", assertThrows(JspException.class, tag::doEndTag).getMessage());
        // After release the id is gone, so the next use writes the type to the response and sets
        // no attribute on the page.
        tag.release();
        assertEquals("application/pdf", use("report.pdf", null));
        assertNull(page.getAttribute("t"));
    }
}
