/*
 * Only read declares IOException, so a write such as TextCodec's wraps its own errors unchecked.
 */
package core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec {

  void write(OutputStream stream, Object object);

  Object read(InputStream stream) throws IOException;
}
