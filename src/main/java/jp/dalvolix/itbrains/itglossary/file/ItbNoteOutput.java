/*
 * Builds one delimited text line field by field in an internal buffer and writes it through the
 * base file class, ending in CR LF and encoded as MS932. Opening for writing empties the file
 * first. Callers set the delimiter and enclosure, call clearRecord, call addRecord once per field
 * numbered from 1, and then call write(); write(String) sends a ready-made line instead.
 */
package jp.dalvolix.itbrains.itglossary.file;

/**
 *
 * <br>Note Class
 */
public class ItbNoteOutput extends BaseFile {
	protected static final String CHARSET = "MS932";

	public static final String FILEEXT_CSV = ".csv";
	public static final String FILEEXT_TXT = ".txt";

	public static final String DELIMITER_COMMA = ",";	// Delimiter Type : comma
	public static final String DELIMITER_TAB = "\t";	// Delimiter Type : tab

	public static final String ENCLOSE_NONE = "";			// Enclose Type : none
	public static final String ENCLOSE_SINGLEQUOTE = "'";	// Enclose Type : Singleクォーテーション
	public static final String ENCLOSE_DOUBLEQUOTE = "\"";	// Enclose Type : ダブルクォーテーション

	protected String mDelimiter;	// Delimiter Type
	protected String mEnclose;		// Enclose Type
	/**
	 * Record being built: addRecord appends to it and write() emits it without clearing it, so
	 * clearRecord must run before the next record starts.
	 */
	protected String mRecord;

	public ItbNoteOutput() {
		super();
		this.initVariables();
	}

	public ItbNoteOutput(String filePath) {
		super(filePath);
		this.initVariables();
	}

	/**
	 *
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	private void initVariables() {
		this.mDelimiter = DELIMITER_COMMA;
		this.mEnclose = ENCLOSE_NONE;
		this.mRecord = "";
	}

	public String getDelimiter() {
		return this.mDelimiter;
	}

	public String getEnclose() {
		return this.mEnclose;
	}

	public String getRecord() {
		return this.mRecord;
	}

	public void setDelimiter(String value) {
		this.mDelimiter = value;
	}

	public void setEnclose(String value) {
		this.mEnclose = value;
	}

	public void clearRecord() {
		this.mRecord = "";
	}

	/**
	 * Field 1 starts the line, and every later number adds the delimiter first. With the comma
	 * delimiter, commas inside param become spaces; with double-quote enclosure, inner double
	 * quotes become single quotes. Example with comma and double quote: fields a,b and x"y give "a
	 * b","x'y". A null param throws NullPointerException.
	 */
	public void addRecord(String param, int itemNo) {
		if (1 < itemNo) {
			this.mRecord += this.getDelimiter();
		}
		// デリミタがカンマ？
		if (this.getDelimiter().compareTo(DELIMITER_COMMA) == 0) { // デリミタがカンマの場合は、フィールド内のカンマを何かで置換
			// エンクロージングがSingleクォーテーション？
			if (this.getEnclose().compareTo(ENCLOSE_SINGLEQUOTE) == 0) {
				// In single-quote mode an empty field adds nothing, not even the opening quote,
				// though its delimiter has already been added.
				if (0 < param.replace(",", " ").length()) {	// サイズが0より大きければ出力
					this.mRecord += String.format("%s%s", this.getEnclose(), param.replace(",", " "));
				}
			} else if (this.getEnclose().compareTo(ENCLOSE_DOUBLEQUOTE) == 0) {	// エンクロージングがダブルクォーテーション？
				this.mRecord += String.format("%s%s", this.getEnclose(), param.replace(",", " ").replace("\"", "'"));
			} else {
				this.mRecord += String.format("%s%s", this.getEnclose(), param.replace(",", " "));
			}
			// Only double-quote mode and no-enclosure mode get a closing mark, and the latter
			// appends an empty string; a single-quote field such as ab ends up as 'ab with no
			// closing quote.
			if (this.getEnclose().compareTo(ENCLOSE_SINGLEQUOTE) != 0) {	// Singleクォーテーション以外であれば
				this.mRecord += this.getEnclose();
			}
		} else {
			// エンクロージングがSingleクォーテーション？
			if (this.getEnclose().compareTo(ENCLOSE_SINGLEQUOTE) == 0) {
				if (0 < param.length()) {	// サイズが0より大きければ出力
					this.mRecord += String.format("%s%s", this.getEnclose(), param);
				}
			} else if (this.getEnclose().compareTo(ENCLOSE_DOUBLEQUOTE) == 0) {	// エンクロージングがダブルクォーテーション？
				this.mRecord += String.format("%s%s", this.getEnclose(), param.replace("\"", "'"));
			} else {
				this.mRecord += String.format("%s%s", this.getEnclose(), param);
			}
			if (this.getEnclose().compareTo(ENCLOSE_SINGLEQUOTE) != 0) {	// Singleクォーテーション以外であれば
				this.mRecord += this.getEnclose();
			}
		}
	}

	@Override
	public boolean open(boolean readOnly) {
		boolean status = super.open(readOnly);

		if (status == true) {
			// A writable open truncates the file to zero length; any failure there is ignored, and
			// the status from the base open is returned unchanged.
			if (readOnly == false) {
				try {
					super.setLength(0);
				} catch (Exception e) {
					;
				}
			}
		}

		return status;
	}

	/**
	 * The CR and LF bytes come from the base class, so each line ends in CR LF on every platform.
	 */
	public boolean write() {
		// CRLFを用意
		byte[] btCRLF = new byte[]{CR, LF};
		String crlf = new String(btCRLF);

		return super.write(this.getRecord() + crlf, CHARSET, false);
	}

	/**
	 * Writes outRec in place of the buffer and leaves the buffer as it was.
	 */
	public boolean write(String outRec) {
		// CRLFを用意
		byte[] btCRLF = new byte[]{CR, LF};
		String crlf = new String(btCRLF);

		return super.write(outRec + crlf, CHARSET, false);
	}
}
