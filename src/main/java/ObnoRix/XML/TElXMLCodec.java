package ObnoRix.XML;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A document's characters: read from UTF-8 bytes for the parser, and the characters the parser
 * writes on save, given out as UTF-8 bytes.
 */
public class TElXMLCodec
{
  protected String fData = SBXMLDefs.EmptyXMLString;
  protected StringBuilder fOutput = new StringBuilder();

  public void loadFromStream(InputStream Stream) throws IOException
  {
    fData = new String(Stream.readAllBytes(), StandardCharsets.UTF_8);
  }

  public void saveToStream(OutputStream Stream) throws IOException
  {
    Stream.write(fOutput.toString().getBytes(StandardCharsets.UTF_8));
    Stream.flush();
  }
}
