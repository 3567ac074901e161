/*
 * Closes a stream when one is given, letting close's IOException reach the caller.
 */
package core;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {

  // Null stands for a stream that was never opened.
  public static void close(Closeable closeable) throws IOException {
    if (closeable != null) {
      closeable.close();
    }
  }
}
