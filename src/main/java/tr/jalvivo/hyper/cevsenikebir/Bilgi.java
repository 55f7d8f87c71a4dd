package tr.jalvivo.hyper.cevsenikebir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Static info screen; its only menu item leaves for the page reader.
 */
public class Bilgi extends Activity {

	// Seçenekler
	private int mnGeri = Menu.NONE;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.bilgi);
		setTitle("Uygulama Tanıtımı");
	}

	/**
	 * Bu fonksiyon menu ilk defa acilirken calisir.
	 * return true dersen menu cikar, return false dersen menu cikmaz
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
		// finish() only schedules closing, so the Sayfalar start below still runs, and the item is
		// then passed on to super.
		if (item.getItemId() == mnGeri) {
			// Sayfayi kapat.
			finish();
			// Sayfalara git.
			Intent intent = new Intent(Bilgi.this, Sayfalar.class);
     		startActivity(intent);
	 	}
		
		return super.onOptionsItemSelected(item);
	
	}


}
