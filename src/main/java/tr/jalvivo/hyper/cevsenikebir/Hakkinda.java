package tr.jalvivo.hyper.cevsenikebir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Shows the app name, version and a web link; its menu leaves for the page reader.
 */
public class Hakkinda extends Activity {
	// Seçenekler
	private int mnGeri = Menu.NONE;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.hakkinda);
		setTitle("Uygulama Hakkında");
		
		((TextView)findViewById(R.id.uygulamaAdi)).setText(R.string.app_name);
		((TextView)findViewById(R.id.uygulamaVersion)).setText(R.string.app_version);
		TextView myWebSite = findViewById(R.id.webLink);
		myWebSite.setText("http://www.ornekyazilim.example/");
 		// Must run after setText, because Linkify scans the current text and a later setText would
 		// drop the link spans.
 		Linkify.addLinks(myWebSite, Linkify.WEB_URLS);
 		
	}
	
	/**
	 * Bu fonksiyon menu ilk defa acilirken calisir. return true dersen menu cikar, return false dersen menu cikmaz
	 */
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
			super.onCreateOptionsMenu(menu);
			// Menu secenekleri
			menu.add(Menu.NONE, mnGeri, Menu.NONE,"Geri");

			return true;
	}
	

	// Menuden bir secenek secildiginde calisir
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// finish() does not return early, so Sayfalar still starts.
		if (item.getItemId() == mnGeri) {
			// Sayfayi kapat.
			finish();
			// Sayfalara git.
			Intent intent = new Intent(Hakkinda.this, Sayfalar.class);
     		startActivity(intent);
	 	}
		
		return super.onOptionsItemSelected(item);
	}


}
