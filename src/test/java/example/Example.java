/*
 * Exercises the codec, the asset pack chooser and the config parser end to end, printing each
 * result. The codec round-trips two strings. The chooser is asked once before and once after
 * metadata naming a local testing dir is installed. The parser walks a two-entry error list,
 * handing each element to a handler that prints its attributes.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;
import codec.GzipHandlerCodec;
import com.google.android.play.core.assetpacks.AssetPackServiceProvider;
import com.google.android.play.core.assetpacks.ContextProvider;
import com.google.android.play.core.assetpacks.AssetPackService;
import com.google.android.play.core.splitinstall.testing.LocalTestingConfigParser;
import core.Target;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Runs the library's entry points on Robolectric's stand-in device and prints what they give. */
@RunWith(RobolectricTestRunner.class)
public class Example {

  /** A small text codec of the caller's own. */
  public static class TextCodec implements Target {
    @Override
    public void write(OutputStream stream, Object object) {
      try {
        // A null value throws NullPointerException at toString(); an IOException is rethrown
        // unchecked because StreamCodec.write declares none.
        stream.write(object.toString().getBytes(StandardCharsets.UTF_8));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }

    @Override
    public Object read(InputStream stream) throws IOException {
      // Reads to the end of the stream, so one call consumes everything left in it.
      return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /**
   * toString returns the name, so printing the chooser's result shows which provider was picked.
   */
  static class Service implements AssetPackService {
    final String name;

    Service(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  @Test
  public void run() throws Exception {
    GzipHandlerCodec codec = new GzipHandlerCodec(new TextCodec());
    for (String text : new String[] {"hello", "gzip me, gzip me"}) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      codec.write(out, text);
      Object back = codec.read(new ByteArrayInputStream(out.toByteArray()));
      // out.size() is the compressed length, including gzip's 10-byte header and 8-byte trailer,
      // so "hello" comes out larger than its 5 input bytes.
      System.out.println("wrote '" + text + "' as " + out.size() + " gzip bytes, read back '" + back + "'");
    }
    Handler handler = (Handler) new GzipHandlerCodec().handler;
    System.out.println("default handler on main looper: " + (handler.getLooper() == Looper.getMainLooper()));

    Context context = RuntimeEnvironment.getApplication();
    // The chooser is built once, but each get() re-reads the metadata, so the second call sees the
    // package info installed below.
    AssetPackServiceProvider chooser = new AssetPackServiceProvider(new ContextProvider(context), () -> new Service("release"), () -> new Service("local testing"));
    System.out.println("service without local_testing_dir: " + chooser.get());
    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    info.applicationInfo.metaData = new Bundle();
    info.applicationInfo.metaData.putString("local_testing_dir", "local_testing");
    shadowOf(context.getPackageManager()).installPackage(info);
    // Prints local testing now, since getApplicationInfo returns the installed Bundle.
    System.out.println("service with local_testing_dir: " + chooser.get());

    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new StringReader("<split-install-errors><error module=\"a\" errorCode=\"-2\"/>"
        + "<error module=\"b\" errorCode=\"-6\"/></split-install-errors>"));
    parser.nextTag();
    // The handler reads the current tag's attributes, then leaves the element with nextTag,
    // printing modules a and b in document order.
    new LocalTestingConfigParser(parser).parseTag("error", () -> {
      System.out.println("tag " + parser.getName() + ": module " + parser.getAttributeValue(null, "module")
          + ", errorCode " + parser.getAttributeValue(null, "errorCode"));
      parser.nextTag();
    });
  }
}
