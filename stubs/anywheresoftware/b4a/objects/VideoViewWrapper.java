// Stand-in for the B4A Audio library's VideoViewWrapper (served by no registry), written from what the app
// calls: a VideoView with its media controller, raising <event>_complete when the video ends. LoadVideo with
// dir "http" plays the URL given as the file name (routed by standin.Hosts like every URL).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import anywheresoftware.b4a.BA;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
	@Override
	protected VideoView createView(Context context) {
		return new VideoView(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setMediaController(new MediaController(ba.context));
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(getObject(), eventName + "_complete");
			}
		});
	}

	public void LoadVideo(String dir, String fileName) {
		getObject().setVideoURI(Uri.parse(dir.equals("http") ? standin.Hosts.route(fileName)
				: new java.io.File(dir, fileName).toURI().toString()));
	}

	public void Play() { getObject().start(); }
	public void Pause() { getObject().pause(); }
	public void Stop() { getObject().stopPlayback(); }
	public boolean IsPlaying() { return getObject().isPlaying(); }
}
