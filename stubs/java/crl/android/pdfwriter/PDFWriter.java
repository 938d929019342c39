// Stand-in for APW PDFWriter (crl.android.pdfwriter), written for this project. Collects pages,
// each with JPEG images placed to fit the page, and writes them as a PDF 1.4 file: catalog, page
// tree, one content stream and DCTDecode image XObjects per page, cross-reference table, trailer.
package crl.android.pdfwriter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PDFWriter {

    private static final class Page {
        final int width;
        final int height;
        final List<JPGXObjectImage> images = new ArrayList<>();
        final StringBuilder content = new StringBuilder();

        Page(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final List<Page> pages = new ArrayList<>();

    public void newPage(int width, int height) {
        pages.add(new Page(width, height));
    }

    /**
     * Adds the JPEG at path to the current page, scaled to fit a width x height box inset by margin
     * on each side, keeping its aspect ratio and centred in the box.
     */
    public void addJPGImageKeepRatio(int width, int height, int margin, String path, JPGXObjectImage.JPGXObjectImageReader reader) throws IOException {
        if (pages.isEmpty()) throw new IllegalStateException("newPage must be called before adding an image");
        Page page = pages.get(pages.size() - 1);
        JPGXObjectImage image = new JPGXObjectImage(new File(path), reader);
        float boxWidth = Math.max(0, width - 2 * margin);
        float boxHeight = Math.max(0, height - 2 * margin);
        float scale = Math.min(boxWidth / image.width, boxHeight / image.height);
        float drawWidth = image.width * scale;
        float drawHeight = image.height * scale;
        float x = margin + (boxWidth - drawWidth) / 2;
        float y = margin + (boxHeight - drawHeight) / 2;
        page.images.add(image);
        page.content.append(String.format(Locale.US, "q %.3f 0 0 %.3f %.3f %.3f cm /Im%d Do Q\n",
                drawWidth, drawHeight, x, y, page.images.size()));
    }

    public void write(OutputStream out) throws IOException {
        PdfOutput pdf = new PdfOutput(out);
        pdf.raw("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        // Object numbers: 1 catalog, 2 page tree, then per page: page, contents, its images.
        int next = 3;
        int[] pageIds = new int[pages.size()];
        for (int p = 0; p < pages.size(); p++) {
            pageIds[p] = next;
            next += 2 + pages.get(p).images.size();
        }
        pdf.object(1, "<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int id : pageIds) kids.append(id).append(" 0 R ");
        pdf.object(2, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        for (int p = 0; p < pages.size(); p++) {
            Page page = pages.get(p);
            int id = pageIds[p];
            StringBuilder xobjects = new StringBuilder();
            for (int i = 0; i < page.images.size(); i++) xobjects.append("/Im").append(i + 1).append(' ').append(id + 2 + i).append(" 0 R ");
            pdf.object(id, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + page.width + " " + page.height + "]"
                    + " /Resources << /ProcSet [/PDF /ImageC /ImageB] /XObject << " + xobjects + ">> >> /Contents " + (id + 1) + " 0 R >>");
            pdf.stream(id + 1, "", page.content.toString().getBytes(StandardCharsets.US_ASCII));
            for (int i = 0; i < page.images.size(); i++) {
                JPGXObjectImage image = page.images.get(i);
                pdf.stream(id + 2 + i, "/Type /XObject /Subtype /Image /Width " + image.width + " /Height " + image.height
                        + " /ColorSpace " + image.colorSpace() + " /BitsPerComponent 8 /Filter /DCTDecode ", image.data);
            }
        }
        pdf.finish(next);
        out.flush();
    }

    /** Writes objects while recording their byte offsets for the cross-reference table. */
    private static final class PdfOutput {
        private final OutputStream out;
        private final List<long[]> offsets = new ArrayList<>();
        private long position;

        PdfOutput(OutputStream out) { this.out = out; }

        void raw(String text) throws IOException { bytes(text.getBytes(StandardCharsets.ISO_8859_1)); }

        void bytes(byte[] data) throws IOException {
            out.write(data);
            position += data.length;
        }

        void object(int id, String body) throws IOException {
            offsets.add(new long[]{id, position});
            raw(id + " 0 obj\n" + body + "\nendobj\n");
        }

        void stream(int id, String dictionary, byte[] data) throws IOException {
            offsets.add(new long[]{id, position});
            raw(id + " 0 obj\n<< " + dictionary + "/Length " + data.length + " >>\nstream\n");
            bytes(data);
            raw("\nendstream\nendobj\n");
        }

        void finish(int objectCount) throws IOException {
            long[] byId = new long[objectCount];
            for (long[] entry : offsets) byId[(int) entry[0]] = entry[1];
            long xref = position;
            StringBuilder text = new StringBuilder("xref\n0 " + objectCount + "\n0000000000 65535 f \n");
            for (int id = 1; id < objectCount; id++) text.append(String.format(Locale.US, "%010d 00000 n \n", byId[id]));
            text.append("trailer\n<< /Size ").append(objectCount).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            raw(text.toString());
        }
    }
}
