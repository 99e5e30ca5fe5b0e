/*
 * Hosts the app's single screen: a contents area holding the thumbnail grid between a top and a
 * bottom Audience Network banner, plus an options menu. onCreate sets up the ad SDK, builds,
 * attaches and loads both banners, then places a FragmentGridView in the contents container;
 * onDestroy releases the banners. Two static arrays of drawable IDs, thumbnails and full images,
 * are kept in the same order; thumbs is read directly by the grid fragment. The menu handler turns
 * each item into an outgoing Intent for sharing, a store page, or email.
 */
package com.fenvatix.animalsnd;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned this activity in onCreate and null before that point.
     */
    public Context mContext;
    GridView gridView;

    Ad adfacebook;
    String TAG = "";

    InterstitialAd interstitialAd;


//Banner
    AdView adViewTop, adViewBottom;



    /**
     * The order matters here. The layout is set first, then the SDK is initialized, then each
     * banner is created, attached to its container and loaded, and the grid fragment is placed
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls for the banner containers, since they return
        // null until a layout is set.
        setContentView(R.layout.activity_main);

        // A plain reference to the activity, stored in a public field.
        mContext = this;


        // Runs before either AdView is built, so the SDK is initialized ahead of the first load
        // request.
        AudienceNetworkAds.initialize(this);

        //Facebook banner top

        adViewTop = new AdView(this, getResources().getString(R.string.bannerTop), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.bannerTop);

        // Add the ad view to your activity layout
        adContainer.addView(adViewTop);


        // Every callback body is empty, so nothing in the activity reacts to a failed load, a
        // loaded banner, a click or an impression.
        adViewTop.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Banner failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Banner loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Banner clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Banner impression
            }
        });

        // Request an ad
        adViewTop.loadAd();

        //Facebook banner bottom

        adViewBottom = new AdView(this, getResources().getString(R.string.bannerBottom), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainerBottom = findViewById(R.id.bannerBottom);

        // Add the ad view to your activity layout
        adContainerBottom.addView(adViewBottom);

        // The callbacks are as empty as the top banner's. The two banners differ only in their
        // placement ID resource and their container.
        adViewBottom.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Banner failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Banner loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Banner clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Banner impression
            }
        });

        // Request an ad
        adViewBottom.loadAd();


        // A new grid fragment is created on every onCreate, including after the activity is
        // recreated.
        FragmentGridView fragmentGridView = new FragmentGridView();


        // Uses replace without addToBackStack, so this grid is the bottom screen and Back from it
        // leaves the activity. savedInstanceState is not checked, so any fragment restored into
        // contents is swapped out for this fresh grid.
        getSupportFragmentManager().beginTransaction().replace(R.id.contents, fragmentGridView).commit();

    }

    /**
     * Full-size drawables, index-aligned with thumbs: entry i here and entry i in thumbs carry the
     * same name suffix. Index 0 pairs animals_alpaka with a_alpaka, and index 3 pairs animals_ara
     * with a_ara. Adding, removing or reordering an entry in one array without the other shifts
     * every later pairing.
     */
    static public Integer[] imageIDs = {
            R.drawable.animals_alpaka,
            R.drawable.animals_mrowkojad,
            R.drawable.animals_antylopa,
            R.drawable.animals_ara,
            R.drawable.animals_pancernik,
            R.drawable.animals_pawian,
            R.drawable.animals_nietoperz,
            R.drawable.animals_niedzwiedz,

            R.drawable.animals_bobr,
            R.drawable.animals_pszczola,
            R.drawable.animals_bieluga,
            R.drawable.animals_bizon,

            R.drawable.animals_kos,
            R.drawable.animals_dzik,
            R.drawable.animals_papuga_falista,
            R.drawable.animals_bawol,

            R.drawable.animals_byk,
            R.drawable.animals_gil,
            R.drawable.animals_trzmiel,
            R.drawable.animals_wielblad,
            R.drawable.animals_kanarek,
            R.drawable.animals_kapibara,
            R.drawable.animals_kazuar,

            R.drawable.animals_kot,
            R.drawable.animals_kameleon,
            R.drawable.animals_gepard,
            R.drawable.animals_szympans,

            R.drawable.animals_cadio,
            R.drawable.animals_kakadu,
            R.drawable.animals_krowa,
            R.drawable.animals_kojot,

            R.drawable.animals_nutria,
            R.drawable.animals_zuraw,
            R.drawable.animals_krokodyl,
            R.drawable.animals_kukulka,

            R.drawable.animals_pies,
            R.drawable.animals_delfin,
            R.drawable.animals_osiol,
            R.drawable.animals_wazka,

            R.drawable.animals_kaczka,
            R.drawable.animals_orzel,
            R.drawable.animals_slon,
            R.drawable.animals_kle,

            R.drawable.animals_emu,
            R.drawable.animals_sokol,
            R.drawable.animals_fretka,
            R.drawable.animals_flaming,

            R.drawable.animals_mucha,
            R.drawable.animals_lis,

            R.drawable.animals_zaba,
            R.drawable.animals_gekon,
            R.drawable.animals_gibon,

            R.drawable.animals_koza,
            R.drawable.animals_ges,
            R.drawable.animals_goryl,
            R.drawable.animals_pasikonik,

            R.drawable.animals_perkoz,
            R.drawable.animals_swinka_morska,
            R.drawable.animals_perliczka,

            R.drawable.animals_chomik,
            R.drawable.animals_jez,
            R.drawable.animals_kura,

            R.drawable.animals_czapla,
            R.drawable.animals_hipopotam,
            R.drawable.animals_wrona,

            R.drawable.animals_dudek,
            R.drawable.animals_dzioborozec,
            R.drawable.animals_kon,

            R.drawable.animals_hiena,
            R.drawable.animals_ibis,
            R.drawable.animals_szakal,

            R.drawable.animals_jaguar,
            R.drawable.animals_sojka,
            R.drawable.animals_zyrafa,
            R.drawable.animals_kangur,

            R.drawable.animals_koala,
            R.drawable.animals_waran,
            R.drawable.animals_lama,

            R.drawable.animals_lemur,
            R.drawable.animals_pantera,
            R.drawable.animals_lew,

            R.drawable.animals_rys,
            R.drawable.animals_makak,
            R.drawable.animals_sroka,

            R.drawable.animals_swistak,
            R.drawable.animals_surykatka,

            R.drawable.animals_kret,
            R.drawable.animals_mangusta,

            R.drawable.animals_los,
            R.drawable.animals_komar,
            R.drawable.animals_muflon,

            R.drawable.animals_mysz,

            R.drawable.animals_orangutan,
            R.drawable.animals_orka,
            R.drawable.animals_strus,

            R.drawable.animals_wydra,
            R.drawable.animals_sowa,
            R.drawable.animals_panda,
            R.drawable.animals_paw,

            R.drawable.animals_pelikan,
            R.drawable.animals_pingwin,

            R.drawable.animals_bazant,
            R.drawable.animals_swinia,

            R.drawable.animals_golab,
            R.drawable.animals_niedzwiedz_polarny,
            R.drawable.animals_jezozwierz,

            R.drawable.animals_maskonur,

            R.drawable.animals_puma,
            R.drawable.animals_przepiorka,

            R.drawable.animals_krolik,
            R.drawable.animals_szop,
            R.drawable.animals_szczur,

            R.drawable.animals_kruk,

            R.drawable.animals_panda_czerwona,
            R.drawable.animals_nandu,

            R.drawable.animals_nosorozec,
            R.drawable.animals_rudzik,
            R.drawable.animals_sarna,

            R.drawable.animals_kogut,
            R.drawable.animals_mewa,
            R.drawable.animals_foka,
            R.drawable.animals_owca,

            R.drawable.animals_skunks,

            R.drawable.animals_leniwiec,
            R.drawable.animals_waz,
            R.drawable.animals_wrobel,

            R.drawable.animals_wiewiorka,
            R.drawable.animals_jelen,
            R.drawable.animals_szpak,

            R.drawable.animals_bocian,
            R.drawable.animals_labedz,
            R.drawable.animals_tygrys,

            R.drawable.animals_sikora,
            R.drawable.animals_tukan,
            R.drawable.animals_indyk,

            R.drawable.animals_zolw,
            R.drawable.animals_sep,

            R.drawable.animals_mors,
            R.drawable.animals_guziec,
            R.drawable.animals_osa,

            R.drawable.animals_wieloryb,
            R.drawable.animals_dzika_kaczka,
            R.drawable.animals_dzika_ges,
            R.drawable.animals_wilk,
            R.drawable.animals_dzieciol,
            R.drawable.animals_yak,
            R.drawable.animals_zebra,
            R.drawable.animals_zebu
    };

    /**
     * The grid adapter's data source. Its length is the number of cells, and a tapped position is
     * an index into it. It must keep the same order and length as imageIDs for the positions to
     * match.
     */
    static public Integer[] thumbs = {

            R.drawable.a_alpaka,
            R.drawable.a_mrowkojad,
            R.drawable.a_antylopa,
            R.drawable.a_ara,
            R.drawable.a_pancernik,
            R.drawable.a_pawian,
            R.drawable.a_nietoperz,
            R.drawable.a_niedzwiedz,
            R.drawable.a_bobr,
            R.drawable.a_pszczola,
            R.drawable.a_bieluga,
            R.drawable.a_bizon,
            R.drawable.a_kos,
            R.drawable.a_dzik,
            R.drawable.a_papuga_falista,
            R.drawable.a_bawol,
            R.drawable.a_byk,
            R.drawable.a_gil,
            R.drawable.a_trzmiel,
            R.drawable.a_wielblad,
            R.drawable.a_kanarek,
            R.drawable.a_kapibara,
            R.drawable.a_kazuar,
            R.drawable.a_kot,
            R.drawable.a_kameleon,
            R.drawable.a_gepard,
            R.drawable.a_szympans,
            R.drawable.a_cadio,
            R.drawable.a_kakadu,
            R.drawable.a_krowa,
            R.drawable.a_kojot,
            R.drawable.a_nutria,
            R.drawable.a_zuraw,
            R.drawable.a_krokodyl,
            R.drawable.a_kukulka,
            R.drawable.a_pies,
            R.drawable.a_delfin,
            R.drawable.a_osiol,
            R.drawable.a_wazka,
            R.drawable.a_kaczka,
            R.drawable.a_orzel,
            R.drawable.a_slon,
            R.drawable.a_kle,
            R.drawable.a_emu,
            R.drawable.a_sokol,
            R.drawable.a_fretka,
            R.drawable.a_flaming,
            R.drawable.a_mucha,
            R.drawable.a_lis,
            R.drawable.a_zaba,
            R.drawable.a_gekon,
            R.drawable.a_gibon,
            R.drawable.a_koza,
            R.drawable.a_ges,
            R.drawable.a_goryl,
            R.drawable.a_pasikonik,
            R.drawable.a_perkoz,
            R.drawable.a_swinka_morska,
            R.drawable.a_perliczka,
            R.drawable.a_chomik,
            R.drawable.a_jez,
            R.drawable.a_kura,
            R.drawable.a_czapla,
            R.drawable.a_hipopotam,
            R.drawable.a_wrona,
            R.drawable.a_dudek,
            R.drawable.a_dzioborozec,
            R.drawable.a_kon,
            R.drawable.a_hiena,
            R.drawable.a_ibis,
            R.drawable.a_szakal,
            R.drawable.a_jaguar,
            R.drawable.a_sojka,
            R.drawable.a_zyrafa,
            R.drawable.a_kangur,
            R.drawable.a_koala,
            R.drawable.a_waran,
            R.drawable.a_lama,
            R.drawable.a_lemur,
            R.drawable.a_pantera,
            R.drawable.a_lew,
            R.drawable.a_rys,
            R.drawable.a_makak,
            R.drawable.a_sroka,
            R.drawable.a_swistak,
            R.drawable.a_surykatka,
            R.drawable.a_kret,
            R.drawable.a_mangusta,
            R.drawable.a_los,
            R.drawable.a_komar,
            R.drawable.a_muflon,
            R.drawable.a_mysz,
            R.drawable.a_orangutan,
            R.drawable.a_orka,
            R.drawable.a_strus,
            R.drawable.a_wydra,
            R.drawable.a_sowa,
            R.drawable.a_panda,
            R.drawable.a_paw,
            R.drawable.a_pelikan,
            R.drawable.a_pingwin,
            R.drawable.a_bazant,
            R.drawable.a_swinia,
            R.drawable.a_golab,
            R.drawable.a_niedzwiedz_polarny,
            R.drawable.a_jezozwierz,
            R.drawable.a_maskonur,
            R.drawable.a_puma,
            R.drawable.a_przepiorka,
            R.drawable.a_krolik,
            R.drawable.a_szop,
            R.drawable.a_szczur,
            R.drawable.a_kruk,
            R.drawable.a_panda_czerwona,
            R.drawable.a_nandu,
            R.drawable.a_nosorozec,
            R.drawable.a_rudzik,
            R.drawable.a_sarna,
            R.drawable.a_kogut,
            R.drawable.a_mewa,
            R.drawable.a_foka,
            R.drawable.a_owca,
            R.drawable.a_skunks,
            R.drawable.a_leniwiec,
            R.drawable.a_waz,
            R.drawable.a_wrobel,
            R.drawable.a_wiewiorka,
            R.drawable.a_jelen,
            R.drawable.a_szpak,
            R.drawable.a_bocian,
            R.drawable.a_labedz,
            R.drawable.a_tygrys,
            R.drawable.a_sikora,
            R.drawable.a_tukan,
            R.drawable.a_indyk,
            R.drawable.a_zolw,
            R.drawable.a_sep,
            R.drawable.a_mors,
            R.drawable.a_guziec,
            R.drawable.a_osa,
            R.drawable.a_wieloryb,
            R.drawable.a_dzika_kaczka,
            R.drawable.a_dzika_ges,
            R.drawable.a_wilk,
            R.drawable.a_dzieciol,
            R.drawable.a_yak,
            R.drawable.a_zebra,
            R.drawable.a_zebu
    };


    /**
     * Releases the two banner AdViews before handing off to the superclass. Both fields are
     * assigned in onCreate, so they are set here once onCreate has completed.
     */
    @Override
    protected void onDestroy() {
        // Both banners are destroyed with the activity, so they do not keep it alive.
        adViewTop.destroy();
        adViewBottom.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.menu into the supplied menu. The superclass result is returned, and it
        // decides whether the menu is shown.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case handles one menu ID and ends with break. An ID that matches no case leaves the
        // switch untouched and still reaches the return below.
        switch (item.getItemId()) {
            case R.id.share_apps:
                // Any exception from building the intent or starting the chooser is caught and
                // dropped. A failed share leaves the user on the current screen with no message.
                try {
                    // Uses ACTION_SEND with plain text, wrapped in a chooser so the user picks the
                    // target app each time. The subject is this app's package name, read at run
                    // time.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, getPackageName());
                    String sAux = "\nLet me recommend you this application\n\n";
                    // The store link in the body is a fixed string, while the subject comes from
                    // getPackageName.
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.example.animalsnd" + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }
                break;

            case R.id.more_apps:
                // Opens a market-scheme search by publisher name, which needs an installed app
                // that handles that scheme.
                Intent goMarket = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:\"Sample Publisher\""));
                // As with rate_app below, a missing store app gives a toast instead of a crash.
                try {
                    startActivity(goMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.rate_app:
                // Builds the store details URI from the running package name, so the link matches
                // the installed package.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // An ActivityNotFoundException is the only failure caught here; it is shown as
                    // a long toast.
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.write_us:
                // ACTION_SENDTO with a mailto URI limits the targets to apps that handle mailto.
                // The subject is fixed and the body is empty.
                Intent sendEmail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mail.example", null));
                sendEmail.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                sendEmail.putExtra(Intent.EXTRA_TEXT, "");
                // Wrapped in a chooser, as in the share case, so the user picks the mail app each
                // time.
                startActivity(Intent.createChooser(sendEmail, "Send email..."));
                break;


        }

        // Returns true for every item, whether handled or not, which reports the selection as
        // consumed without calling super.onOptionsItemSelected.
        return true;
    }

    /**
     * Static, so one counter is shared by every instance of the activity for the life of the
     * process; it starts at zero.
     */
    public static int counter = 0;
    /**
     * Static, so it is shared across activity instances, unlike the instance field interstitialAd.
     */
    public static InterstitialAd interstitial;



}
