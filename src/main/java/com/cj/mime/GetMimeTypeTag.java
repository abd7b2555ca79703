/*
 * Maps a file name to a MIME type string inside a JSP page, as a body tag handler whose result is
 * either written to the page output or stored as a page-scope attribute. The name is the trimmed
 * body text that doAfterBody captures, or the file attribute when that text is empty. doEndTag
 * takes everything after the first dot, asks getMimeType, and drops leading dot-separated parts
 * while the answer is still the fallback "binary/octet-stream". The fields file, id and sBody
 * carry state between the container's calls: the setters run first, then doAfterBody when a body
 * is evaluated, then doEndTag, and release clears them when the handler is given up.
 */
package com.cj.mime;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 * Returns the mime type of the given file.
 */


public class GetMimeTypeTag extends BodyTagSupport {

    /**
     * Page context handed in through setPageContext. doEndTag uses it either to set the page-scope
     * attribute or to get the output writer, so it must be set before doEndTag runs or that method
     * fails on it.
     */
    private PageContext pageContext;
    /**
     * Enclosing tag handler as passed to setParent, or null when the tag is not nested; within
     * this class only getParent reads it.
     */
    private Tag parent;

    /**
     * The name given as a tag attribute. It is used only when the body is empty, and it keeps the
     * value the container set until release().
     */
    private String file = null;
    /**
     * Name of a page-scope attribute. When it is non-null, doEndTag stores the MIME type under
     * this name and writes nothing to the page; when it is null, the type is written to the
     * current output instead.
     */
    private String id = null;
    /**
     * Trimmed body text from doAfterBody. Null means no body was captured, and doEndTag treats
     * that like the empty string. A non-empty value wins over file, and doEndTag sets it back to
     * null when it finishes without throwing.
     */
    private String sBody = null;


    /**
     * Receives the file attribute's value. doEndTag needs either this or a non-empty body, so a
     * null file with an empty body ends in a JspException. An empty string passes that check,
     * though: it yields no extension and the fallback type "binary/octet-stream".
     */
    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Returns the attribute value as set, even when doEndTag used the body text instead; the value
     * stays until release.
     */
    public String getFile() {
        return file;
    }

    /**
     * Sets the attribute name under which doEndTag stores its result; if it is left null, the
     * result is written to the page instead.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the name given to setId, or null if it was never set or release has run since.
     */
    public String getId() {
        return id;
    }


    /**
     * doStartTag is inherited from BodyTagSupport, which asks for a buffered body, so the
     * container evaluates the body into the body content before calling this. The text is copied
     * into sBody for doEndTag, and the buffer is then emptied.
     */
    public int doAfterBody() throws JspException {
        BodyContent bc = getBodyContent();
        // With no body content the body stays null, and doEndTag then falls back to the file
        // attribute.
        // The text is trimmed, so line breaks around the name are not taken into its extension.
        if (bc != null) {
            // Example: a body of a newline, two spaces, "report.PDF" and a newline is stored as
            // "report.PDF". A body of only spaces and newlines becomes the empty string, which
            // doEndTag handles exactly like no body.
            sBody = bc.getString().trim();
            bc.clearBody();
        }
        // SKIP_BODY stops the container from evaluating the body again, so sBody holds the text of
        // a single pass when doEndTag runs.
        return SKIP_BODY;
    }


    /**
     * Produces the tag's result once the body, if any, has been handled. It picks the name, cuts
     * the extension at the first dot, looks it up, and retries with shorter dot-separated tails
     * while the lookup falls back, then either stores or writes the type. It throws JspException
     * when there is no name to work with or when writing to the page fails.
     */
    public int doEndTag() throws JspException {

        // From here on, a body that was never captured and one that trimmed to nothing are treated
        // the same, so the length checks below need no null test.
        if (sBody == null) {
            sBody = "";
        }
        // Only a null file counts as missing. A body of blanks trims to empty, so with no file
        // attribute this throws, and sBody is left as the empty string rather than null.
        if (sBody.length() == 0 && file == null) {
            throw new JspException("Could not get file");
        }
        // A non-empty body names the file in place of the file attribute, which itself stays set.
        String name = file;
        // Example: with file "a.txt" and body "b.png" the name is "b.png" and the result
        // image/png; with an empty body the same tag gives text/plain from the attribute.
        if (sBody.length() > 0) {
            name = sBody;
        }

        // everything after the first dot, so compound extensions like "tar.gz" are kept
        String fileExt = "";
        // The extension may still contain dots: "backup.tar.gz" gives "tar.gz", and "my.report.pdf"
        // gives "report.pdf", which the lookup below shortens to "pdf".
        int dot = name.indexOf(".");
        // dot > 0 rejects names whose first dot is their first character, so ".htaccess" and even
        // ".tar.gz" get an empty extension. The second test rejects a name ending in that dot,
        // such as "draft.". Both cases end with the fallback type. Example: "Report.PDF" has its
        // first dot at index 6, giving "PDF", which getMimeType lowercases and maps to
        // application/pdf.
        if (dot > 0 && dot != name.length() - 1) {
            // Whatever follows the first dot is kept, path separators included: "dir.v2/file.txt"
            // gives "v2/file.txt", which misses, and the loop below then cuts it to "txt" for
            // text/plain.
            fileExt = name.substring(dot + 1);
        }

        // getMimeType compares the whole extension string, so a compound tail is tried as one key
        // before any part of it. Example: "paper.dvi.bz2" gives "dvi.bz2" and returns
        // application/x-bzdvi at once, without reaching the "bz2" entry.
        String mimeType = getMimeType(fileExt);
        // While nothing matches, the part up to the next dot is dropped and the rest looked up.
        while (mimeType.equals("binary/octet-stream") && fileExt.indexOf(".") >= 0) {
            // Each pass removes at least the dot, so the extension gets shorter and the loop ends
            // after at most as many passes as it has dots. Example: "doc.v1.abw.crashed" first
            // misses as "v1.abw.crashed", then hits application/x-abiword as "abw.crashed".
            // "a.b.zz" misses as "b.zz" and as "zz" and stays binary/octet-stream.
            fileExt = fileExt.substring(fileExt.indexOf(".") + 1);
            // The loop condition compares against the exact fallback text, so a table entry
            // returning that same string would count as a miss and trigger another retry.
            mimeType = getMimeType(fileExt);
        }

        // With an id, the result goes only into the page attribute and nothing is written to the
        // output. PageContext.setAttribute replaces any value already stored under that name in
        // page scope.
        if (id != null) {
            pageContext.setAttribute(id, mimeType, PageContext.PAGE_SCOPE);
        } else {
            try {
                // The bare type is written with no surrounding text or newline, into the page's
                // current writer. When this tag sits inside another body tag, that writer is the
                // enclosing tag's buffer.
                pageContext.getOut().write(mimeType);
            } catch (IOException ioe) {
                // Only the message of the IOException is carried into the new JspException.
                throw new JspException("IO Error: " + ioe.getMessage());
            }
        }

        // Clears the body after a successful run so the next use of this instance starts without
        // one. file and id stay, as the container need not set the same values again when it
        // reuses the instance; release() clears them.
        sBody = null;
        // EVAL_PAGE tells the container to go on with the rest of the page after this tag.
        return Tag.EVAL_PAGE;
    }


