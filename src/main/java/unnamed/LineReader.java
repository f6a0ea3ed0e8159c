package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * Reads lines from an input stream.
 * <p>
 * Each line is terminated by <code>\n</code>, optionally preceded by <code>\r</code>.
 * Only the charset {@link Charsets#US_ASCII} is accepted.
 */
public class LineReader implements Closeable
{
	/**
	 * Stream to read from
	 */
	public final InputStream in;

	/**
	 * Current buffer, or null once closed
	 */
	public       byte[]      buf;

	/**
	 * Index of end of valid data in the buffer, or
	 * -1 while the buffer is being refilled
	 */
	public int end;
	public int pos;

	/**
	 * Used encoding for translation
	 */
	public final Charset charset;

	/**
	 * Create new LineReader for a stream
	 *
	 * @param in              to read from. This must not be null.
	 * @param capacity        as buffer size, larger value will result in less IO.
	 * @param charset for translation
	 * @throws NullPointerException     if {@code in} or {@code charset} is null
	 * @throws IllegalArgumentException if {@code capacity<0} or the charset is not supported
	 */
	public LineReader(InputStream in, int capacity, Charset charset)
	{
		if (in == null || charset == null) throw new NullPointerException();
		if (capacity < 0) throw new IllegalArgumentException("capacity <= 0");

		// Lines are split on raw '\n' and '\r' byte values, so only this one charset is accepted.
		if (!charset.equals(Charsets.US_ASCII))
			throw new IllegalArgumentException("Unsupported encoding");

		this.in = in;
		this.charset = charset;
		buf = new byte[capacity];
	}

	/**
	 * Create LineReader with default capacity
	 */
	public LineReader(InputStream in, Charset charset)
	{
		this(in, 8192, charset);
	}

	/**
	 * Closes the reader if open. Will close the provided InputStream.
	 */
	@Override
	public void close() throws IOException
	{
		// Same lock as readLine, so buf cannot be cleared in the middle of a read; a second close
		// does nothing.
		synchronized (in)
		{
			if (buf == null) return;

			// Close the stream
			buf = null;
			in.close();
		}
	}

	public final void fillBuffer() throws IOException
	{
		int read = in.read(buf, 0, buf.length);
		// At end of stream pos and end keep their old values; bytes already collected for an
		// unterminated last line are dropped.
		if (read == -1) throw new EOFException();
		pos = 0;
		end = read;
	}

	public boolean isEndOfStream()
	{
		return end == -1;
	}

	/**
	 * Reads the next line, without its line terminator.
	 *
	 * @return the next line
	 * @throws EOFException if the end of the stream is reached before a line end
	 * @throws IOException  if the reader is closed or reading fails
	 */
	public String readLine() throws IOException
	{
		// Synchronize on the underlying stream
		synchronized (in)
		{
			// Check if closed
			if (buf == null) throw new IOException("LineReader is closed");

			// Refill when the buffer is exhausted
			if (pos >= end) fillBuffer();

			// First try to find a line inside the buffer
			for (int i = pos; i != end; ++i)
			{
				// Search till newline found
				if (buf[i] == '\n')
				{
					// Line was found, decode bytes
					int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
					// A \r directly before the \n is cut: with "ab\r\n" at pos 0, i is 3, lineEnd
					// is 2, the result is "ab" and pos becomes 4.
					String res = new String(buf, pos, lineEnd - pos, charset.name());
					pos = i + 1;
					return res;
				}
			}

			// The line continues past the buffer; collect it in a growing stream
			final ByteArrayOutputStream out = new ByteArrayOutputStream(80 + (end - pos))
			{
				// A \r may end one buffer while its \n starts the next, so the trailing \r is
				// stripped here. Inside this class buf is the stream's own array.
				@Override
				public String toString()
				{
					// Drop a trailing carriage return
					int len = (this.count > 0 && buf[this.count - 1] == '\r') ? this.count - 1 : this.count;
					try
					{
						return new String(this.buf, 0, len, charsetOf(LineReader.this).name());
					}
					catch (UnsupportedEncodingException err)
					{
						throw new AssertionError(err);
					}
				}
			};
			while (true)
			{
				out.write(buf, pos, end - pos);
				end = -1;

				fillBuffer();

				// Search the refilled buffer for the line end
				for (int i = pos; i != end; ++i)
				{
					if (buf[i] == '\n')
					{
						// When the refill starts with \n, nothing more is written; a \r left at
						// the end of out is removed by toString.
						if (i != pos) out.write(buf, pos, i - pos);
						pos = i + 1;
						return out.toString();
					}
				}
			}
		}
	}

	// Helper to access the charset field from the inner class
	public static Charset charsetOf(LineReader lr)
	{
		return lr.charset;
	}
}
