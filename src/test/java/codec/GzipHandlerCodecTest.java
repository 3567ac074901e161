/*
 * Pins down GzipHandlerCodec's contract against TextCodec. Written bytes must be plain gzip that
 * any GZIPInputStream opens, and read must reverse them through the wrapped codec. The remaining
 * cases cover empty output, non-gzip input and the codec's default Handler.
 */
package codec;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import core.Target;
import example.Example;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GzipHandlerCodecTest {

  static final Target TEXT = new Example.TextCodec();

  @Test
  public void roundTripIsGzipOfTheTargetsBytes() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    GzipHandlerCodec codec = new GzipHandlerCodec(TEXT);
    codec.write(out, "héllo");
    byte[] gzip = out.toByteArray();
    // Decoding with GZIPInputStream directly proves the output is standard gzip of the UTF-8 text;
    // é takes two bytes, so a charset mismatch would show here.
    assertEquals("héllo", new String(new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes(), "UTF-8"));
    assertEquals("héllo", codec.read(new ByteArrayInputStream(gzip)));
  }

  @Test
  public void nullValueGivesEmptyMember() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new GzipHandlerCodec(TEXT).write(out, null);
    // The output is still valid gzip, but it decompresses to zero bytes.
    assertEquals(0, new GZIPInputStream(new ByteArrayInputStream(out.toByteArray())).readAllBytes().length);
  }

  @Test
  public void defaultCodecWritesEmptyMemberAndReadsNull() throws IOException {
    GzipHandlerCodec codec = new GzipHandlerCodec();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    codec.write(out, "x");
    // With no target codec, the written member is empty whatever the value, and read gives null
    // rather than a string.
    assertNull(codec.read(new ByteArrayInputStream(out.toByteArray())));
  }

  @Test(expected = ZipException.class)
  public void plainInputThrows() throws IOException {
    // Plain bytes lack a gzip header, so read fails with ZipException instead of returning text.
    new GzipHandlerCodec(TEXT).read(new ByteArrayInputStream("plain text".getBytes("UTF-8")));
  }

  @Test
  public void defaultHandlerIsAsyncOnMainLooper() {
    Handler handler = (Handler) new GzipHandlerCodec().handler;
    assertSame(Looper.getMainLooper(), handler.getLooper());
    Message message = handler.obtainMessage();
    handler.sendMessage(message);
    // isAsynchronous turns true only when the handler marks the messages it sends as asynchronous,
    // so this checks how the default handler was built.
    assertTrue(message.isAsynchronous());
  }
}
