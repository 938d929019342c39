// Stand-in for APW PDFWriter's JPGXObjectImage (crl.android.pdfwriter), written for this project.
// A JPEG embedded as-is in a PDF image XObject (DCTDecode): keeps the file's bytes and reads the
// width, height and colour components from its SOF header.
package crl.android.pdfwriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class JPGXObjectImage {

    /** Opens the JPEG file, e.g. through a decrypting stream. */
    public interface JPGXObjectImageReader {
        InputStream read(File file) throws IOException;
    }

    final byte[] data;
    final int width;
    final int height;
    final int components;

    public JPGXObjectImage(File file, JPGXObjectImageReader reader) throws IOException {
        try (InputStream in = reader.read(file)) {
            if (in == null) throw new IOException("No stream for " + file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            data = out.toByteArray();
        }
        int[] header = readFrameHeader(data);
        height = header[0];
        width = header[1];
        components = header[2];
    }

    String colorSpace() {
        return components == 1 ? "/DeviceGray" : components == 4 ? "/DeviceCMYK" : "/DeviceRGB";
    }

    /** Walks the JPEG markers up to the first SOFn segment and returns {height, width, components}. */
    private static int[] readFrameHeader(byte[] jpeg) throws IOException {
        if (jpeg.length < 4 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) throw new IOException("Not a JPEG file");
        int i = 2;
        while (i + 4 <= jpeg.length) {
            if ((jpeg[i] & 0xFF) != 0xFF) throw new IOException("Corrupt JPEG marker at " + i);
            int marker = jpeg[i + 1] & 0xFF;
            if (marker == 0xFF) { i++; continue; }
            int length = ((jpeg[i + 2] & 0xFF) << 8) | (jpeg[i + 3] & 0xFF);
            boolean frame = marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC;
            if (frame && i + 9 < jpeg.length) {
                int height = ((jpeg[i + 5] & 0xFF) << 8) | (jpeg[i + 6] & 0xFF);
                int width = ((jpeg[i + 7] & 0xFF) << 8) | (jpeg[i + 8] & 0xFF);
                return new int[]{height, width, jpeg[i + 9] & 0xFF};
            }
            i += 2 + length;
        }
        throw new IOException("JPEG has no frame header");
    }
}
