/*
 * Sends each of moshavere's four question forms and checks what the server recorded. open() signs
 * up a fresh user with a fixed phone through EditProfileTest.signUp, sets home1._pnlname to choose
 * the form as home1's panels do, and launches moshavere directly. fill() checks that the phone
 * field is pre-filled from the profile and locked, then types the shared fields. The test then
 * makes its spinner picks, and send() taps the form's button, waits for the screen to finish and
 * finds the record by its question text. Each test finally compares its spinner fields with the
 * items at the chosen positions.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MoshavereTest {
	/**
	 * The same number is used to sign up and is expected both in the locked field and in the
	 * record's Stel field.
	 */
	private static final String PHONE = "09123334455";
	private AppHost host;
	private moshavere screen;

	/** A signed-up user taps home1's panel N (home1._pnlname = N), which opens moshavere with that form. */
	private void open(String panel, String user) {
		host = new AppHost();
		EditProfileTest.signUp(host, user, PHONE);
		// Set before the launch, as a tap on home1's panel would; "1" to "4" choose the four
		// forms.
		home1._pnlname = panel;
		host.launch(moshavere.class, new Intent());
		assertTrue(host.waitFor(() -> host.current() instanceof moshavere));
		screen = (moshavere) host.current();
	}

	/** The phone field shows the profile's number and can't be edited; the user types the rest. */
	private void fill(EditTextWrapper tel, EditTextWrapper name, EditTextWrapper sen, EditTextWrapper mail, EditTextWrapper matn, String question) {
		assertEquals(PHONE, tel.getText());
		assertFalse(tel.getEnabled());
		name.setText("Hasan");
		sen.setText("31");
		mail.setText("hasan@example.com");
		matn.setText(question);
	}

	private static void choose(SpinnerWrapper spinner, int item) {
		spinner.getObject().setSelection(item);
	}

	/** Send: the question is recorded by the stand-in, its reply is the toast, and the screen closes. */
	private Map<String, String> send(ButtonWrapper send, String question, String typee) {
		host.idle(200); // the spinners report their picks
		send.getObject().performClick();
		assertTrue(host.waitFor(() -> screen.isFinishing()));
		Map<String, String> q = null;
		// Scans every recorded message and keeps the last whose smatn equals the question; if none
		// matches, q stays null and the next get fails the test.
		for (Map<String, String> m : AppServer.messages())
			if (question.equals(m.get("smatn")))
				q = m;
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Message "));
		assertEquals("Hasan", q.get("name"));
		assertEquals("31", q.get("Ssen"));
		assertEquals("hasan@example.com", q.get("smail"));
		assertEquals(PHONE, q.get("Stel"));
		assertEquals(typee, q.get("TYPEE"));
		// The category sent must be the action bar's title on this form.
		assertEquals(screen._actionbar.getTitle(), q.get("catagory"));
		return q;
	}

	@Test
	public void tahsiliSendsTheEducationalQuestion() {
		open("1", "h9_q1");
		fill(screen._tahsili_tel, screen._tahsili_name, screen._tahsili_sen, screen._tahsili_mail, screen._tahsili_matn, "Which field should I study?");
		// Positions are chosen within each spinner's list, and the expected values are read back
		// with getItemAtPosition, so the test follows the spinner contents.
		choose(screen._tahsili_tahsilat_spinner, 9);
		choose(screen._tahsili_magta_spiner, 2);
		choose(screen._tahsili_moshaver_spinner, 1);
		choose(screen._tahsili_jenseyat_spinner, 2);
		Map<String, String> q = send(screen._tahsili_send, "Which field should I study?", "1");
		assertEquals(screen._tahsili_tahsilat_spinner.getObject().getItemAtPosition(9), q.get("tahsilat"));
		assertEquals(screen._tahsili_magta_spiner.getObject().getItemAtPosition(2), q.get("magta"));
		assertEquals(screen._tahsili_moshaver_spinner.getObject().getItemAtPosition(1), q.get("moshaver"));
		assertEquals(screen._tahsili_jenseyat_spinner.getObject().getItemAtPosition(2), q.get("jensiyat"));
	}

	@Test
	public void khanevadehSendsTheFamilyQuestion() {
		open("2", "h9_q2");
		fill(screen._hkanevade_tel, screen._hkanevade_name, screen._hkanevade_sen, screen._hkanevade_mail, screen._hkanevade_matn, "How do we talk more?");
		choose(screen._hkanevade_moshaver_name_spener, 6);
		choose(screen._hkanevade_jenseyat_spinner, 1);
		// The family form must be recorded with TYPEE "2", the panel that opened it.
		Map<String, String> q = send(screen._hkanevade_send, "How do we talk more?", "2");
		assertEquals(screen._hkanevade_moshaver_name_spener.getObject().getItemAtPosition(6), q.get("Moshaver_name"));
		assertEquals(screen._hkanevade_jenseyat_spinner.getObject().getItemAtPosition(1), q.get("jensiyat"));
	}

	@Test
	public void atQadiSendsTheBeliefsQuestion() {
		open("3", "h9_q3");
		fill(screen._ategadi_tel, screen._ategadi_name, screen._ategadi_sen, screen._ategadi_mail, screen._ategadi_matn, "Why do we pray?");
		choose(screen._ategadi_moshaver_spinner, 3);
		Map<String, String> q = send(screen._ategadi_send, "Why do we pray?", "3");
		assertEquals(screen._ategadi_moshaver_spinner.getObject().getItemAtPosition(3), q.get("moshaver"));
	}

	@Test
	public void shareiSendsTheRulingsQuestion() {
		open("4", "h9_q4");
		fill(screen._sharei_tel, screen._sharei_names, screen._sharei_sen, screen._sharei_mail, screen._sharei_matn, "Is this prayer valid?");
		choose(screen._sharei_mt_name_spiner, 5);
		choose(screen._sharei_tahsilat_spinner, 13);
		// The rulings form uses its own field names, mt_name and tahsilat, for its two spinners.
		Map<String, String> q = send(screen._sharei_send, "Is this prayer valid?", "4");
		assertEquals(screen._sharei_mt_name_spiner.getObject().getItemAtPosition(5), q.get("mt_name"));
		assertEquals(screen._sharei_tahsilat_spinner.getObject().getItemAtPosition(13), q.get("tahsilat"));
	}
}
