/*
 * Ties a file to the PNG name and extension and offers a static check of raw bytes against
 * SIGNATURE; it adds no state of its own beyond the base class.
 */
package jp.dalvolix.itbrains.lib.file;

import java.util.Arrays;

public class PngFile extends ItbFile {
	static public final String FORMAT_NAME = "png";
	static public final String FILEEXT = "." + FORMAT_NAME;
	static protected final byte[] SIGNATURE = {(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A};

	public PngFile() {
		super();						// 親のコンストラクタ呼び出し
		initVariables();
	}

	public PngFile(PngFile from) {
		super(from);
		initVariables();
	}

	public PngFile(String path) {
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
     * PNGのヘッダが正しいか判定する
     * @param img PNGデータ
     *
     * @return Boolean true：正/false：誤
     */
    public static boolean isPngImage(byte[] img) {
        // Arrays shorter than SIGNATURE are rejected before copying, so arraycopy cannot read past
        // the end; a null array throws NullPointerException.
        if (SIGNATURE.length > img.length) return false;

        byte[] head_buf = new byte[SIGNATURE.length];
        System.arraycopy(img, 0, head_buf, 0, head_buf.length);
        if (!Arrays.equals(SIGNATURE, head_buf)) return false;
        return true;
    }
}
