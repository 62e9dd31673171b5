/*
 * Icon picker opened for a result. Each icon button in the layout calls addIcon, which returns the
 * chosen icon's key under the extra "Icon" with RESULT_OK and closes the screen. Each key is a
 * fixed string, and anything that reads the result matches on these exact values, so renaming one
 * changes what the receiver sees.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Iconauswahl extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iconauswahl);
	}
	
	/**
	 * Any id not listed still returns RESULT_OK but with no Icon extra, so getStringExtra on the
	 * receiving side yields null.
	 */
	public void addIcon(View view)
	{
		Intent intent = new Intent();
		// Cases only set the extra and break, and the result is sent once after the switch on
		// every path.
		switch (view.getId()) 
		{
		// Example: the mebo button returns the extra Icon with the value "mebo".
		case R.id.btn_mebo://Logo
			intent.putExtra("Icon", "mebo");
			break;
		case R.id.btn_mebo_schild:
			intent.putExtra("Icon", "mebo_schild");
			break;
		case R.id.btn_alarmanlage_privat:
			intent.putExtra("Icon", "alarmanlage_privat");
			break;
		case R.id.btn_alarmanlage_firma:
			intent.putExtra("Icon", "alarmanlage_firma");
			break;
		case R.id.btn_zahlenschloss:
			intent.putExtra("Icon", "zahlenschloss");
			break;
		case R.id.btn_schliessanlage:
			intent.putExtra("Icon", "schliessanlage");
			break;
		case R.id.btn_bank02:
			intent.putExtra("Icon", "bank02");
			break;
		case R.id.btn_bank01:
			intent.putExtra("Icon", "bank01");
			break;
		case R.id.btn_bank03:
			intent.putExtra("Icon", "bank03");
			break;
		case R.id.btn_ec_cash:
			intent.putExtra("Icon", "ec_cash");
			break;
		case R.id.btn_karte_ec:
			intent.putExtra("Icon", "karte_ec");
			break;
		case R.id.btn_kreditkarte_03:
			intent.putExtra("Icon", "kreditkarte_03");
			break;
		case R.id.btn_kreditkarte_02:
			intent.putExtra("Icon", "kreditkarte_02");
			break;
		case R.id.btn_kreditkarte_01:
			intent.putExtra("Icon", "kreditkarte_01");
			break;
		case R.id.btn_amazon:
			intent.putExtra("Icon", "amazon");
			break;
		case R.id.btn_ebay:
			intent.putExtra("Icon", "ebay");
			break;
		case R.id.btn_paypal:
			intent.putExtra("Icon", "paypal");
			break;
		case R.id.btn_onlineshopping:
			intent.putExtra("Icon", "onlineshopping");
			break;
		case R.id.btn_onlinebanking:
			intent.putExtra("Icon", "onlinebanking");
			break;
		case R.id.btn_www:
			intent.putExtra("Icon", "www");
			break;
		case R.id.btn_facebook:
			intent.putExtra("Icon", "facebook");
			break;
		case R.id.btn_twitter:
			intent.putExtra("Icon", "twitter");
			break;
		case R.id.btn_youtube:
			intent.putExtra("Icon", "youtube");
			break;
		case R.id.btn_tumblr:
			intent.putExtra("Icon", "tumblr");
			break;
		case R.id.btn_vimeo:
			intent.putExtra("Icon", "vimeo");
			break;
		case R.id.btn_skype:
			intent.putExtra("Icon", "skype");
			break;
		case R.id.btn_social_network:
			intent.putExtra("Icon", "social_network");
			break;
		case R.id.btn_myspace:
			intent.putExtra("Icon", "myspace");
			break;
		case R.id.btn_smartphone:
			intent.putExtra("Icon", "smartphone");
			break;
		case R.id.btn_mobilephone:
			intent.putExtra("Icon", "mobilephone");
			break;
		case R.id.btn_tablet:
			intent.putExtra("Icon", "tablet");
			break;
		
		// Cases continue in the same pattern, with the key matching the button id without its btn_
		// prefix.
		case R.id.btn_e_mail:
			intent.putExtra("Icon", "e_mail");
			break;
		case R.id.btn_telefonanlage:
			intent.putExtra("Icon", "telefonanlage");
			break;
		case R.id.btn_computer:
			intent.putExtra("Icon", "computer");
			break;
		case R.id.btn_netzwerk:
			intent.putExtra("Icon", "netzwerk");
			break;
		case R.id.btn_router:
			intent.putExtra("Icon", "router");
			break;
		case R.id.btn_dropbox:
			intent.putExtra("Icon", "dropbox");
			break;
		case R.id.btn_wifi:
			intent.putExtra("Icon", "wifi");
			break;
		case R.id.btn_wlan:
			intent.putExtra("Icon", "wlan");
			break;
		}
		
		   // setResult must come before finish, or the caller's onActivityResult would receive no
		   // data.
		   setResult(RESULT_OK, intent);
           finish();
	}
}
