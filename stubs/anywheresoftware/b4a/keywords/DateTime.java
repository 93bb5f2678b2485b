// Stand-in for the B4A runtime's DateTime keyword: ticks (milliseconds) and their calendar fields.
package anywheresoftware.b4a.keywords;

public class DateTime {
	public static final long TicksPerSecond = 1000, TicksPerMinute = 60000, TicksPerHour = 3600000, TicksPerDay = 86400000;
	public static long getNow() { return System.currentTimeMillis(); }
	private static int field(long ticks, int f) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(f) + (f == java.util.Calendar.MONTH ? 1 : 0);
	}
	public static int GetYear(long t) { return field(t, java.util.Calendar.YEAR); }
	public static int GetMonth(long t) { return field(t, java.util.Calendar.MONTH); }
	public static int GetDayOfMonth(long t) { return field(t, java.util.Calendar.DAY_OF_MONTH); }
	public static int GetHour(long t) { return field(t, java.util.Calendar.HOUR_OF_DAY); }
	public static int GetMinute(long t) { return field(t, java.util.Calendar.MINUTE); }
	public static int GetSecond(long t) { return field(t, java.util.Calendar.SECOND); }
}
