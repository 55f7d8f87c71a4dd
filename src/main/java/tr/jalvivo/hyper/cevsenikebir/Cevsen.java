package tr.jalvivo.hyper.cevsenikebir;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class Cevsen extends Activity implements View.OnClickListener {
	
	// Seçenekler
	private int mnBilgi = Menu.NONE;
	/**
	 * Item ids are compared without their group, so all five values must stay distinct; mnBilgi is
	 * Menu.NONE, which is 0.
	 */
	private int mnHakkinda = 1;
	private int mnCikis = 2;
	private int mnHyper = 3;
	private int mnPaylas = 4;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.main);
		
		// Cevsen butonu yukleme
		Button cevsenSayfalar = findViewById(R.id.btnCevsen);
		cevsenSayfalar.setOnClickListener(this);
	}	

	/**
	 * Bu fonksiyon menu ilk defa acilirken calisir.
	 * return true dersen menu cikar, return false dersen menu cikmaz
	 */
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
			super.onCreateOptionsMenu(menu);
			// Menu secenekleri
			menu.add(1, mnPaylas, Menu.NONE,"Paylaş");
			menu.add(1, mnHyper, Menu.NONE,"Uygulamalarımız");
			menu.add(Menu.NONE, mnBilgi, Menu.NONE,"Bilgi");
			menu.add(Menu.NONE, mnHakkinda, Menu.NONE,"Hakkında");
			menu.add(Menu.NONE, mnCikis, Menu.NONE,"Çıkış");

			return true;
	}
	

	// Cevsen butonu tıklandığında aşağıdakiler çalışır
	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.btnCevsen:
				Intent intent = new Intent(Cevsen.this, Sayfalar.class);
	     		startActivity(intent);			
	     		break;
		}
	}

	
	// Menuden bir secenek secildiginde calisir
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// These are separate ifs, not else-ifs, so each one relies on the ids being distinct;
		// finish() does not return early.
		if (item.getItemId() == mnHakkinda) {
			// Sayfayi kapat.
			finish();
			// Hakkinda sayfasina git.
			Intent intent = new Intent(Cevsen.this, Hakkinda.class);
     		startActivity(intent);
	 	}

		// System.exit(0) ends the process at once, so nothing after it in this method runs.
		if (item.getItemId() == mnCikis) {
			// Uygulamadan cik
			System.exit(0);	 	
	 	}
		
		if (item.getItemId() == mnBilgi) {
			// Sayfayi kapat.
			finish();
			// Bilgi sayfasina git.
			Intent intent = new Intent(Cevsen.this, Bilgi.class);
     		startActivity(intent);
	 	}
		
		// Android market Paylasim linki
		if (item.getItemId() == mnPaylas) {
			// The subject is the app name plus a prompt; the body is the app name followed by its
			// Market link.
			paylas(this.getString(R.string.app_name)+" uygulaması için Android Market'e bakın!",
			this.getString(R.string.app_name)+" https://market.android.com/details?id=tr.jalvivo.hyper.cevsenikebir"); 		    
	 	}		
		
		// Android Market'teki diger uygulamalarimiz
		if (item.getItemId() == mnHyper) {
	            String url = "https://market.android.com/developer?pub=Ornek+Yazilim";
	            Intent i = new Intent(Intent.ACTION_VIEW);
	            i.setData(Uri.parse(url));
	            startActivity(i);
	 	}		
		
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Paylasim secicisi ile metin gonderir.
	 * @param subject mesajin konusu
	 * @param content gonderilecek metin
	 */
	public void paylas(String subject, String content) {
		// Wrapping in a chooser asks the user for the target app every time, titled by
		// R.string.share.
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(android.content.Intent.EXTRA_TEXT, content);
		startActivity(Intent.createChooser(intent, getString(R.string.share)));
	}
	
}