    /**
     * The container calls this when it gives up the handler, not between uses, so state for a
     * single use has to be reset elsewhere, as doEndTag does for sBody.
     */
    public void release() {
        dropData();
    }


    /**
     * Clears id along with file and body when the container gives up the instance.
     */
    private void dropData() {

        // Only file, id and sBody are cleared here. pageContext and parent are set again through
        // their setters before the handler is used again.
        file = null;
        id = null;
        sBody = null;
    }

    /** Set the page context for this tag. */
    public void setPageContext(PageContext pageContext) {
        // The JSP container calls this before the attribute setters and before any body
        // processing, for each use of the handler. Because release does not clear the field, a
        // reused instance simply gets the new context here.
        this.pageContext = pageContext;
    }

    /** Set the parent tag. */
    public void setParent(Tag parent) {
        // The container passes the closest enclosing tag handler here, or null when this tag is
        // not nested inside another one.
        this.parent = parent;
    }

    /** Get the parent tag. */
    public Tag getParent() {
        // Returns the handler from the last setParent call; release leaves it in place.
        return parent;
    }





    /**
     * Maps one extension to a MIME type by lowercasing it and running a long chain of if tests in
     * source order, returning at the first hit. When none hits, it returns "binary/octet-stream",
     * which doEndTag reads as not found. Most tests compare the whole string, while four match by
     * prefix. An extension that appears in more than one test gets the type of its earliest one,
     * so the order of the chain decides the result.
     */
    private String getMimeType(String fileExt) {
        // Lowercasing makes "JPG" and "jpg" the same key. doEndTag always passes a non-null
        // string, the empty one at least, so this call gets a value to work on.
        fileExt = fileExt.toLowerCase();

        // Tests run top to bottom, so the string is compared with every key above its match; an
        // extension with no entry, including the empty one, is compared with all of them before
        // the fallback.
        if (fileExt.equals("ez")) return "application/andrew-inset";
        if (fileExt.equals("ai")) return "application/illustrator";
        if (fileExt.equals("nb")) return "application/mathematica";
        // This key maps to application/octet-stream, a string that differs from the fallback, so
        // doEndTag's retry loop treats it as a hit and stops.
        if (fileExt.equals("bin")) return "application/octet-stream";
        if (fileExt.equals("oda")) return "application/oda";
        if (fileExt.equals("pdf")) return "application/pdf";
        if (fileExt.equals("xspf")) return "application/xspf+xml";
        if (fileExt.equals("pla")) return "audio/x-iriver-pla";
        if (fileExt.equals("pgp")) return "application/pgp-encrypted";
        // Because the chain returns at the first hit, "asc" always gets this type; any later test
        // with the same key does not change it.
        if (fileExt.equals("gpg")) return "application/pgp-encrypted";
        if (fileExt.equals("asc")) return "application/pgp-encrypted";
        if (fileExt.equals("skr")) return "application/pgp-keys";
        if (fileExt.equals("pkr")) return "application/pgp-keys";
        if (fileExt.equals("asc")) return "application/pgp-keys";
        if (fileExt.equals("p7s")) return "application/pkcs7-signature";
        if (fileExt.equals("p10")) return "application/pkcs10";
        if (fileExt.equals("ps")) return "application/postscript";
        if (fileExt.equals("rtf")) return "application/rtf";
        if (fileExt.equals("siv")) return "application/sieve";
        if (fileExt.equals("smil")) return "application/smil";
        if (fileExt.equals("smi")) return "application/smil";
        if (fileExt.equals("sml")) return "application/smil";
        if (fileExt.equals("kino")) return "application/smil";
        if (fileExt.equals("sit")) return "application/stuffit";
        if (fileExt.equals("ged")) return "application/x-gedcom";
        if (fileExt.equals("gedcom")) return "application/x-gedcom";
        if (fileExt.equals("flv")) return "application/x-flash-video";
        if (fileExt.equals("sgf")) return "application/x-go-sgf";
        if (fileExt.equals("xlf")) return "application/x-xliff";
        if (fileExt.equals("xliff")) return "application/x-xliff";
        if (fileExt.equals("cdr")) return "application/vnd.corel-draw";
        if (fileExt.equals("hpgl")) return "application/vnd.hp-hpgl";
        if (fileExt.equals("pcl")) return "application/vnd.hp-pcl";
        // Keys may consist of digits only: "sheet.123" gives "123" and lands here.
        if (fileExt.equals("123")) return "application/vnd.lotus-1-2-3";
        if (fileExt.equals("wk1")) return "application/vnd.lotus-1-2-3";
        if (fileExt.equals("wk3")) return "application/vnd.lotus-1-2-3";
        if (fileExt.equals("wk4")) return "application/vnd.lotus-1-2-3";
        if (fileExt.equals("wks")) return "application/vnd.lotus-1-2-3";
        if (fileExt.equals("xul")) return "application/vnd.mozilla.xul+xml";
        if (fileExt.equals("mdb")) return "application/vnd.ms-access";
        if (fileExt.equals("xls")) return "application/vnd.ms-excel";
        if (fileExt.equals("xlc")) return "application/vnd.ms-excel";
        if (fileExt.equals("xll")) return "application/vnd.ms-excel";
        if (fileExt.equals("xlm")) return "application/vnd.ms-excel";
        if (fileExt.equals("xlw")) return "application/vnd.ms-excel";
        if (fileExt.equals("xla")) return "application/vnd.ms-excel";
        if (fileExt.equals("xlt")) return "application/vnd.ms-excel";
        if (fileExt.equals("xld")) return "application/vnd.ms-excel";
        if (fileExt.equals("ppz")) return "application/vnd.ms-powerpoint";
        if (fileExt.equals("ppt")) return "application/vnd.ms-powerpoint";
        if (fileExt.equals("pps")) return "application/vnd.ms-powerpoint";
        if (fileExt.equals("pot")) return "application/vnd.ms-powerpoint";
        if (fileExt.equals("xps")) return "application/vnd.ms-xpsdocument";
        if (fileExt.equals("doc")) return "application/msword";
        if (fileExt.equals("tnef")) return "application/vnd.ms-tnef";
        if (fileExt.equals("tnf")) return "application/vnd.ms-tnef";
        if (fileExt.equals("sdc")) return "application/vnd.stardivision.calc";
        if (fileExt.equals("sds")) return "application/vnd.stardivision.chart";
        if (fileExt.equals("sda")) return "application/vnd.stardivision.draw";
        if (fileExt.equals("sdd")) return "application/vnd.stardivision.impress";
        if (fileExt.equals("sdp")) return "application/vnd.stardivision.impress";
        if (fileExt.equals("smd")) return "application/vnd.stardivision.mail";
        if (fileExt.equals("smf")) return "application/vnd.stardivision.math";
        if (fileExt.equals("sdw")) return "application/vnd.stardivision.writer";
        if (fileExt.equals("vor")) return "application/vnd.stardivision.writer";
        if (fileExt.equals("sgl")) return "application/vnd.stardivision.writer";
        if (fileExt.equals("sxc")) return "application/vnd.sun.xml.calc";
        if (fileExt.equals("stc")) return "application/vnd.sun.xml.calc.template";
        if (fileExt.equals("sxd")) return "application/vnd.sun.xml.draw";
        if (fileExt.equals("std")) return "application/vnd.sun.xml.draw.template";
        if (fileExt.equals("sxi")) return "application/vnd.sun.xml.impress";
        if (fileExt.equals("sti")) return "application/vnd.sun.xml.impress.template";
        if (fileExt.equals("sxm")) return "application/vnd.sun.xml.math";
        if (fileExt.equals("sxw")) return "application/vnd.sun.xml.writer";
        if (fileExt.equals("sxg")) return "application/vnd.sun.xml.writer.global";
        if (fileExt.equals("stw")) return "application/vnd.sun.xml.writer.template";
        if (fileExt.equals("odt")) return "application/vnd.oasis.opendocument.text";
        if (fileExt.equals("ott")) return "application/vnd.oasis.opendocument.text-template";
        if (fileExt.equals("oth")) return "application/vnd.oasis.opendocument.text-web";
        if (fileExt.equals("odm")) return "application/vnd.oasis.opendocument.text-master";
        if (fileExt.equals("odg")) return "application/vnd.oasis.opendocument.graphics";
        if (fileExt.equals("otg")) return "application/vnd.oasis.opendocument.graphics-template";
        if (fileExt.equals("odp")) return "application/vnd.oasis.opendocument.presentation";
        if (fileExt.equals("otp")) return "application/vnd.oasis.opendocument.presentation-template";
        if (fileExt.equals("ods")) return "application/vnd.oasis.opendocument.spreadsheet";
        if (fileExt.equals("ots")) return "application/vnd.oasis.opendocument.spreadsheet-template";
        if (fileExt.equals("odc")) return "application/vnd.oasis.opendocument.chart";
        if (fileExt.equals("odf")) return "application/vnd.oasis.opendocument.formula";
        if (fileExt.equals("odb")) return "application/vnd.oasis.opendocument.database";
        if (fileExt.equals("odi")) return "application/vnd.oasis.opendocument.image";
        if (fileExt.equals("sis")) return "application/vnd.symbian.install";
        if (fileExt.equals("sisx")) return "x-epoc/x-sisx-app";
        if (fileExt.equals("wp")) return "application/vnd.wordperfect";
        if (fileExt.equals("wp4")) return "application/vnd.wordperfect";
        if (fileExt.equals("wp5")) return "application/vnd.wordperfect";
        if (fileExt.equals("wp6")) return "application/vnd.wordperfect";
        if (fileExt.equals("wpd")) return "application/vnd.wordperfect";
        if (fileExt.equals("wpp")) return "application/vnd.wordperfect";
        if (fileExt.equals("xbel")) return "application/x-xbel";
        if (fileExt.equals("7z")) return "application/x-7z-compressed";
        if (fileExt.equals("abw")) return "application/x-abiword";
        // A multi-dot key like this matches only the whole extension: "notes.abw.crashed" hits it
        // on the first try, and "notes.v2.abw.crashed" hits it after one retry drops "v2".
        if (fileExt.equals("abw.crashed")) return "application/x-abiword";
        if (fileExt.equals("abw.gz")) return "application/x-abiword";
        if (fileExt.equals("zabw")) return "application/x-abiword";
        if (fileExt.equals("cue")) return "application/x-cue";
        if (fileExt.equals("sam")) return "application/x-amipro";
        if (fileExt.equals("as")) return "application/x-applix-spreadsheet";
        if (fileExt.equals("aw")) return "application/x-applix-word";
        // Single-letter keys also catch the last part of a dotted tail on retry: "lib.x.a" misses
        // as "x.a" and lands here as "a".
        if (fileExt.equals("a")) return "application/x-archive";
        if (fileExt.equals("arj")) return "application/x-arj";
        if (fileExt.equals("asp")) return "application/x-asp";
        if (fileExt.equals("bcpio")) return "application/x-bcpio";
        if (fileExt.equals("torrent")) return "application/x-bittorrent";
        if (fileExt.equals("blender")) return "application/x-blender";
        if (fileExt.equals("blend")) return "application/x-blender";
        if (fileExt.equals("BLEND")) return "application/x-blender";
        if (fileExt.equals("dvi.bz2")) return "application/x-bzdvi";
        if (fileExt.equals("bz")) return "application/x-bzip";
        if (fileExt.equals("bz2")) return "application/x-bzip";
        if (fileExt.equals("tar.bz")) return "application/x-bzip-compressed-tar";
        // Compound keys are tested as whole strings, so "x.tar.bz2" gets the compressed-tar type
        // here rather than the "bz2" type above, which needs the extension to be exactly "bz2".
        if (fileExt.equals("tar.bz2")) return "application/x-bzip-compressed-tar";
        if (fileExt.equals("tbz")) return "application/x-bzip-compressed-tar";
        if (fileExt.equals("tbz2")) return "application/x-bzip-compressed-tar";
        if (fileExt.equals("pdf.bz2")) return "application/x-bzpdf";
        if (fileExt.equals("ps.bz2")) return "application/x-bzpostscript";
        if (fileExt.equals("cbr")) return "application/x-cbr";
        if (fileExt.equals("cbz")) return "application/x-cbz";
        if (fileExt.equals("iso")) return "application/x-cd-image";
        if (fileExt.equals("iso9660")) return "application/x-cd-image";
        if (fileExt.equals("cgi")) return "application/x-cgi";
        if (fileExt.equals("pgn")) return "application/x-chess-pgn";
        if (fileExt.equals("chm")) return "application/x-chm";
        if (fileExt.equals("Z")) return "application/x-compress";
        if (fileExt.equals("tar.gz")) return "application/x-compressed-tar";
        if (fileExt.equals("tgz")) return "application/x-compressed-tar";
        if (fileExt.equals("core")) return "application/x-core";
        if (fileExt.equals("cpio")) return "application/x-cpio";
        if (fileExt.equals("cpio.gz")) return "application/x-cpio-compressed";
        if (fileExt.equals("csh")) return "application/x-csh";
        if (fileExt.equals("dbf")) return "application/x-dbf";
        if (fileExt.equals("es")) return "application/ecmascript";
        if (fileExt.equals("dc")) return "application/x-dc-rom";
        if (fileExt.equals("nds")) return "application/x-nintendo-ds-rom";
        if (fileExt.equals("deb")) return "application/x-deb";
        if (fileExt.equals("ui")) return "application/x-designer";
        if (fileExt.equals("desktop")) return "application/x-desktop";
        if (fileExt.equals("kdelnk")) return "application/x-desktop";
        if (fileExt.equals("dia")) return "application/x-dia-diagram";
        if (fileExt.equals("dvi")) return "application/x-dvi";
        if (fileExt.equals("etheme")) return "application/x-e-theme";
        if (fileExt.equals("egon")) return "application/x-egon";
        if (fileExt.equals("exe")) return "application/x-executable";
        if (fileExt.equals("pfa")) return "application/x-font-type1";
        if (fileExt.equals("pfb")) return "application/x-font-type1";
        if (fileExt.equals("gsf")) return "application/x-font-type1";
        if (fileExt.equals("afm")) return "application/x-font-afm";
        if (fileExt.equals("bdf")) return "application/x-font-bdf";
        if (fileExt.equals("psf")) return "application/x-font-linux-psf";
        if (fileExt.equals("psf.gz")) return "application/x-gz-font-linux-psf";
        if (fileExt.equals("pcf")) return "application/x-font-pcf";
        // Because the argument is lowercased first, "font.pcf.Z" arrives as "pcf.z" and matches
        // this key.
        if (fileExt.equals("pcf.z")) return "application/x-font-pcf";
        if (fileExt.equals("pcf.gz")) return "application/x-font-pcf";
        if (fileExt.equals("spd")) return "application/x-font-speedo";
        if (fileExt.equals("ttf")) return "application/x-font-ttf";
        if (fileExt.equals("ttc")) return "application/x-font-ttf";
        if (fileExt.equals("gb")) return "application/x-gameboy-rom";
        if (fileExt.equals("gba")) return "application/x-gba-rom";
        if (fileExt.equals("gen")) return "application/x-genesis-rom";
        if (fileExt.equals("md")) return "application/x-genesis-rom";
        if (fileExt.equals("gmo")) return "application/x-gettext-translation";
        if (fileExt.equals("mo")) return "application/x-gettext-translation";
        if (fileExt.equals("glade")) return "application/x-glade";
        if (fileExt.equals("gnucash")) return "application/x-gnucash";
        if (fileExt.equals("gnc")) return "application/x-gnucash";
        if (fileExt.equals("xac")) return "application/x-gnucash";
        if (fileExt.equals("gnumeric")) return "application/x-gnumeric";
        if (fileExt.equals("gp")) return "application/x-gnuplot";
        if (fileExt.equals("gplt")) return "application/x-gnuplot";
        if (fileExt.equals("gnuplot")) return "application/x-gnuplot";
        if (fileExt.equals("gra")) return "application/x-graphite";
        if (fileExt.equals("dvi.gz")) return "application/x-gzdvi";
        // "x.tar.gz" has already returned at "tar.gz"; "log.gz" reaches this entry, and so does
        // "x.y.gz" once its unlisted "y.gz" is shortened to "gz".
        if (fileExt.equals("gz")) return "application/x-gzip";
        // The plain "gz" test comes earlier but needs the extension to be exactly "gz", so
        // "doc.pdf.gz" still gets past it as "pdf.gz" and lands here.
        if (fileExt.equals("pdf.gz")) return "application/x-gzpdf";
        if (fileExt.equals("ps.gz")) return "application/x-gzpostscript";
        if (fileExt.equals("hdf")) return "application/x-hdf";
        if (fileExt.equals("jar")) return "application/x-java-archive";
        if (fileExt.equals("class")) return "application/x-java";
        if (fileExt.equals("jnlp")) return "application/x-java-jnlp-file";
        if (fileExt.equals("js")) return "application/javascript";
        if (fileExt.equals("jpr")) return "application/x-jbuilder-project";
        if (fileExt.equals("jpx")) return "application/x-jbuilder-project";
        if (fileExt.equals("karbon")) return "application/x-karbon";
        if (fileExt.equals("chrt")) return "application/x-kchart";
        if (fileExt.equals("kfo")) return "application/x-kformula";
        if (fileExt.equals("kil")) return "application/x-killustrator";
        if (fileExt.equals("flw")) return "application/x-kivio";
        if (fileExt.equals("kon")) return "application/x-kontour";
        if (fileExt.equals("kpm")) return "application/x-kpovmodeler";
        if (fileExt.equals("kpr")) return "application/x-kpresenter";
        if (fileExt.equals("kpt")) return "application/x-kpresenter";
        if (fileExt.equals("kra")) return "application/x-krita";
        if (fileExt.equals("ksp")) return "application/x-kspread";
        if (fileExt.equals("kud")) return "application/x-kugar";
        if (fileExt.equals("kwd")) return "application/x-kword";
        if (fileExt.equals("kwt")) return "application/x-kword";
        if (fileExt.equals("lha")) return "application/x-lha";
        if (fileExt.equals("lzh")) return "application/x-lha";
        if (fileExt.equals("lhz")) return "application/x-lhz";
        if (fileExt.equals("ts")) return "application/x-linguist";
        if (fileExt.equals("lyx")) return "application/x-lyx";
        if (fileExt.equals("lzo")) return "application/x-lzop";
        if (fileExt.equals("mgp")) return "application/x-magicpoint";
        if (fileExt.equals("mkv")) return "video/x-matroska";
        if (fileExt.equals("mka")) return "audio/x-matroska";
        if (fileExt.equals("ocl")) return "text/x-ocl";
        if (fileExt.equals("mif")) return "application/x-mif";
        if (fileExt.equals("exe")) return "application/x-ms-dos-executable";
        if (fileExt.equals("wri")) return "application/x-mswrite";
        if (fileExt.equals("msx")) return "application/x-msx-rom";
        if (fileExt.equals("m4")) return "application/x-m4";
        if (fileExt.equals("n64")) return "application/x-n64-rom";
        if (fileExt.equals("nes")) return "application/x-nes-rom";
        if (fileExt.equals("cdf")) return "application/x-netcdf";
        if (fileExt.equals("nc")) return "application/x-netcdf";
        if (fileExt.equals("o")) return "application/x-object";
        if (fileExt.equals("ogg")) return "application/ogg";
        if (fileExt.equals("ogx")) return "application/ogg";
        if (fileExt.equals("oga")) return "audio/ogg";
        if (fileExt.equals("ogv")) return "video/ogg";
        if (fileExt.equals("ogg")) return "audio/x-vorbis+ogg";
        if (fileExt.equals("ogg")) return "audio/x-flac+ogg";
        if (fileExt.equals("ogg")) return "audio/x-speex+ogg";
        if (fileExt.equals("spx")) return "audio/x-speex";
        if (fileExt.equals("ogg")) return "video/x-theora+ogg";
        if (fileExt.equals("ogm")) return "video/x-ogm+ogg";
        if (fileExt.equals("oleo")) return "application/x-oleo";
        if (fileExt.equals("pak")) return "application/x-pak";
        if (fileExt.equals("pdb")) return "application/x-palm-database";
        if (fileExt.equals("prc")) return "application/x-palm-database";
        if (fileExt.equals("par2")) return "application/x-par2";
        if (fileExt.equals("par2")) return "application/x-par2";
        if (fileExt.equals("pl")) return "application/x-perl";
        if (fileExt.equals("pm")) return "application/x-perl";
        if (fileExt.equals("al")) return "application/x-perl";
        if (fileExt.equals("perl")) return "application/x-perl";
        if (fileExt.equals("php")) return "application/x-php";
        if (fileExt.equals("php3")) return "application/x-php";
        if (fileExt.equals("php4")) return "application/x-php";
        if (fileExt.equals("p12")) return "application/x-pkcs12";
        if (fileExt.equals("pfx")) return "application/x-pkcs12";
        if (fileExt.equals("pln")) return "application/x-planperfect";
        if (fileExt.equals("gmon.out")) return "application/x-profile";
        if (fileExt.equals("pw")) return "application/x-pw";
        if (fileExt.equals("pyc")) return "application/x-python-bytecode";
        if (fileExt.equals("pyo")) return "application/x-python-bytecode";
        if (fileExt.equals("wb1")) return "application/x-quattropro";
        if (fileExt.equals("wb2")) return "application/x-quattropro";
        if (fileExt.equals("wb3")) return "application/x-quattropro";
        if (fileExt.equals("qtl")) return "application/x-quicktime-media-link";
        if (fileExt.equals("qif")) return "application/x-qw";
        if (fileExt.equals("rar")) return "application/x-rar";
        if (fileExt.equals("dar")) return "application/x-dar";
        if (fileExt.equals("rej")) return "application/x-reject";
        if (fileExt.equals("rpm")) return "application/x-rpm";
        if (fileExt.equals("rb")) return "application/x-ruby";
        if (fileExt.equals("mab")) return "application/x-markaby";
        if (fileExt.equals("shar")) return "application/x-shar";
        if (fileExt.equals("la")) return "application/x-shared-library-la";
        if (fileExt.equals("so")) return "application/x-sharedlib";
        if (fileExt.equals("sh")) return "application/x-shellscript";
        if (fileExt.equals("swf")) return "application/x-shockwave-flash";
        if (fileExt.equals("spl")) return "application/x-shockwave-flash";
        if (fileExt.equals("shn")) return "application/x-shorten";
        if (fileExt.equals("siag")) return "application/x-siag";
        if (fileExt.equals("sms")) return "application/x-sms-rom";
        if (fileExt.equals("gg")) return "application/x-sms-rom";
        if (fileExt.equals("smc")) return "application/x-snes-rom";
        if (fileExt.equals("srt")) return "application/x-subrip";
        if (fileExt.equals("smi")) return "application/x-sami";
        if (fileExt.equals("sami")) return "application/x-sami";
        if (fileExt.equals("sub")) return "text/x-microdvd";
        if (fileExt.equals("sub")) return "text/x-mpsub";
        if (fileExt.equals("ssa")) return "text/x-ssa";
        if (fileExt.equals("ass")) return "text/x-ssa";
        if (fileExt.equals("sv4cpio")) return "application/x-sv4cpio";
        if (fileExt.equals("sv4crc")) return "application/x-sv4crc";
        if (fileExt.equals("tar")) return "application/x-tar";
        if (fileExt.equals("gtar")) return "application/x-tar";
        if (fileExt.equals("tar.z")) return "application/x-tarz";
        if (fileExt.equals("gf")) return "application/x-tex-gf";
        if (fileExt.equals("pk")) return "application/x-tex-pk";
        if (fileExt.equals("obj")) return "application/x-tgif";
        if (fileExt.equals("theme")) return "application/x-theme";
        // Symbol keys match as long as the dot before them is not the last character: "notes.~"
        // gives "~" here, while "notes~" has no dot at all and gets the fallback.
        if (fileExt.equals("~")) return "application/x-trash";
        if (fileExt.equals("%")) return "application/x-trash";
        // Example: "report.doc.bak" misses as "doc.bak", and on the retry "bak" returns
        // application/x-trash, not the type for "doc".
        if (fileExt.equals("bak")) return "application/x-trash";
        if (fileExt.equals("old")) return "application/x-trash";
        if (fileExt.equals("sik")) return "application/x-trash";
        if (fileExt.equals("tr")) return "text/troff";
        if (fileExt.equals("roff")) return "text/troff";
        if (fileExt.equals("t")) return "text/troff";
        if (fileExt.equals("man")) return "application/x-troff-man";
        if (fileExt.equals("tar.lzo")) return "application/x-tzo";
        if (fileExt.equals("tzo")) return "application/x-tzo";
        if (fileExt.equals("ustar")) return "application/x-ustar";
        if (fileExt.equals("src")) return "application/x-wais-source";
        if (fileExt.equals("wpg")) return "application/x-wpg";
        if (fileExt.equals("der")) return "application/x-x509-ca-cert";
        if (fileExt.equals("cer")) return "application/x-x509-ca-cert";
        if (fileExt.equals("crt")) return "application/x-x509-ca-cert";
        if (fileExt.equals("cert")) return "application/x-x509-ca-cert";
        if (fileExt.equals("pem")) return "application/x-x509-ca-cert";
        if (fileExt.equals("zoo")) return "application/x-zoo";
        if (fileExt.equals("xhtml")) return "application/xhtml+xml";
        if (fileExt.equals("zip")) return "application/zip";

        // sound
        if (fileExt.equals("ac3")) return "audio/ac3";
        // Only the key is lowercased, never the returned type, so results such as audio/AMR keep
        // their capitals.
        if (fileExt.equals("amr")) return "audio/AMR";
        if (fileExt.equals("awb")) return "audio/AMR-WB";
        if (fileExt.equals("au")) return "audio/basic";
        if (fileExt.equals("snd")) return "audio/basic";
        if (fileExt.equals("sid")) return "audio/prs.sid";
        if (fileExt.equals("psid")) return "audio/prs.sid";
        if (fileExt.equals("aiff")) return "audio/x-aiff";
        if (fileExt.equals("aif")) return "audio/x-aiff";
        if (fileExt.equals("aifc")) return "audio/x-aiff";
        if (fileExt.equals("ape")) return "audio/x-ape";
        if (fileExt.equals("it")) return "audio/x-it";
        if (fileExt.equals("flac")) return "audio/x-flac";
        if (fileExt.equals("wv")) return "audio/x-wavpack";
        if (fileExt.equals("wvp")) return "audio/x-wavpack";
        if (fileExt.equals("wvc")) return "audio/x-wavpack-correction";
        if (fileExt.equals("mid")) return "audio/midi";
        if (fileExt.equals("midi")) return "audio/midi";
        if (fileExt.equals("kar")) return "audio/midi";
        if (fileExt.equals("m4a")) return "audio/mp4";
        if (fileExt.equals("aac")) return "audio/mp4";
        if (fileExt.equals("mp4")) return "video/mp4";
        if (fileExt.equals("m4v")) return "video/mp4";
        if (fileExt.equals("m4b")) return "audio/x-m4b";
        if (fileExt.equals("3gp")) return "video/3gpp";
        if (fileExt.equals("3gpp")) return "video/3gpp";
        if (fileExt.equals("amr")) return "video/3gpp";
        if (fileExt.equals("mod")) return "audio/x-mod";
        if (fileExt.equals("ult")) return "audio/x-mod";
        if (fileExt.equals("uni")) return "audio/x-mod";
        if (fileExt.equals("m15")) return "audio/x-mod";
        if (fileExt.equals("mtm")) return "audio/x-mod";
        if (fileExt.equals("669")) return "audio/x-mod";
        // "mp2" is answered here with audio/mp2 before the chain reaches the video entries further
        // down.
        if (fileExt.equals("mp2")) return "audio/mp2";
        if (fileExt.equals("mp3")) return "audio/mpeg";
        if (fileExt.equals("mpga")) return "audio/mpeg";
        if (fileExt.equals("m3u")) return "audio/x-mpegurl";
        if (fileExt.equals("vlc")) return "audio/x-mpegurl";
        if (fileExt.equals("asx")) return "audio/x-ms-asx";
        if (fileExt.equals("wax")) return "audio/x-ms-asx";
        if (fileExt.equals("wvx")) return "audio/x-ms-asx";
        if (fileExt.equals("wmx")) return "audio/x-ms-asx";
        if (fileExt.equals("psf")) return "audio/x-psf";
        if (fileExt.equals("minipsf")) return "audio/x-minipsf";
        if (fileExt.equals("psflib")) return "audio/x-psflib";
        if (fileExt.equals("wma")) return "audio/x-ms-wma";
        if (fileExt.equals("mpc")) return "audio/x-musepack";
        if (fileExt.equals("mpp")) return "audio/x-musepack";
        // Keys may contain characters like "+", since equals compares plain text with no pattern
        // rules.
        if (fileExt.equals("mp+")) return "audio/x-musepack";
        if (fileExt.equals("ra")) return "audio/vnd.rn-realaudio";
        if (fileExt.equals("rax")) return "audio/vnd.rn-realaudio";
        if (fileExt.equals("ram")) return "application/ram";
        if (fileExt.equals("rv")) return "video/vnd.rn-realvideo";
        if (fileExt.equals("rvx")) return "video/vnd.rn-realvideo";
        if (fileExt.equals("rm")) return "application/vnd.rn-realmedia";
        if (fileExt.equals("rmj")) return "application/vnd.rn-realmedia";
        if (fileExt.equals("rmm")) return "application/vnd.rn-realmedia";
        if (fileExt.equals("rms")) return "application/vnd.rn-realmedia";
        if (fileExt.equals("rmx")) return "application/vnd.rn-realmedia";
        if (fileExt.equals("rmvb")) return "application/vnd.rn-realmedia";
        if (fileExt.equals("rp")) return "image/vnd.rn-realpix";
        if (fileExt.equals("rt")) return "text/vnd.rn-realtext";
        if (fileExt.equals("s3m")) return "audio/x-s3m";
        if (fileExt.equals("pls")) return "audio/x-scpls";
        if (fileExt.equals("stm")) return "audio/x-stm";
        if (fileExt.equals("voc")) return "audio/x-voc";
        if (fileExt.equals("wav")) return "audio/x-wav";
        if (fileExt.equals("xi")) return "audio/x-xi";
        if (fileExt.equals("xm")) return "audio/x-xm";
        if (fileExt.equals("tta")) return "audio/x-tta";

        //images
        if (fileExt.equals("bmp")) return "image/bmp";
        if (fileExt.equals("wbmp")) return "image/vnd.wap.wbmp";
        if (fileExt.equals("cgm")) return "image/cgm";
        if (fileExt.equals("g3")) return "image/fax-g3";
        if (fileExt.equals("gif")) return "image/gif";
        if (fileExt.equals("ief")) return "image/ief";
        if (fileExt.equals("jpeg")) return "image/jpeg";
        // Example: "photo.final.JPG" first tries "final.jpg", misses, and lands here as "jpg" on
        // the retry.
        if (fileExt.equals("jpg")) return "image/jpeg";
        if (fileExt.equals("jpe")) return "image/jpeg";
        if (fileExt.equals("jp2")) return "image/jp2";
        if (fileExt.equals("jpc")) return "image/jp2";
        if (fileExt.equals("jpx")) return "image/jp2";
        if (fileExt.equals("j2k")) return "image/jp2";
        if (fileExt.equals("jpf")) return "image/jp2";
        if (fileExt.equals("dds")) return "image/x-dds";
        if (fileExt.equals("pict")) return "image/x-pict";
        if (fileExt.equals("pict1")) return "image/x-pict";
        if (fileExt.equals("pict2")) return "image/x-pict";
        if (fileExt.equals("ufraw")) return "application/x-ufraw";
        if (fileExt.equals("dng")) return "image/x-adobe-dng";
        if (fileExt.equals("crw")) return "image/x-canon-crw";
        if (fileExt.equals("cr2")) return "image/x-canon-cr2";
        if (fileExt.equals("raf")) return "image/x-fuji-raf";
        if (fileExt.equals("dcr")) return "image/x-kodak-dcr";
        if (fileExt.equals("k25")) return "image/x-kodak-k25";
        if (fileExt.equals("kdc")) return "image/x-kodak-kdc";
        if (fileExt.equals("mrw")) return "image/x-minolta-mrw";
        if (fileExt.equals("nef")) return "image/x-nikon-nef";
        if (fileExt.equals("orf")) return "image/x-olympus-orf";
        if (fileExt.equals("raw")) return "image/x-panasonic-raw";
        if (fileExt.equals("pef")) return "image/x-pentax-pef";
        if (fileExt.equals("x3f")) return "image/x-sigma-x3f";
        if (fileExt.equals("srf")) return "image/x-sony-srf";
        if (fileExt.equals("sr2")) return "image/x-sony-sr2";
        if (fileExt.equals("arw")) return "image/x-sony-arw";
        if (fileExt.equals("png")) return "image/png";
        if (fileExt.equals("rle")) return "image/rle";
        if (fileExt.equals("svg")) return "image/svg+xml";
        if (fileExt.equals("svgz")) return "image/svg+xml-compressed";
        if (fileExt.equals("tif")) return "image/tiff";
        if (fileExt.equals("tiff")) return "image/tiff";
        if (fileExt.equals("dwg")) return "image/vnd.dwg";
        if (fileExt.equals("dxf")) return "image/vnd.dxf";
        if (fileExt.equals("3ds")) return "image/x-3ds";
        if (fileExt.equals("ag")) return "image/x-applix-graphics";
        if (fileExt.equals("eps.bz2")) return "image/x-bzeps";
        if (fileExt.equals("epsi.bz2")) return "image/x-bzeps";
        if (fileExt.equals("epsf.bz2")) return "image/x-bzeps";
        if (fileExt.equals("ras")) return "image/x-cmu-raster";
        if (fileExt.equals("xcf.gz")) return "image/x-compressed-xcf";
        if (fileExt.equals("xcf.bz2")) return "image/x-compressed-xcf";
        if (fileExt.equals("dcm")) return "application/dicom";
        if (fileExt.equals("docbook")) return "application/docbook+xml";
        if (fileExt.equals("djvu")) return "image/vnd.djvu";
        if (fileExt.equals("djv")) return "image/vnd.djvu";
        if (fileExt.equals("eps")) return "image/x-eps";
        if (fileExt.equals("epsi")) return "image/x-eps";
        if (fileExt.equals("epsf")) return "image/x-eps";
        if (fileExt.equals("fits")) return "image/x-fits";
        if (fileExt.equals("eps.gz")) return "image/x-gzeps";
        if (fileExt.equals("epsi.gz")) return "image/x-gzeps";
        if (fileExt.equals("epsf.gz")) return "image/x-gzeps";
        if (fileExt.equals("ico")) return "image/x-ico";
        if (fileExt.equals("icns")) return "image/x-icns";
        if (fileExt.equals("iff")) return "image/x-iff";
        if (fileExt.equals("ilbm")) return "image/x-ilbm";
        if (fileExt.equals("jng")) return "image/x-jng";
        if (fileExt.equals("lwo")) return "image/x-lwo";
        if (fileExt.equals("lwob")) return "image/x-lwo";
        if (fileExt.equals("lws")) return "image/x-lws";
        if (fileExt.equals("pntg")) return "image/x-macpaint";
        if (fileExt.equals("msod")) return "image/x-msod";
        if (fileExt.equals("pcd")) return "image/x-photo-cd";
        if (fileExt.equals("pnm")) return "image/x-portable-anymap";
        if (fileExt.equals("pbm")) return "image/x-portable-bitmap";
        if (fileExt.equals("pgm")) return "image/x-portable-graymap";
        if (fileExt.equals("ppm")) return "image/x-portable-pixmap";
        if (fileExt.equals("psd")) return "image/x-psd";
        if (fileExt.equals("rgb")) return "image/x-rgb";
        if (fileExt.equals("sgi")) return "image/x-sgi";
        if (fileExt.equals("sun")) return "image/x-sun-raster";
        if (fileExt.equals("icb")) return "image/x-tga";
        if (fileExt.equals("tga")) return "image/x-tga";
        if (fileExt.equals("tpic")) return "image/x-tga";
        if (fileExt.equals("vda")) return "image/x-tga";
        if (fileExt.equals("vst")) return "image/x-tga";
        if (fileExt.equals("cur")) return "image/x-win-bitmap";
        if (fileExt.equals("emf")) return "image/x-emf";
        if (fileExt.equals("wmf")) return "image/x-wmf";
        if (fileExt.equals("xbm")) return "image/x-xbitmap";
        if (fileExt.equals("xcf")) return "image/x-xcf";
        if (fileExt.equals("fig")) return "image/x-xfig";
        if (fileExt.equals("xpm")) return "image/x-xpixmap";
        if (fileExt.equals("xwd")) return "image/x-xwindowdump";

        //other
        if (fileExt.equals("rmail")) return "message/x-gnu-rmail";
        if (fileExt.equals("wrl")) return "model/vrml";
        if (fileExt.equals("vcs")) return "text/calendar";
        if (fileExt.equals("ics")) return "text/calendar";
        if (fileExt.equals("css")) return "text/css";
        if (fileExt.equals("CSSL")) return "text/css";
        if (fileExt.equals("vcf")) return "text/directory";
        if (fileExt.equals("vct")) return "text/directory";
        if (fileExt.equals("gcrd")) return "text/directory";
        if (fileExt.equals("t2t")) return "text/x-txt2tags";
        if (fileExt.equals("vhd")) return "text/x-vhdl";
        if (fileExt.equals("vhdl")) return "text/x-vhdl";
        if (fileExt.equals("mml")) return "text/mathml";
        // The file "readme.txt" is cut to "txt" and lands here. "x.readme.txt", however, gives
        // "readme.txt", which passes this test and is taken by the "readme" prefix test further
        // down.
        if (fileExt.equals("txt")) return "text/plain";
        if (fileExt.equals("asc")) return "text/plain";
        if (fileExt.equals("rdf")) return "text/rdf";
        if (fileExt.equals("rdfs")) return "text/rdf";
        if (fileExt.equals("owl")) return "text/rdf";
        if (fileExt.equals("rtx")) return "text/richtext";
        if (fileExt.equals("rss")) return "application/rss+xml";
        if (fileExt.equals("atom")) return "application/atom+xml";
        if (fileExt.equals("opml")) return "text/x-opml+xml";
        if (fileExt.equals("sgml")) return "text/sgml";
        if (fileExt.equals("sgm")) return "text/sgml";
        if (fileExt.equals("sylk")) return "text/spreadsheet";
        if (fileExt.equals("slk")) return "text/spreadsheet";
        if (fileExt.equals("tsv")) return "text/tab-separated-values";
        if (fileExt.equals("jad")) return "text/vnd.sun.j2me.app-descriptor";
        if (fileExt.equals("wml")) return "text/vnd.wap.wml";
        if (fileExt.equals("wmls")) return "text/vnd.wap.wmlscript";
        if (fileExt.equals("ace")) return "application/x-ace";
        if (fileExt.equals("adb")) return "text/x-adasrc";
        if (fileExt.equals("ads")) return "text/x-adasrc";
        if (fileExt.equals("authors")) return "text/x-authors";
        if (fileExt.equals("bib")) return "text/x-bibtex";
        if (fileExt.equals("hh")) return "text/x-c++hdr";
        if (fileExt.equals("hp")) return "text/x-c++hdr";
        if (fileExt.equals("hpp")) return "text/x-c++hdr";
        if (fileExt.equals("h++")) return "text/x-c++hdr";
        if (fileExt.equals("hxx")) return "text/x-c++hdr";
        if (fileExt.equals("cpp")) return "text/x-c++src";
        if (fileExt.equals("cxx")) return "text/x-c++src";
        if (fileExt.equals("cc")) return "text/x-c++src";
        if (fileExt.equals("C")) return "text/x-c++src";
        if (fileExt.equals("c++")) return "text/x-c++src";
        if (fileExt.equals("changelog")) return "text/x-changelog";
        if (fileExt.equals("h")) return "text/x-chdr";
        if (fileExt.equals("csv")) return "text/csv";
        if (fileExt.equals("copying")) return "text/x-copying";
        if (fileExt.equals("credits")) return "text/x-credits";
        // Example: "x.y.c" misses as "y.c", and the retry lands here with "c", giving text/x-csrc.
        if (fileExt.equals("c")) return "text/x-csrc";
        if (fileExt.equals("cs")) return "text/x-csharp";
        if (fileExt.equals("vala")) return "text/x-vala";
        if (fileExt.equals("dcl")) return "text/x-dcl";
        if (fileExt.equals("dsl")) return "text/x-dsl";
        if (fileExt.equals("d")) return "text/x-dsrc";
        if (fileExt.equals("dtd")) return "text/x-dtd";
        if (fileExt.equals("el")) return "text/x-emacs-lisp";
        if (fileExt.equals("erl")) return "text/x-erlang";
        // This prefix test takes every extension that begins with "ff", not only "ff" and
        // "ff-story". It comes before every later test, so an extension starting with "ff" never
        // reaches the tests below.
        if (fileExt.startsWith("ff")) return "text/x-fortran"; // ff or ff-story
        if (fileExt.equals("for")) return "text/x-fortran";
        if (fileExt.equals("po")) return "text/x-gettext-translation";
        if (fileExt.equals("pot")) return "text/x-gettext-translation-template";
        // "index.HTML" reaches this pair as "html" after lowercasing, and "index.htm" matches the
        // next test.
        if (fileExt.equals("html")) return "text/html";
        if (fileExt.equals("htm")) return "text/html";
        // Matches "gtkrc" and suffixed forms such as "gtkrc-2.0". From "x.gtkrc-2.0" the whole
        // tail is tried first, so it hits here before any retry could cut it at its inner dot.
        if (fileExt.startsWith("gtkrc")) return "text/x-gtkrc"; // gtkrc-12 gtkrc-2.0
        if (fileExt.equals("gtkrc")) return "text/x-gtkrc";
        if (fileExt.equals("gvp")) return "text/x-google-video-pointer";
        if (fileExt.equals("hs")) return "text/x-haskell";
        if (fileExt.equals("idl")) return "text/x-idl";
        if (fileExt.equals("install")) return "text/x-install";
        // Example: "GetMimeTypeTag.java" gives "java" and text/x-java on the first try.
        if (fileExt.equals("java")) return "text/x-java";
        if (fileExt.equals("ldif")) return "text/x-ldif";
        if (fileExt.equals("lhs")) return "text/x-literate-haskell";
        // "app.log" gives text/x-log, while "app.log.1" misses as "log.1" and again as "1" and so
        // ends with the fallback.
        if (fileExt.equals("log")) return "text/x-log";
        if (fileExt.equals("makefile")) return "text/x-makefile";
        if (fileExt.equals("gnumakefile")) return "text/x-makefile";
        if (fileExt.equals("moc")) return "text/x-moc";
        if (fileExt.equals("mup")) return "text/x-mup";
        if (fileExt.equals("not")) return "text/x-mup";
        if (fileExt.equals("m")) return "text/x-objcsrc";
        if (fileExt.equals("ml")) return "text/x-ocaml";
        if (fileExt.equals("mli")) return "text/x-ocaml";
        if (fileExt.equals("m")) return "text/x-matlab"; // on same position exists text/x-objcsrc
        if (fileExt.equals("p")) return "text/x-pascal";
        if (fileExt.equals("pas")) return "text/x-pascal";
        if (fileExt.equals("diff")) return "text/x-patch";
        if (fileExt.equals("patch")) return "text/x-patch";
        if (fileExt.equals("py")) return "text/x-python";
        if (fileExt.equals("lua")) return "text/x-lua";
        // Takes any extension that starts with "readme", such as "readme-fr.txt" from
        // "docs.readme-fr.txt", on the first try, before a retry could cut it down to "txt".
        if (fileExt.startsWith("readme")) return "text/x-readme"; // readme readme-fr.txt
        if (fileExt.equals("nfo")) return "text/x-readme";
        if (fileExt.equals("spec")) return "text/x-rpm-spec";
        if (fileExt.equals("scm")) return "text/x-scheme";
        if (fileExt.equals("etx")) return "text/x-setext";
        if (fileExt.equals("sql")) return "text/x-sql";
        if (fileExt.equals("tcl")) return "text/x-tcl";
        if (fileExt.equals("tk")) return "text/x-tcl";
        if (fileExt.equals("tex")) return "text/x-tex";
        if (fileExt.equals("ltx")) return "text/x-tex";
        if (fileExt.equals("sty")) return "text/x-tex";
        if (fileExt.equals("cls")) return "text/x-tex";
        if (fileExt.equals("dtx")) return "text/x-tex";
        if (fileExt.equals("ins")) return "text/x-tex";
        if (fileExt.equals("latex")) return "text/x-tex";
        if (fileExt.equals("texi")) return "text/x-texinfo";
        if (fileExt.equals("texinfo")) return "text/x-texinfo";
        if (fileExt.equals("me")) return "text/x-troff-me";
        if (fileExt.equals("mm")) return "text/x-troff-mm";
        if (fileExt.equals("ms")) return "text/x-troff-ms";
        if (fileExt.equals("uil")) return "text/x-uil";
        if (fileExt.equals("uri")) return "text/x-uri";
        if (fileExt.equals("url")) return "text/x-uri";
        if (fileExt.equals("xmi")) return "text/x-xmi";
        if (fileExt.equals("fo")) return "text/x-xslfo";
        if (fileExt.equals("xslfo")) return "text/x-xslfo";
        if (fileExt.equals("xml")) return "application/xml";
        if (fileExt.equals("xsl")) return "application/xml";
        if (fileExt.equals("xslt")) return "application/xml";
        if (fileExt.equals("xbl")) return "application/xml";

        //video
        if (fileExt.equals("dv")) return "video/dv";
        if (fileExt.equals("mpeg")) return "video/mpeg";
        if (fileExt.equals("mpg")) return "video/mpeg";
        if (fileExt.equals("mp2")) return "video/mpeg";
        if (fileExt.equals("mpe")) return "video/mpeg";
        if (fileExt.equals("vob")) return "video/mpeg";
        if (fileExt.equals("m2t")) return "video/mpeg";
        if (fileExt.equals("qt")) return "video/quicktime";
        if (fileExt.equals("mov")) return "video/quicktime";
        if (fileExt.equals("moov")) return "video/quicktime";
        if (fileExt.equals("qtvr")) return "video/quicktime";
        if (fileExt.equals("qtif")) return "image/x-quicktime";
        if (fileExt.equals("qif")) return "image/x-quicktime";
        if (fileExt.equals("viv")) return "video/vivo";
        if (fileExt.equals("vivo")) return "video/vivo";
        // Any extension starting with "anim", such as the one in "clip.anim3", lands here; this is
        // the last of the four prefix tests.
        if (fileExt.startsWith("anim")) return "video/x-anim"; // anim1.. anim9.
        if (fileExt.equals("fli")) return "video/x-flic";
        if (fileExt.equals("flc")) return "video/x-flic";
        if (fileExt.equals("hwp")) return "application/x-hwp";
        if (fileExt.equals("hwt")) return "application/x-hwt";
        if (fileExt.equals("mng")) return "video/x-mng";
        if (fileExt.equals("asf")) return "video/x-ms-asf";
        if (fileExt.equals("nsc")) return "application/x-netshow-channel";
        if (fileExt.equals("wmv")) return "video/x-ms-wmv";
        if (fileExt.equals("avi")) return "video/x-msvideo";
        if (fileExt.equals("divx")) return "video/x-msvideo";
        if (fileExt.equals("nsv")) return "video/x-nsv";
        if (fileExt.equals("sdp")) return "application/sdp";
        if (fileExt.equals("movie")) return "video/x-sgi-movie";
        if (fileExt.equals("emp")) return "application/vnd.emusic-emusic_package";
        if (fileExt.equals("ica")) return "application/x-ica";
        if (fileExt.equals("xul")) return "application/vnd.mozilla.xul+xml";
        // This is the last test. An extension that passes all of them gets the fallback return,
        // which doEndTag treats as not found and may retry with a shorter tail.
        if (fileExt.equals("602")) return "application/x-t602";

        // else not identified ext
        return "binary/octet-stream";
    }

}
