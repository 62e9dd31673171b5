/*
 * Tests Tabbar's four tabs, the guide's subscreens and the info screens. currentTab builds a
 * Tabbar with a START extra and reads which tab it selected. opens clicks a button, starts the
 * launched activity through Host.next, and checks its header title and one text against a string
 * resource. The info test follows each info screen's buttons to the intents handed to other apps:
 * a call, mail choosers and view intents.
 */
package de.torvinia.mebopinsafe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

/** The tab bar, the guide and the info screens. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	static int currentTab(String start) {
		return Host.tabHost(Host.tabbar(start)).getCurrentTab();
	}

	/** Starts what the button starts and checks the screen's header title and one of its texts. */
	static <T extends Activity> T opens(Activity from, int button, Class<T> type, String title, int textView, int string) {
		from.findViewById(button).performClick();
		T screen = Host.next(from, type);
		assertEquals(title, Host.text(screen, R.id.header_title));
		// The text is compared with the string resource, so the test does not copy the wording.
		assertEquals(screen.getString(string), Host.text(screen, textView));
		return screen;
	}

	@Test
	public void fourTabsAndTheStartTab() throws Exception {
		TabHost host = Host.tabHost(Host.tabbar("0"));
		// Each row holds the tab tag, its indicator label and the activity its content intent
		// starts.
		String[][] tabs = { { "tid1", "Anleitung", Anleitung.class.getName() },
				{ "tid2", "Meine PINs", MeinePins.class.getName() },
				{ "tid3", "Einstellungen", Einstellungen.class.getName() },
				{ "tid4", "Info MEBO", InfoMebo.class.getName() } };
		for (String[] tab : tabs) {
			ShadowTabSpec spec = shadowOf(shadowOf(host).getSpecByTag(tab[0]));
			assertEquals(tab[1], spec.getIndicatorLabel());
			assertEquals(tab[2], spec.getContentAsIntent().getComponent().getClassName());
		}
		// START "0" selects the guide tab.
		assertEquals(0, host.getCurrentTab());
		// START "1" selects the list tab.
		assertEquals(1, currentTab("1"));
		MainActivityTest.writeFile("anleitung", "false");
		// With the guide switched off in the anleitung file, START "0" also leads to tab 1.
		assertEquals(1, currentTab("0"));
	}

	@Test
	public void guideButtonsOpenTheirPages() {
		// The guide is started with the intent that Tabbar's tid1 tab holds.
		Anleitung guide = Host.start(Anleitung.class, Host.tabContent(Host.tabbar("0"), "tid1"));
		assertEquals("Anleitung", Host.text(guide, R.id.header_title));
		opens(guide, R.id.btn_mebopinsafe, AnleitungMeboPinSafe.class, "MEBO PIN Safe", R.id.textView2, R.string.anleitungmebopinsafe);
		opens(guide, R.id.btn_verschluesseln, AnleitungPinsverschluesseln.class, "PINs verschlüsseln",
				R.id.textView3, R.string.anleitungmebopinsafepinsverschluesseln_02);
		opens(guide, R.id.btn_tipps, AnleitungTipps.class, "Tipps", R.id.textView2, R.string.anleitungmebopinsafetipps);
	}

	static void assertMail(Intent chooser) {
		// Mail goes through a chooser that wraps an ACTION_SEND with a fixed recipient and
		// subject.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("kontakt@norda.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Kontakt NORDA PIN Safe", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	/**
	 * Clicks the button and expects an ACTION_VIEW whose data is the given address.
	 */
	static void assertView(Activity from, int button, String address) {
		from.findViewById(button).performClick();
		Intent view = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(address), view.getData());
	}

	@Test
	public void infoScreensHandTheirIntentsToOtherApps() {
		InfoMebo info = Host.start(InfoMebo.class, Host.tabContent(Host.tabbar("1"), "tid4"));

		// On Kontakt the checked text is the call button's own label.
		Kontakt kontakt = opens(info, R.id.btn_Kontakt, Kontakt.class, "Kontakt", R.id.btn_anrufen, R.string.kontakt_btn_anrufen);
		kontakt.findViewById(R.id.btn_anrufen).performClick();
		Intent call = shadowOf(kontakt).getNextStartedActivity();
		// ACTION_CALL places the call directly, without a dialer screen first.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:04000000000"), call.getData());
		kontakt.findViewById(R.id.btn_email).performClick();
		assertMail(shadowOf(kontakt).getNextStartedActivity());

		Unternehmen firm = opens(info, R.id.btn_Unternehmen, Unternehmen.class, "Unternehmen", R.id.btn_openMebo, R.string.unternehmen_btn);
		// Both of the company screen's buttons open web pages through ACTION_VIEW.
		assertView(firm, R.id.btn_openMebo, "http://www.company.example");
		assertView(firm, R.id.btn_followfacebook, "http://www.facebook.com/example.page");

		AppFeedback feedback = opens(info, R.id.btn_AppFeedback, AppFeedback.class, "Feedback", R.id.textView11, R.string.appfeedback_text_1);
		// The store button opens the app's store page for this package.
		assertView(feedback, R.id.btn_googleplay,
				"https://play.google.com/store/apps/details?id=de.torvinia.mebopinsafe&feature=search_result&hl=de");
		feedback.findViewById(R.id.btn_feedback).performClick();
		// The feedback button uses the same mail chooser as Kontakt.
		assertMail(shadowOf(feedback).getNextStartedActivity());

		// Impressum shows only text; its header and first text are checked.
		opens(info, R.id.btn_Impressum, Impressum.class, "Impressum", R.id.textView5, R.string.impressum_text_1);
	}
}
