/*
 * Saves one Java object to the base-class path as XML and reads it back, using the java.beans
 * XMLEncoder and XMLDecoder; any failure gives null or false.
 */
package jp.dalvolix.itbrains.lib.file;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class XmlFile extends ItbFile {
	static public final String FORMAT_NAME = "xml";
	static public final String FILEEXT = "." + FORMAT_NAME;

	public XmlFile() {
		super();						// 親のコンストラクタ呼び出し
		initVariables();
	}

	public XmlFile(XmlFile from) {
		super(from);
		initVariables();
	}

	public XmlFile(String path) {
		super(path);
		initVariables();
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	private void initVariables() {
		
	}

	/**
	 * オブジェクトシリアライズデータファイルから読み込み
	 *
	 * @return Object
	 */
	public Object load() {
		try {
			// The buffered file stream goes to load(BufferedInputStream), where closing the
			// XMLDecoder also closes it.
			return	load(new BufferedInputStream(new FileInputStream(getFilePath())));
		}
		catch (FileNotFoundException e) {
			return	null;
		}
		catch (Exception e) {
			return	null;
		}
	}

	/**
	 * オブジェクトシリアライズデータをInputStreamから読み込み
	 *
	 * @return Object
	 */
	public Object load(BufferedInputStream is) {
		Object rec	= null;
		XMLDecoder xml = null;

		try {
			xml = new XMLDecoder(is);
			// Only the first object in the file is returned; an exception here, such as when the
			// file holds none, gives null.
			rec	= xml.readObject();
		}
		catch (Exception e) {
			rec	= null;
		}
		finally {
			// 読み込みに失敗しても閉じる
			if (xml != null)	xml.close();
		}

		return rec;
	}

	/**
	 * オブジェクトシリアライズファイル保存
	 *
	 * @return boolean
	 */
	public boolean save(Object obj) {
		boolean status = true;

		try {
			// XMLEncoder records bean properties reachable through public getters and setters;
			// close() flushes the XML to the file.
			XMLEncoder xml = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(getFilePath())));
			xml.writeObject(obj);
			xml.close();
		}
		catch(Exception e) {
			status = false;
		}

		return status;
	}
}
