/*
 * Robolectric tests that launch the app through its launcher intent and then drive it by button
 * clicks and menu selections, checking titles, view texts and the intents each action starts. ana
 * opens the main screen, okuyucu clicks its button and opens the page screen from the intent that
 * click recorded, and sec picks a menu item and hands back the next started intent, which baslat
 * turns into a running activity. Every test builds fresh activities, so no state carries between
 * tests.
 */
package tr.jalvivo.hyper.cevsenikebir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class CevsenTest {

	private static final String ADI = "Cevşen Okuyucu";

	// Baslatilan niyetin sinifini Android gibi acar.
	private static Activity baslat(Intent intent) throws Exception {
		// The intent must name an explicit component, or getComponent returns null here;
		// asSubclass rejects non-activity classes, and setup runs create, start and resume so
		// views can be found.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	// Uygulamayi baslaticidan acar.
	private static Cevsen ana() throws Exception {
		// The cast fails if the package's launcher activity is not Cevsen.
		return (Cevsen) baslat(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tr.jalvivo.hyper.cevsenikebir"));
	}

	// Sayfalara Cevsen butonuyla gider.
	private static Sayfalar okuyucu() throws Exception {
		Cevsen cevsen = ana();
		cevsen.findViewById(R.id.btnCevsen).performClick();
		// getNextStartedActivity consumes the recorded intent; if the click started nothing it
		// yields null and baslat fails.
		return (Sayfalar) baslat(shadowOf(cevsen).getNextStartedActivity());
	}

	private static String metin(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// Menuden secer; etkinligin kapandigini ve baslattigini dondurur.
	private static Intent sec(Activity activity, int id, boolean kapanir) {
		shadowOf(activity).clickMenuItem(id);
		// kapanir states whether the chosen item is expected to finish the current activity.
		assertEquals(kapanir, activity.isFinishing());
		// Null when the item started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void baslar() throws Exception {
		Cevsen cevsen = ana();
		assertEquals(ADI, cevsen.getTitle().toString());
		assertEquals("Cevşen", metin(cevsen, R.id.btnCevsen));
		assertTrue(cevsen.findViewById(R.id.btnCevsen).isShown());
	}

	@Test
	public void anaEkran() throws Exception {
		assertTrue(okuyucu().findViewById(R.id.esma).isShown());
		Menu menu = new RoboMenu(RuntimeEnvironment.getApplication());
		// The menu is filled on a separate RoboMenu, so this checks item titles and their order,
		// not the menu the activity shows.
		assertTrue(ana().onCreateOptionsMenu(menu));
		String[] secenekler = {"Paylaş", "Uygulamalarımız", "Bilgi", "Hakkında", "Çıkış"};
		assertEquals(secenekler.length, menu.size());
		for (int i = 0; i < secenekler.length; i++) {
			assertEquals(secenekler[i], menu.getItem(i).getTitle().toString());
		}
	}

	@Test
	public void ilkSayfa() throws Exception {
		Sayfalar sayfalar = okuyucu();
		assertEquals("1. Sayfa ", metin(sayfalar, R.id.sira));
		assertEquals("1. sayfa\nyer tutucu metin", metin(sayfalar, R.id.esma));
		assertEquals("Allah’ım Senden şu isimlerinin hakkı için istiyor ve yalvarıyorum.", metin(sayfalar, R.id.baslik));
		assertTrue(metin(sayfalar, R.id.aciklama).startsWith("Sen bütün kusur ve noksan sıfatlardan münezzehsin"));
	}

	@Test
	public void sayfaGezinme() throws Exception {
		Sayfalar sayfalar = okuyucu();
		// Going back from page 1 leaves it at page 1, so the lower end is held.
		sayfalar.findViewById(R.id.btnOnceki).performClick();
		assertEquals("1. Sayfa ", metin(sayfalar, R.id.sira));
		sayfalar.findViewById(R.id.btnSonraki).performClick();
		assertEquals("2. Sayfa ", metin(sayfalar, R.id.sira));
		assertEquals("2. sayfa\nyer tutucu metin", metin(sayfalar, R.id.esma));
		sayfalar.findViewById(R.id.btnOnceki).performClick();
		assertEquals("1. sayfa\nyer tutucu metin", metin(sayfalar, R.id.esma));
		// Starting from page 1, 100 clicks would reach page 101 without an upper bound; the next
		// assertion expects 100, so forward clicks stop there.
		for (int i = 0; i < 100; i++) {
			sayfalar.findViewById(R.id.btnSonraki).performClick();
		}
		assertEquals("100. Sayfa ", metin(sayfalar, R.id.sira));
		assertEquals("100. sayfa\nyer tutucu metin", metin(sayfalar, R.id.esma));
		sayfalar.findViewById(R.id.btnOnceki).performClick();
		assertEquals("99. Sayfa ", metin(sayfalar, R.id.sira));
	}

	@Test
	public void okuyucuGeri() throws Exception {
		// Menu.NONE is item id 0; on the page screen it finishes and returns to the main screen.
		assertEquals(Cevsen.class.getName(), sec(okuyucu(), Menu.NONE, true).getComponent().getClassName());
	}

	@Test
	public void bilgi() throws Exception {
		// On the main screen, id 0 opens the info screen, 1 the about screen, 2 exits, and 3 and 4
		// open outside intents without finishing.
		Activity bilgi = baslat(sec(ana(), Menu.NONE, true));
		assertEquals("Uygulama Tanıtımı", bilgi.getTitle().toString());
		assertTrue(metin(bilgi, R.id.uygulamaTanitim).contains("Sonraki"));
		assertEquals(Sayfalar.class.getName(), sec(bilgi, Menu.NONE, true).getComponent().getClassName());
	}

	@Test
	public void hakkinda() throws Exception {
		Activity hakkinda = baslat(sec(ana(), 1, true));
		assertEquals("Uygulama Hakkında", hakkinda.getTitle().toString());
		assertEquals(ADI, metin(hakkinda, R.id.uygulamaAdi));
		assertEquals("Sürüm 1.0", metin(hakkinda, R.id.uygulamaVersion));
		// The link text must carry exactly one URLSpan.
		Spanned link = (Spanned) ((TextView) hakkinda.findViewById(R.id.webLink)).getText();
		URLSpan[] adresler = link.getSpans(0, link.length(), URLSpan.class);
		assertEquals(1, adresler.length);
		assertEquals("http://www.ornekyazilim.example/", adresler[0].getURL());
		assertEquals(Sayfalar.class.getName(), sec(hakkinda, Menu.NONE, true).getComponent().getClassName());
	}

	@Test
	public void paylas() throws Exception {
		// Sharing goes through a chooser whose EXTRA_INTENT holds the plain-text send intent
		// checked below.
		Intent secici = sec(ana(), 4, false);
		assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
		assertEquals("Paylaş", secici.getStringExtra(Intent.EXTRA_TITLE));
		Intent gonder = secici.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, gonder.getAction());
		assertEquals("text/plain", gonder.getType());
		assertEquals(ADI + " uygulaması için Android Market'e bakın!", gonder.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(ADI + " https://market.android.com/details?id=tr.jalvivo.hyper.cevsenikebir", gonder.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void uygulamalarimiz() throws Exception {
		Intent market = sec(ana(), 3, false);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("https://market.android.com/developer?pub=Ornek+Yazilim", market.getDataString());
	}

	@Test
	public void cikis() throws Exception {
		Cevsen cevsen = ana();
		// A one-element array lets the anonymous manager record the status; -1 differs from the
		// expected 0.
		int[] durum = {-1};
		SecurityManager onceki = System.getSecurityManager();
		// checkPermission allows everything, including the later restore, while checkExit throws
		// so System.exit cannot end the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission izin) {
			}

			@Override
			public void checkExit(int status) {
				durum[0] = status;
				throw new SecurityException("exit");
			}
		});
		try {
			shadowOf(cevsen).clickMenuItem(2);
			// fail throws AssertionError, which this catch does not take, so a missing exit call
			// fails the test.
			fail("System.exit cagrilmadi");
		} catch (SecurityException e) {
			assertEquals(0, durum[0]);
		} finally {
			// Restored in finally so later tests run without the throwing manager.
			System.setSecurityManager(onceki);
		}
	}
}
