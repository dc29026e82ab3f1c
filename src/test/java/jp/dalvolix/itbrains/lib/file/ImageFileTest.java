/*
 * Checks the PNG and JPEG byte sniffers on images freshly encoded by ImageIO.
 */
package jp.dalvolix.itbrains.lib.file;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class ImageFileTest {
	/**
	 * Encodes a blank 4x4 RGB image; the assertion fails if ImageIO has no writer for the format.
	 */
	static byte[] image(String format) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertTrue(ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), format, out));
		return out.toByteArray();
	}

	@Test
	void recognisesPngAndJpegBytes() throws Exception {
		byte[] png = image("png");
		byte[] jpg = image("jpg");
		assertTrue(PngFile.isPngImage(png));
		assertFalse(PngFile.isPngImage(jpg));
		assertFalse(PngFile.isPngImage(new byte[] {(byte) 0x89, 'P'}));
		assertTrue(JpgFile.isJpegImage(jpg));
		assertFalse(JpgFile.isJpegImage(png));
		// Dropping only the last byte makes the JPEG check fail, so it looks at the end of the
		// data as well as the start.
		assertFalse(JpgFile.isJpegImage(java.util.Arrays.copyOf(jpg, jpg.length - 1)));
		assertFalse(JpgFile.isJpegImage(new byte[] {(byte) 0xFF}));
	}
}
