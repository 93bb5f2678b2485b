// Stand-in for the B4A library com.porya.pagerbullet's PagerBulletAdapter (served by no registry), written from
// what the app calls: the list of page views that a PagerBulletWrapper shows. A page added after the pager
// was initialized shows up in it at once.
package com.porya.pagerbullet;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class PagerBulletAdapter extends AbsObjectWrapper<ArrayList<View>> {
	/** The pager showing these pages, if any. */
	PagerBulletWrapper pager;

	public void Initialize(BA ba) {
		setObject(new ArrayList<View>());
		pager = null;
	}

	public void AddPage(View page) {
		getObject().add(page);
		if (pager != null)
			pager.sync();
	}
}
