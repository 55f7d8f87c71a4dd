package tr.jalvivo.hyper.cevsenikebir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Sayfalar extends Activity  {

	// Seçenekler
	private int mnGeri = Menu.NONE;

	/**
	 * Current page number, starting at 1; the buttons keep it within 1 to 100.
	 */
	public int satir = 1;
	
	public int getSatir() {
		return satir;
	}

	public void setSatir(int satir) {
		this.satir = satir;
	}

	/**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {
        // Always call the super at the start.
        super.onCreate(icicle);

        setContentView(R.layout.sayfa);

        //Cevsen sayfa okuma
        oku(getSatir());
        
        Button sonraki = findViewById(R.id.btnSonraki);
        sonraki.setOnClickListener(new View.OnClickListener(){
								   	    @Override
										public void onClick(View v) {
								   		    // Page 100 is the last one reachable, so a click there
								   		    // changes nothing.
								   		    if (getSatir() < 100 ) {
								   		        setSatir(getSatir()+1);
								   		        oku(getSatir());
								   		    }
								   	    }
        					   	 });
        
        Button onceki = findViewById(R.id.btnOnceki);
        onceki.setOnClickListener(new View.OnClickListener(){
								   	    @Override
										public void onClick(View v) {
								   		    // Page 1 is the first page, so a click there changes
								   		    // nothing.
								   		    if (getSatir() > 1) {
								   		        setSatir(getSatir()-1);
								   		        oku(getSatir());
								   		    }
								   	    }
        					   	 });

    }

	/**
	 * Reopens and reads the whole resource on every call and counts lines; only the line equal to
	 * getSatir() fills the views. For example, with satir 3 the third line is shown as "3. Sayfa".
	 * If the file has fewer lines, the views keep their earlier text.
	 */
	public void oku(int esmano){
		InputStream in_s;
		TextView txSira = findViewById(R.id.sira);
		TextView txBaslik = findViewById(R.id.baslik);
	 	TextView txEsma = findViewById(R.id.esma);
	 	TextView txTanim = findViewById(R.id.aciklama);
		try {
			
			in_s = getResources().openRawResource(R.raw.cevsen);
				
			BufferedReader r = new BufferedReader(new InputStreamReader(in_s));
	
			String line;
			int lineNumber = 0;
			
	        while ((line = r.readLine()) != null) {
	           lineNumber += 1;
	           if (lineNumber == this.getSatir()) { 
	        	   txSira.setText(lineNumber+". Sayfa ");
	        	   // A '#' in a line marks a line break in the shown text.
	        	   line = line.replace("#", "\n");
		           txEsma.setText(line);
		           txBaslik.setText("Allah’ım Senden şu isimlerinin hakkı için istiyor ve yalvarıyorum.");
		           txTanim.setText("Sen bütün kusur ve noksan sıfatlardan münezzehsin, Senden baska İlah yok ki bize imdat etsin. Emân ver bize, emân diliyoruz Bizi Cehennemden kurtar.\n");
	           }
	        }
	        r.close();
	
	    } catch (IOException e) {
	        e.printStackTrace();
	    }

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
		// mnGeri is Menu.NONE, so the back item is the one added with id 0.
		if (item.getItemId() == mnGeri) {
	 		// Sayfayi kapat.
			finish();
			// Main menuye dondur.
			Intent intent = new Intent(Sayfalar.this, Cevsen.class);
     		startActivity(intent);
	 	}
		
		return super.onOptionsItemSelected(item);
	
	}

}
