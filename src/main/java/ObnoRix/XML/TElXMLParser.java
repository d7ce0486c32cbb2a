package ObnoRix.XML;

/**
 * Reads a document's characters from its codec one at a time, and writes the characters of a save
 * into it. Text handed to pushData is read before the rest of the input.
 */
public class TElXMLParser
{
  /**
   * Text handed to pushData. It is done once its last character has been read past, and it is
   * dropped at the next read, so a reference that ends it still counts as inside it.
   */
  private static final class TPushedData
  {
    String fText;
    String fName;
    int fPos;
    boolean fDone;
  }

  public TElXMLCodec fDocEnc;
  protected char fLast;
  protected long fLastPos;
  /**
   * The position in the codec of the next character to read.
   */
  protected long fPos;
  private final java.util.ArrayList<TPushedData> fPushed = new java.util.ArrayList<TPushedData>();

  /**
   * Reads the owner's codec. The flags and the encoding name are the callers' form: the codec
   * reads and writes UTF-8, which "" names, and nothing needs the flags.
   */
  public TElXMLParser(TElXMLDOMDocument aOwner, boolean aReserved, String aEncoding, boolean aReserved2)
  {
    fDocEnc = aOwner.fEnc;
  }

  /**
   * The current character; 0 past the end of the input.
   */
  public char getLast()
  {
    return fLast;
  }

  /**
   * The position of the current character in the codec.
   */
  public long getLastPos()
  {
    return fLastPos;
  }

  /**
   * Makes the next nextChar() read the character at Pos; text pushed before is dropped.
   */
  public void setSPos(long Pos)
  {
    fPos = Pos;
    fPushed.clear();
  }

  public void nextChar()
  {
    TPushedData d;
    while (fPushed.size() > 0 && fPushed.get(fPushed.size() - 1).fDone)
      fPushed.remove(fPushed.size() - 1);
    for (int i = fPushed.size() - 1; i >= 0; i--)
    {
      d = fPushed.get(i);
      if (d.fDone)
        continue;
      if (d.fPos < d.fText.length())
      {
        fLast = d.fText.charAt(d.fPos++);
        return;
      }
      d.fDone = true;
    }
    fLastPos = fPos;
    if (fPos < fDocEnc.fData.length())
      fLast = fDocEnc.fData.charAt((int)fPos++);
    else
      fLast = 0;
  }

  /**
   * The character Count places after the current one, without reading it.
   */
  private char lookAhead(int Count)
  {
    TPushedData d;
    long p;
    if (Count == 0)
      return fLast;
    for (int i = fPushed.size() - 1; i >= 0; i--)
    {
      d = fPushed.get(i);
      if (d.fDone)
        continue;
      if (d.fPos + Count - 1 < d.fText.length())
        return d.fText.charAt(d.fPos + Count - 1);
      Count -= d.fText.length() - d.fPos;
    }
    p = fPos + Count - 1;
    return p < fDocEnc.fData.length() ? fDocEnc.fData.charAt((int)p) : 0;
  }

  /**
   * True when the input goes on with S from the current character. Unless aPeek is set, S is then
   * read past.
   */
  public boolean checkFor(String S, boolean aPeek)
  {
    for (int i = 0; i < S.length(); i++)
    {
      if (lookAhead(i) != S.charAt(i))
        return false;
    }
    if (!aPeek)
    {
      for (int i = 0; i < S.length(); i++)
        nextChar();
    }
    return true;
  }

  public boolean seof()
  {
    return fLast == 0 && fLastPos >= fDocEnc.fData.length();
  }

  public void skipBlank()
  {
    while (fLast == ' ' || fLast == '\t' || fLast == '\r' || fLast == '\n')
      nextChar();
  }

  /**
   * Reads while the characters are of the class: 128 name characters, 1024 any but a single
   * quote, 2048 any but a double quote.
   */
  public String getWhile(int CharClass)
  {
    StringBuilder Text = new StringBuilder();
    while (fLast != 0 && (CharClass == 128 ? Character.isLetterOrDigit(fLast) || ".-_:".indexOf(fLast) >= 0
        : fLast != (CharClass == 1024 ? '\'' : '\"')))
    {
      Text.append(fLast);
      nextChar();
    }
    return Text.toString();
  }

  /**
   * Reads a name into hs[0]; false when there is none.
   */
  public boolean getNMtok(String[] hs)
  {
    hs[0] = getWhile(128);
    return hs[0].length() > 0;
  }

  public void expectString(String S)
  {
    if (!checkFor(S, false))
      raiseExc("'" + S + "' expected");
  }

  /**
   * The text up to S, which is read past too; aKeepString keeps S at the end of the text.
   */
  public String untilString(String S, boolean aKeepString)
  {
    StringBuilder Text = new StringBuilder();
    while (!checkFor(S, false))
    {
      if (seof())
        raiseExc("'" + S + "' expected");
      Text.append(fLast);
      nextChar();
    }
    if (aKeepString)
      Text.append(S);
    return Text.toString();
  }

  public void untilStringSkip(String S)
  {
    untilString(S, false);
  }

  /**
   * Makes the parser read Text next and then go on where it was. False when text of that name is
   * being read already, as a recursive entity would.
   */
  public boolean pushData(String Text, String Name)
  {
    TPushedData d;
    int i;
    for (i = 0; i < fPushed.size(); i++)
    {
      if (fPushed.get(i).fName.equals(Name))
        return false;
    }
    // The current character is read again after Text, from where it came.
    for (i = fPushed.size() - 1; i >= 0 && fPushed.get(i).fDone; i--) ;
    if (i >= 0)
      fPushed.get(i).fPos--;
    else
      fPos = fLastPos;
    d = new TPushedData();
    d.fText = Text;
    d.fName = Name;
    fPushed.add(d);
    nextChar();
    return true;
  }

  public void raiseExc(String S)
  {
    throw new EElXMLError(S);
  }

  public void write(String S)
  {
    fDocEnc.fOutput.append(S);
  }

  public void write(char C)
  {
    fDocEnc.fOutput.append(C);
  }
}
