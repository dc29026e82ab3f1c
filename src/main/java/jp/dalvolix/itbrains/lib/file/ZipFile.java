/*
 * Builds a ZIP archive at the base-class path from a list of files, and extracts an archive, read
 * from that path or from any stream, into a directory. Every method reports the outcome as true or
 * false and does not throw.
 */
package jp.dalvolix.itbrains.lib.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipFile extends ItbFile {
	static public final String FORMAT_NAME = "zip";
	static public final String FILEEXT = "." + FORMAT_NAME;

	public ZipFile() {
		super();						// 親のコンストラクタ呼び出し
	}

	public ZipFile(ZipFile from) {
		super(from);
	}

	public ZipFile(String path) {
		super(path);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}
	
	/**
	 * Each path string becomes the entry name unchanged, so "dir/a.txt" is stored with its
	 * directories. An existing archive is overwritten, and an empty list gives an archive with no
	 * entries.
	 */
	public boolean compress(List<String> files) {
		int count	= 0;
		int len		= 0;
		byte[] buffer	= new byte[BUFFER_SIZE];
		
		ZipOutputStream zos	= null;
		InputStream is		= null;

		try {
			zos = new ZipOutputStream(new FileOutputStream(getFilePath()));
		}
		catch(FileNotFoundException e) {
			return	false;
		}
		
		try {
			// Each file is copied in BUFFER_SIZE chunks, and its entry is closed before the next
			// putNextEntry.
			for(count = 0; count < files.size(); count++) {
				is = new FileInputStream(files.get(count));
				ZipEntry ze = new ZipEntry(files.get(count));
				zos.putNextEntry(ze);
				len = 0;
				while (-1 != (len = is.read(buffer))) {
					zos.write(buffer, 0, len);
				}
				is.close();
				is = null;
				zos.closeEntry();
			}
			zos.close();
			// Setting the streams to null after a normal close keeps the finally block from
			// closing them again.
			zos = null;
		}
		catch(FileNotFoundException e) {
			return	false;
		}
		catch(IOException e) {
			return	false;
		}
		catch(Exception e) {
			return	false;
		}
		finally {
			// 失敗時も開いたストリームを閉じる
			try {
				// On failure the partial archive is closed and stays on disk incomplete.
				if (is != null)		is.close();
				if (zos != null)	zos.close();
			}
			catch(IOException e) {
			}
		}
		
		return	true;
	}

	public boolean extract(String outPathName, boolean  checkTraversal) {
		try {
			return	extract(new FileInputStream(getFilePath()), outPathName, checkTraversal);
		}
		catch(Exception e) {
			return	false;
		}
	}

	/**
	 * Closing zis also closes the caller's stream is.
	 */
	public boolean extract(InputStream is, String outPathName, boolean  checkTraversal) {
		int len = 0;
		byte[] buffer				= new byte[BUFFER_SIZE];
		ZipEntry ze					= null;
		ZipInputStream zis			= null;
		BufferedOutputStream os		= null;

		try {
			zis	= new ZipInputStream(is);

			File outPath = new File(outPathName);
			outPath.mkdirs();

			while ((ze = zis.getNextEntry()) != null) {
				// Entry names are resolved relative to outPathName.
				File fe	= new File(outPathName, ze.getName());

				try {
					if (checkTraversal) {
						// 展開先ディレクトリ外を指すエントリで中断し、失敗を返す
						String canonicalPath	= fe.getCanonicalPath();
						String canonicalOutPath	= outPath.getCanonicalPath();
						if (!canonicalPath.equals(canonicalOutPath)
								&& !canonicalPath.startsWith(canonicalOutPath + File.separator)) {
							return	false;
						}
					}

					if (ze.isDirectory()) {
						fe.mkdirs();
					}
					else {
						File pfe	= fe.getParentFile();
						// Parent directories are created for file entries, because the archive may
						// not list its directories as separate entries.
						pfe.mkdirs();
						pfe			= null;

						os = new BufferedOutputStream(new FileOutputStream(fe));
						try {
							// zis.read returns -1 at the end of the current entry, not at the end
							// of the archive.
							while (-1 != (len = zis.read(buffer))) {
								os.write(buffer, 0, len);
							}
						}
						finally{
							os.close();
							os	= null;
						}
					}
				}
				finally{
					fe	= null;
				}

				zis.closeEntry();
			}
			zis.close();
			zis	= null;
		}
		catch(FileNotFoundException e) {
			return	false;
		}
		catch(IOException e) {
			return	false;
		}
		catch(Exception e) {
			return	false;
		}
		finally {
			// 失敗時も展開元のストリームを閉じる
			try {
				// zis is closed on every path, including the early return when the traversal check
				// fails.
				if (zis != null)	zis.close();
			}
			catch(IOException e) {
			}
		}

		return	true;
	}
}
