/*
 * Reads and writes JSON text through the org.json library at the path held by the base class, and
 * can also turn a map into JSON text by hand. Each load method reads all lines into one string,
 * parses it as an object or an array, and returns null on any failure. The URL variants open a
 * stream and hand it to the stream variants. Each save method deletes any existing file, calls
 * create(), then writes the text encoded in mCharset, returning false if anything throws.
 * getJsonString walks a map recursively and relies on replaceEscapeString to escape keys and
 * string values.
 */
package jp.dalvolix.itbrains.lib.file;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonFile extends ItbFile {
	static public final String FORMAT_NAME = "json";
	static public final String FILEEXT = "." + FORMAT_NAME;
	static public final String ARRAY_START = "[";
	static public final String ARRAY_END = "]";
	static public final String OBJECT_START = "{";
	static public final String OBJECT_END = "}";
	static public final String DELIMITER_ELEMENT = ",";
	static public final String DELIMITER_KEYVALUE = ":";
	static public final String SIDES_DOUBLEQUOTE = "\"";

	/**
	 * Charset name used both to decode on load and to encode on save; initVariables sets it to
	 * UTF-8, and the copy constructor then takes the source's value.
	 */
	protected String mCharset;

	public JsonFile() {
		super();						// 親のコンストラクタ呼び出し
		initVariables();
	}

	public JsonFile(JsonFile from) {
		super(from);
		initVariables();
		setCharset(from.getCharset());
	}

	public JsonFile(String path) {
		super(path);
		initVariables();
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	private void initVariables() {
		mCharset = "UTF-8";
	}

	public String getCharset() {
		return mCharset;
	}

	public void setCharset(String encode) {
		mCharset = encode;
	}

	/**
	 * JSONオブジェクトを読み込む
	 *
	 * @return JSONObject
	 */
	public JSONObject loadObject() {
		JSONObject rec = null;

		try {
			FileInputStream fis = new FileInputStream(getFilePath());
			BufferedReader br = new BufferedReader(new InputStreamReader(fis, getCharset()));
			String line = "";
			String buffer = "";
			try {
				// readLine strips line terminators, so lines are joined with nothing between them;
				// JSON treats line breaks outside strings as whitespace, so parsing is unaffected.
				while ((line = br.readLine()) != null) {
					buffer = buffer + line;
				}
			}
			finally {
				// Closing in finally releases the file even if reading throws; closing the
				// BufferedReader also closes the wrapped FileInputStream.
				br.close();
				br = null;
				fis = null;
			}
			// The JSONObject constructor throws for malformed text or text not starting with '{',
			// including an empty file; the catch below turns that into null.
			rec = new JSONObject(buffer);
		}
		catch (FileNotFoundException e) {
			// A missing file and a parse error both end in null, so callers cannot tell them
			// apart.
			rec = null;
		}
		catch (Exception e) {
			rec = null;
		}

		return rec;
	}

	/**
	 * JSONオブジェクトをStreamから読み込む
	 *
	 * @return JSONObject
	 */
	public JSONObject loadObject(InputStream ins) {
		JSONObject rec = null;

		try {
			// Bytes are decoded with the instance charset, whatever encoding the source declares.
			BufferedReader br = new BufferedReader(new InputStreamReader(ins, getCharset()));
			String line = "";
			String buffer = "";
			try {
				while ((line = br.readLine()) != null) {
					buffer = buffer + line;
				}
			}
			finally {
				// Closing the reader also closes the caller's stream, so the caller must not read
				// from it afterwards.
				br.close();
				br = null;
			}
			rec = new JSONObject(buffer);
		}
		catch (Exception e) {
			rec = null;
		}

		return rec;
	}

	/**
	 * JSONオブジェクトをURLから読み込む
	 *
	 * @return JSONObject
	 */
	public JSONObject loadObject(String url) {
		JSONObject rec = null;

		URL u = null;
		InputStream ins = null;
		try {
			// A malformed URL, a failed connection and a parse error all lead to the catch below
			// and a null result.
			u = new URL(url);
			ins = u.openStream();
			rec = loadObject(ins);
			ins.close();
			ins = null;
			u = null;
		}
		catch (Exception e) {
			rec = null;
			ins = null;
			u = null;
		}

		return rec;
	}

	/**
	 * JSON配列を読み込む
	 *
	 * @return JSONArray
	 */
	public JSONArray loadArray() {
		JSONArray rec = null;

		try {
			FileInputStream fis = new FileInputStream(getFilePath());
			BufferedReader br = new BufferedReader(new InputStreamReader(fis, getCharset()));
			String line = "";
			String buffer = "";
			try {
				while ((line = br.readLine()) != null) {
					buffer = buffer + line;
				}
			}
			finally {
				br.close();
				br = null;
				fis = null;
			}
			// JSONArray needs text starting with '['; a file holding an object fails here and the
			// method returns null.
			rec = new JSONArray(buffer);
		}
		catch (FileNotFoundException e) {
			rec = null;
		}
		catch (Exception e) {
			rec = null;
		}

		return rec;
	}

	/**
	 * JSON配列をStreamから読み込む
	 *
	 * @return JSONArray
	 */
	public JSONArray loadArray(InputStream ins) {
		JSONArray rec = null;

		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(ins, getCharset()));
			String line = "";
			String buffer = "";
			try {
				while ((line = br.readLine()) != null) {
					buffer = buffer + line;
				}
			}
			finally {
				br.close();
				br = null;
			}
			rec = new JSONArray(buffer);
		}
		catch (Exception e) {
			rec = null;
		}

		return rec;
	}

	/**
	 * JSON配列をURLから読み込む
	 *
	 * @return JSONArray
	 */
	public JSONArray loadArray(String url) {
		JSONArray rec = null;

		URL u = null;
		InputStream ins = null;
		try {
			u = new URL(url);
			ins = u.openStream();
			// Same delegation as loadObject(String): the stream variant does the decoding and
			// parsing.
			rec = loadArray(ins);
			ins.close();
			ins = null;
			u = null;
		}
		catch (Exception e) {
			rec = null;
			ins = null;
			u = null;
		}

		return rec;
	}

	/**
	 * JSONオブジェクトをファイル保存
	 *
	 * @return boolean
	 */
	public boolean save(JSONObject json) {
		boolean status = true;

		try {
			// When exists() reports STATUS_WARNING_EXISTS the old file is deleted, and create()
			// runs before the output stream is opened.
			if (STATUS_WARNING_EXISTS == exists()) {
				delete();
			}
			create();

			FileOutputStream fos = new FileOutputStream(getFilePath());

			try {
				// toString() gives compact JSON with no indentation; the text is encoded with
				// mCharset.
				byte bytes[] = json.toString().getBytes(getCharset());
				fos.write(bytes, 0, bytes.length);
			}
			finally {
				fos.close();
				fos.flush();

				fos = null;
			}

		}
		catch (Exception e) {
			// Any failure, including an unknown charset name or a null argument, makes the method
			// return false.
			status = false;
		}

		return status;
	}

	/**
	 * JSON配列をファイル保存
	 *
	 * @return boolean
	 */
	public boolean save(JSONArray json) {
		boolean status = true;

		try {
			if (STATUS_WARNING_EXISTS == exists()) {
				delete();
			}
			create();

			FileOutputStream fos = new FileOutputStream(getFilePath());

			try {
				byte bytes[] = json.toString().getBytes(getCharset());
				fos.write(bytes, 0, bytes.length);
			}
			finally {
				fos.close();
				fos.flush();

				fos = null;
			}

		}
		catch (Exception e) {
			status = false;
		}

		return status;
	}

	/**
	 * JSON文字列をファイル保存
	 *
	 * @return boolean
	 */
	public boolean save(String json) {
		boolean status = true;

		try {
			if (STATUS_WARNING_EXISTS == exists()) {
				delete();
			}
			create();

			FileOutputStream fos = new FileOutputStream(getFilePath());

			try {
				// The string is written as given; nothing checks that it is valid JSON.
				byte bytes[] = json.getBytes(getCharset());
				fos.write(bytes, 0, bytes.length);
			}
			finally {
				fos.close();
				fos.flush();

				fos = null;
			}
		}
		catch (Exception e) {
			status = false;
		}

		return status;
	}

	/**
	 * MapからJSON形式文字列に変換する
	 *
	 * @param map MAPデータ
	 * @param dim TRUE：配列 / FALSE：通常
	 * @return String JSON形式文字列
	 */
	public String getJsonString(Map<String, Object> map, boolean dim) {
		// Example with dim false and map {a=1, b="x"}: the result is
		// "{\r\n\"a\":1,\r\n\"b\":\"x\"\r\n}\r\n". With dim true the same map gives
		// [{"a":1},{"b":"x"}] followed by CRLF, so each entry becomes its own object in an array.
		String json = "";
		try {
			@SuppressWarnings("rawtypes")
			Iterator it = map.entrySet().iterator();
			while(it.hasNext()) {
				@SuppressWarnings("unchecked")
				Map.Entry<String, Object> entry = (Map.Entry<String, Object>) it.next();

				// An empty json string marks the first entry, so the opening bracket or brace is
				// written here.
				if (json.length() <= 0) {
					if (true == dim) {
						json += String.format("%s%s", ARRAY_START, OBJECT_START);
					}else{
						json += String.format("%s\r\n", OBJECT_START);
					}
				}else{
					if (true == dim) {
						// In array mode each entry after the first closes the previous object and
						// opens a new one.
						json += String.format("%s%s%s", OBJECT_END, DELIMITER_ELEMENT, OBJECT_START);
					}else{
						json += String.format("%s\r\n", DELIMITER_ELEMENT);
					}
				}

				json += String.format("%s%s%s", SIDES_DOUBLEQUOTE, replaceEscapeString(entry.getKey()), SIDES_DOUBLEQUOTE);
				json += DELIMITER_KEYVALUE;

				//Entryの値・型に応じた形式での文字列の生成、連結
				if ((entry.getValue()) instanceof Map) {
					@SuppressWarnings("unchecked")
					Map<String, Object> child = (Map<String, Object>) entry.getValue();

					// Nested maps recurse with the same dim flag, and their text is inserted as
					// the value.
					json += getJsonString(child, dim);
				}else{
					// Numbers and booleans print bare, while lists and other objects print their
					// toString text without quotes.
					String value = String.valueOf(entry.getValue());	// null は JSON の null
					if (entry.getValue() instanceof String) {
						value = SIDES_DOUBLEQUOTE + replaceEscapeString(value) + SIDES_DOUBLEQUOTE;
					}

					json += String.format("%s", value);
				}
			}
			// The closing brackets are added only if something was written, so an empty map
			// returns "" and not "{}".
			if (json.length() > 0) {
				if (true == dim) {
					json += String.format("%s%s\r\n", OBJECT_END, ARRAY_END);
				}else{
					json += String.format("\r\n%s\r\n", OBJECT_END);
				}
			}
		}
		catch (Exception e) {
			// Any exception, such as a null map, discards the partial output and returns "".
			json = "";
		}

		return json;
	}

	public String replaceEscapeString(String line) {
		// Escaping works on UTF-8 bytes. Multi-byte characters are made only of bytes of 0x80 and
		// above, so they never match the ASCII cases and pass through unchanged. For example, a/b"
		// becomes a\/b\".
		final byte BACKSLASH = '\\';
		final byte[] BS  = {BACKSLASH, 'b'};
		final byte[] HT  = {BACKSLASH, 't'};
		final byte[] LF  = {BACKSLASH, 'n'};
		final byte[] FF  = {BACKSLASH, 'f'};
		final byte[] CR  = {BACKSLASH, 'r'};
		final byte SLASH = '/';
		final byte DQUOTE = '\"';

		String buf = "";
		ByteArrayOutputStream strm = new ByteArrayOutputStream();
		try {
			byte[] bb = line.getBytes(StandardCharsets.UTF_8);

			for(byte b : bb) {
				if (b == 0x08) {			//BS
					strm.write(BS);
				}else if (b == 0x09) {		//HT
					strm.write(HT);
				}else if (b == 0x0A) {		//LF
					strm.write(LF);
				}else if (b == 0x0C) {		//FF
					strm.write(FF);
				}else if (b == 0x0D) {		//CR
					strm.write(CR);
				}else if (b == DQUOTE || b == SLASH || b == BACKSLASH) {
					strm.write(BACKSLASH);
					strm.write(b);
				}else{
					strm.write(b);
				}
			}

			// Decoding back as UTF-8 restores the original characters, now with the escapes
			// inserted.
			buf = new String(strm.toByteArray(), StandardCharsets.UTF_8);
			strm = null;

			return buf;
		}
		catch (Exception e) {
			// A null line throws in getBytes and ends here, so the method returns "".
			strm = null;
			return "";
		}
	}
}
