// Stand-in for the B4A runtime's B4AClass: the base of the app's B4A classes.
package anywheresoftware.b4a;

public interface B4AClass {
	boolean IsInitialized();
	BA getBA();

	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;

		public boolean IsInitialized() {
			return ba != null;
		}

		public BA getBA() {
			return ba;
		}

		public BA getActivityBA() {
			return ba == null ? null : ba.getActivityBA();
		}
	}
}
