// Stand-in for the B4A library com.rootsoft.imageprocessing's RSImageProcessing (served by no registry), written
// from what the app calls: Initialize() and writeBitmapToFile(bitmap, dir, fileName, quality), which saves the
// bitmap as PNG, WEBP or (otherwise) JPEG after the file name's extension.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RSImageProcessing {
	public void Initialize() {
	}

	@SuppressWarnings("deprecation")
	public void writeBitmapToFile(Bitmap bitmap, String dir, String fileName, int quality) throws IOException {
		String name = fileName.toLowerCase(java.util.Locale.US);
		Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
				: name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			bitmap.compress(format, quality, out);
		}
	}
}
