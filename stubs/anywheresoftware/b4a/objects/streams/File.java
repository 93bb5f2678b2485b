// Stand-in for the B4A runtime's File keyword: the app's folders (the assets among them) and whole-file
// reads and writes.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() { return ASSETS; }
	public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
	public static String getDirInternalCache() { return BA.applicationContext.getCacheDir().toString(); }
	public static String getDirRootExternal() { return Environment.getExternalStorageDirectory().toString(); }

	public static String getDirDefaultExternal() {
		java.io.File f = BA.applicationContext.getExternalFilesDir(null);
		return (f == null ? BA.applicationContext.getFilesDir() : f).toString();
	}

	/** The asset's name as stored, found case-insensitively as B4A does. */
	public static String assetName(String name) {
		try {
			for (String a : BA.applicationContext.getAssets().list(""))
				if (a.equalsIgnoreCase(name))
					return a;
		} catch (IOException e) {
			// no listing: use the name as given
		}
		return name;
	}

	public static InputStream open(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(assetName(fileName));
		return new java.io.FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (ASSETS.equals(dir)) {
			try {
				open(dir, fileName).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, fileName).exists();
	}

	public static String Combine(String dir, String fileName) { return new java.io.File(dir, fileName).toString(); }
	public static boolean Delete(String dir, String fileName) { return new java.io.File(dir, fileName).delete(); }
	public static boolean IsDirectory(String dir, String fileName) { return new java.io.File(dir, fileName).isDirectory(); }
	public static long Size(String dir, String fileName) { return new java.io.File(dir, fileName).length(); }

	public static String MakeDir(String parent, String dir) {
		java.io.File f = new java.io.File(parent, dir);
		f.mkdirs();
		return f.toString();
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	public static byte[] readAll(InputStream in) throws IOException {
		try (InputStream i = in) {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = i.read(buf)) > 0;)
				out.write(buf, 0, n);
			return out.toByteArray();
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		return new String(readAll(open(dir, fileName)), "UTF-8");
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		byte[] data = readAll(open(dirSource, fileSource));
		try (OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			out.write(data);
		}
	}
}
