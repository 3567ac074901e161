package codec;

import core.StreamCodec;
import core.Target;
import core.Closeables;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipHandlerCodec implements StreamCodec {

  public final Object handler;

  public GzipHandlerCodec() {
    // Asynchronous main-thread handler; uses the hidden constructor before API 28.
    Looper mainLooper = Looper.getMainLooper();
    Handler asyncHandler;
    if (Build.VERSION.SDK_INT >= 28) {
      asyncHandler = Handler.createAsync(mainLooper);
    } else {
      try {
        asyncHandler = Handler.class
            .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
            .newInstance(mainLooper, null, Boolean.TRUE);
      } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
        // If the hidden constructor can't be reached, use an ordinary synchronous handler instead
        // of failing.
        asyncHandler = new Handler(mainLooper);
      } catch (InvocationTargetException e) {
        // Unwrap so callers see the constructor's own exception; only a checked cause gets
        // wrapped.
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
          throw (Error) cause;
        }
        throw new RuntimeException(cause);
      }
    }
    this.handler = asyncHandler;
  }

  public GzipHandlerCodec(Target handler) {
    this.handler = handler;
  }

  @Override
  public final void write(OutputStream stream, Object object) {
    try {
      GZIPOutputStream gzipOutputStream = null;
      try {
        gzipOutputStream = new GZIPOutputStream(stream);
        // With no codec handler (null, or the default Handler) or a null object, the stream still
        // gets a valid empty GZIP member: the constructor writes the header and closing writes the
        // trailer.
        if (handler instanceof StreamCodec && object != null) {
          ((StreamCodec) handler).write(gzipOutputStream, object);
        }
      } finally {
        Closeables.close(gzipOutputStream);
      }
    } catch (Throwable t) {
      // Checked exceptions such as IOException pass through unwrapped, though write declares none.
      throw sneakyThrow(t);
    }
  }

  @Override
  public final Object read(InputStream stream) throws IOException {
    try {
      GZIPInputStream gzipInputStream = null;
      try {
        // The constructor reads the GZIP header, so input that is not GZIP fails here even when
        // handler is no codec.
        gzipInputStream = new GZIPInputStream(stream);
        Object result = null;
        if (handler instanceof StreamCodec) {
          result = ((StreamCodec) handler).read(gzipInputStream);
        }
        return result;
      } finally {
        Closeables.close(gzipInputStream);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
