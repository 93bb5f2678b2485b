// Stand-in for the B4A runtime's Timer: raises <event>_tick on the main thread every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String tickSub;
	private long interval;
	private boolean enabled;
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		tickSub = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
		setEnabled(false);
	}

	public boolean IsInitialized() { return ba != null; }
	public boolean getEnabled() { return enabled; }
	public long getInterval() { return interval; }

	public void setInterval(long interval) {
		this.interval = interval;
		if (enabled) { setEnabled(false); setEnabled(true); }
	}

	public void setEnabled(boolean value) {
		enabled = value;
		final int gen = ++generation;
		if (!value)
			return;
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (!enabled || gen != generation)
					return;
				BA.handler.postDelayed(this, interval);
				ba.raiseEvent2(Timer.this, false, tickSub, false);
			}
		}, interval);
	}
}
