package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Adds the rotation metadata to the Exif segment of the piped input stream.
 */
public final class ExifOrientationStream extends FilterInputStream{
    /**
     * Inserted right after the first two source bytes. Length 0x1C is 28: the 27 header bytes
     * after the FF E1 marker plus the orientation byte.
     */
    public static final byte[] EXIF_HEADER = new byte[]{
            //Packet Start & Length, Exif Identifier Code & Padding
            (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00
            //From Here Just Framing for TIFF
            , 0x4D, 0x4D, 0x00, 0x00, 0x00, 0x00, 0x00, 0x08,
            //Entry Count
            0x00, 0x01,
            // Tag = 0x0112 (the tag for orientation)
            0x01, 0x12,
            //Type
            0x00, 0x02,
            //Count of this type == 1
            0x00, 0x00, 0x00, 0x01,
            //First byte of the value, the orientation byte follows
            0x00
    };

    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;

    /**
     * The orientation value written after the header.
     */
    public final byte orientation;
    /**
     * Stream position of the orientation byte.
     */
    public static final int orientationIndex =
            // 2 bytes for the start
            2
            // EXIF Header includes /Exif\0\0
            + EXIF_HEADER_LENGTH;
    /**
     * Counts bytes handed out, injected ones included; it alone decides whether the next byte
     * comes from the source, the header or the orientation.
     */
    public int bytesRead;

    public ExifOrientationStream(InputStream _out, int _orientation) {
        super(_out);
        if (_orientation < -1 || _orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + _orientation);
        }
        orientation = (byte) _orientation;
    }

    /**
     * Mark and reset are refused because bytesRead cannot be wound back.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int val;
        // Output bytes 2 to 30 are the 29 header bytes and byte 31 (2 + 29) is the orientation;
        // any later output byte n is source byte n - 30.
        if (bytesRead >= 2 && bytesRead <= ExifOrientationStream.orientationIndex) {
            if (bytesRead == orientationIndex) {
                val = orientation;
            } else {
                val = ExifOrientationStream.EXIF_HEADER[bytesRead - 2] & 0xFF;
            }
        } else {
            val = super.read();
        }

        if (val != -1) {
            bytesRead++;
        }
        return val;
    }

    @Override
    public int read(byte[] buffer, int offset, int byteCount) throws IOException {
        int read;
        if (bytesRead > orientationIndex) {
            read = super.read(buffer, offset, byteCount);
        } else if (bytesRead == orientationIndex) {
            read = 1;
            buffer[offset] = orientation;
        } else if (bytesRead < 2) {
            // Reads no further than output byte 2, so the header starts exactly there.
            read = super.read(buffer, offset, 2 - bytesRead);
        } else {
            // Copies only what remains of the header: at bytesRead 2 with byteCount 100, 29 bytes
            // are copied.
            read = Math.min(orientationIndex - bytesRead, byteCount);
            System.arraycopy(EXIF_HEADER, bytesRead - 2, buffer, offset, read);
        }

        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }
    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            bytesRead += skipped;
        }
        return skipped;
    }
}
