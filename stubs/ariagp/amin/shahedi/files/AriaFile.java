// Stand-in for the B4A library AriaFile (served by no registry): a file named by folder and name.
package ariagp.amin.shahedi.files;

public class AriaFile {
	private java.io.File file;

	public void initialize(String dir, String fileName) {
		file = new java.io.File(dir, fileName);
	}

	public void initialize2(String path) {
		file = new java.io.File(path);
	}

	public String GetPath() {
		return file.getAbsolutePath();
	}
}
