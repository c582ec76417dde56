/*
 * Abstract body whose subclasses supply the content type, length, byteStream and byte source,
 * while close and readString both work through source(). readString looks for a charset parameter
 * in the content type and falls back to DefaultCharsets.DEFAULT when the type is null, the
 * parameter is missing or the name is not accepted. The source is closed once on the success path
 * and once through closeFinally on failure.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class ContentBody implements Closeable {
    public abstract ContentType contentType();

    public abstract ByteStream byteStream();

    @Override
    public void close() {
        // Errors while closing are ignored; this calls source() again, so it closes whatever that
        // returns at this point.
        IoUtils.closeQuietly(source());
    }

    /** Reads the whole source as text, using the charset named in the content type when there is one. */
    public String readString() throws IOException {
        // Fetched once so that the same source is read and then closed.
        ByteSource byteSource = source();
        String byteString;
        try {
            ContentType mediaType = contentType();
            Charset charset;
            if (mediaType != null) {
                charset = DefaultCharsets.DEFAULT;
                // Parameters are stored as alternating names and values.
                String[] parameters = mediaType.parameters;
                int last = parameters.length - 1;
                int index = 0;
                // lastName bounds the scan over name positions, which step by 2 from index 0; when
                // it is negative, e.g. empty parameters where last is -1, no search is made.
                int lastName = PairArrays.progressionLastElement(0, last, 2);
                String parameter;
                search: {
                    if (lastName >= 0) {
                        while (true) {
                            // Names match case-insensitively, and the value is the element right
                            // after the name; e.g. ["Charset", "UTF-8"] yields "UTF-8".
                            if (StringMatching.equalsIgnoreCase(parameters[index], "charset")) {
                                index++;
                                parameter = parameters[index];
                                break search;
                            }
                            if (index == lastName) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    parameter = null;
                }
                if (parameter != null) {
                    // Unsupported or malformed names throw IllegalArgumentException subclasses,
                    // which are swallowed so the default charset stays.
                    try {
                        charset = Charset.forName(parameter);
                    } catch (IllegalArgumentException e) {
                    }
                }
                if (charset == null) {
                    charset = DefaultCharsets.DEFAULT;
                }
            } else {
                charset = DefaultCharsets.DEFAULT;
            }

            // The chosen charset goes through bomAwareCharset together with the source before the
            // text is read.
            byteString = byteSource.readString(IoUtils.bomAwareCharset(byteSource, charset));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the source and the original throwable go to closeFinally, and the
                // throwable is then rethrown.
                ResourceUtils.closeFinally(byteSource, th);
            }
        }
        // Success-path close; it sits outside the catch so the source is not closed twice.
        byteSource.close();
        return byteString;
    }

    public abstract long contentLength();

    public abstract ByteSource source();
}
