/*
 * Shows one animal at a time in a swipeable full-size image pager, with the animal's name as a
 * heading, arrow buttons to step between animals, a button that plays the animal's recorded sound
 * and a button that speaks its name through text-to-speech. The current position lives in the
 * static pageIndicator shared with FragmentGridView; it decides the opening page, and arrow
 * clicks, swipes, the sound lookup and the spoken name all read or write it. One index selects the
 * image in MainActivity.imageIDs, the entry in names and the case in getRawSound. A speech engine
 * is built only after the TTS data check returns a pass to onActivityResult. The single
 * MediaPlayer in mp is released by closeSound on every page change, before each new sound and on
 * destroy.
 */
package com.fenvatix.animalsnd;

import static com.fenvatix.animalsnd.FragmentGridView.pageIndicator;
import static com.fenvatix.animalsnd.MainActivity.imageIDs;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eftimoff.viewpagertransformers.AccordionTransformer;

import java.util.Locale;

public class FragmentFullImage extends Fragment implements TextToSpeech.OnInitListener {

    /**
     * Heading above the pager. It is rewritten from names whenever the index changes, by an arrow
     * click or by a swipe.
     */
    TextView AnimalName;
    /**
     * Request code for the TTS data check. onActivityResult compares incoming results against it.
     */
    private int MY_CHECK_DATA = 0;
    /**
     * Player for the sound of the current animal, or null when none is loaded. closeSound releases
     * it and resets it to null.
     */
    MediaPlayer mp;
    private int lastPosition = 0;
    ImageView left, right;
    /**
     * Stays null until onActivityResult sees a passing data check. The speak-name button returns
     * early while it is null.
     */
    private TextToSpeech tts;
    ViewPager mpager;
    public String setLocale;
    ImageView speaker;
    TextView full_img_color_tv;

    /**
     * There are 148 names, at indices 0 to 147. The same index picks the pager image, the sound in
     * getRawSound and the spoken text, so an entry added or moved here must move the same way in
     * imageIDs and in the switch. The hard-coded 147 in the right-arrow handler must stay equal to
     * the last index.
     */
    String names[] ={"Alpaca","Anteater","Antelope","Ara",
            "Armadillo","Baboon","Bat","Bear","Beaver","Bee","Beluga","Bison",
            "Blackbird","Boar","Budgerigar","Buffalo","Bull","Bullfinch",
            "Bumblebee","Camel","Canary","Capybara","Cassowary","Cat",
            "Chameleon","Cheetah","Chimpanzee","Cicada","Cockatoo",
            "Cow","Coyote","Coypu","Crane","Crocodile","Cuckoo","Dog",
            "Dolphin","Donkey","Dragonfly","Duck","Eagle","Elephant","Elk","Emu",
            "Falcon","Ferret","Flamingo","Fly","Fox","Frog","Gecko",
            "Gibbon","Goat","Goose","Gorilla","Grasshopper","Grebe","Guinea Pig",
            "Guineafowl","Hamster","Hedgehog","Hen","Heron","Hippo","Hooded Crow",
            "Hoopoe","Hornbill","Horse","Hyena","Ibis","Jackal",
            "Jaguar","Jay","Giraffe","Kangaroo","Koala","Komodo Dragon",
            "Lama","Lemur","Leopard","Lion","Lynx","Macaque","Magpie","Marmot",
            "Meerkat","Mole","Mongoose","Moose","Mosquito",
            "Mouflon","Mouse","Orangutan","Orca","Ostrich","Otter",
            "Owl","Panda","Peacock","Pelican","Penguin","Pheasant",
            "Pig","Pigeon","Polar Bear","Porcupine","Puffin","Puma",
            "Quail","Rabbit","Raccoon","Rat","Raven","Red Panda",
            "Rhea","Rhinoceros","Robin","Roe","Rooster","Seagull",
            "Seal","Sheep","Skunk","Sloth","Snake","Sparrow",
            "Squirrel","Stag","Starling","Stork","Swan","Tiger",
            "Tit","Toucan","Turkey","Turtle","Vulture","Walrus",
            "Warthog","Wasp","Whale","Wild Duck","Wild Goose","Wolf",
            "Woodpecker","Yak","Zebra","Zebu"};

    /**
     * Builds the screen in a fixed order. It starts the TTS data check, attaches the adapter,
     * syncs the heading and page to pageIndicator, and then wires the four buttons and the swipe
     * listener. Each of those reads the shared index.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.full_image, container, false);

        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // MY_CHECK_DATA is 0, and onActivityResult matches it as the request code. The check runs
        // every time the view is created, so tts may be built again after the view is recreated,
        // replacing the old engine, which onActivityResult shuts down.
        startActivityForResult(checkIntent, MY_CHECK_DATA);


        AnimalName = view.findViewById(R.id.heading);

        mpager = view.findViewById(R.id.mpager_single_view);

        // The activity is passed as the context. The adapter uses it only to get a layout
        // inflater.
        final ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(getActivity());
        mpager.setAdapter(adapter);
        // The true flag makes ViewPager draw pages from last to first while the accordion
        // transform runs.
        mpager.setPageTransformer(true, new AccordionTransformer());

        // Brings the heading into line with the index the grid left behind before any click or
        // swipe happens.
        AnimalName.setText(names[pageIndicator]);
        // This must follow setAdapter, because ViewPager ignores setCurrentItem while it has no
        // adapter. For example, opening from the grid with pageIndicator 23 shows the heading Cat
        // and image 23.
        mpager.setCurrentItem(pageIndicator);


        left = view.findViewById(R.id.left);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps back one place and shows the right arrow again, since reaching the end may
                // have hidden it. For example, 5 becomes 4. At 0 the index stays 0 and this arrow
                // hides, so it disappears only after a click made on the first page.
                if (pageIndicator > 0) {
                    pageIndicator--;
                    right.setVisibility(View.VISIBLE);
                } else {
                    pageIndicator = 0;
                    left.setVisibility(View.INVISIBLE);

                }

                // Releasing the player here stops a sound that is still playing, so it does not
                // run on after the page moves.
                closeSound();


                AnimalName.setText(names[pageIndicator]);
                // When the page actually changes, moving the pager also fires onPageSelected,
                // which writes the same heading and index again. Both paths therefore leave the
                // same state.
                mpager.setCurrentItem(pageIndicator);
            }
        });

        speaker = view.findViewById(R.id.speaker);
        speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous player is released first, so repeated taps do not stack players.
                // getRawSound then loads the sound for pageIndicator into mp. MediaPlayer.create
                // returns an already prepared player, so start can follow at once and plays from
                // the beginning.
                closeSound();
                getRawSound();
                mp.start();

            }
        });

        right = view.findViewById(R.id.right);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the left arrow, with 147 as the last index of names. For example, 146
                // becomes 147 and shows Zebu, and the left arrow is shown again. A click made at
                // 147 keeps the index and hides this arrow.
                if (pageIndicator < 147) {
                    pageIndicator++;
                    left.setVisibility(View.VISIBLE);
                } else {
                    pageIndicator = 147;
                    right.setVisibility(View.INVISIBLE);
                }

                closeSound();



                AnimalName.setText(names[pageIndicator]);
                mpager.setCurrentItem(pageIndicator);

            }
        });


        ImageView speak_names=view.findViewById(R.id.speak_names);
        speak_names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the engine only exists once the TTS data check has passed
                if (tts == null) {
                    return;
                }
                // QUEUE_FLUSH drops any utterance still waiting, so quick taps speak only the name
                // of the page currently shown.
                tts.setLanguage(Locale.UK);
                tts.speak(names[pageIndicator], TextToSpeech.QUEUE_FLUSH, null);
            }
        });



        // Swipes reach this listener as well as arrow-driven page changes. It stops any sound,
        // updates the heading and writes the index back into the shared pageIndicator, so the
        // sound and name buttons act on the page in view. Arrow visibility is changed only by the
        // arrow clicks, never here.
        mpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                closeSound();
                AnimalName.setText(names[i]);
                pageIndicator = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        return view;

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the single request started in onCreateView is handled. Results carrying any other
        // request code pass through after the super call.
        if (requestCode == MY_CHECK_DATA) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // onInit does nothing, so the language is not set here. It is set on every speak
                // instead. An engine from an earlier view of this fragment is shut down first.
                if (tts != null) {
                    tts.shutdown();
                }
                tts = new TextToSpeech(getActivity(), this);
            } else {
                // When the check fails, this opens the system's voice data install screen and
                // leaves tts unchanged. If tts is still null, the name button does nothing until
                // onCreateView runs the check again and it passes.
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
    } //onActivityResult

    //***getting the sound file of the current position

    public void getRawSound(){
        switch(pageIndicator) {
            case 0:
                mp = MediaPlayer.create(getContext(), R.raw.animals_alpaka);
                break;
            case 1:
                mp = MediaPlayer.create(getContext(), R.raw.animals_mrowkojad);
                break;
            case 2:
                mp = MediaPlayer.create(getContext(), R.raw.animals_antylopa);
                break;
            case 3:
                mp = MediaPlayer.create(getContext(), R.raw.animals_ara);
                break;
            case 4:
                mp = MediaPlayer.create(getContext(), R.raw.animals_pancernik);
                break;
            case 5:
                mp = MediaPlayer.create(getContext(), R.raw.animals_pawian);
                break;
            case 6:
                mp = MediaPlayer.create(getContext(), R.raw.animals_nietoperz);
                break;
            case 7:
                mp = MediaPlayer.create(getContext(), R.raw.animals_niedzwiedz);
                break;
            case 8:
                mp = MediaPlayer.create(getContext(), R.raw.animals_bobr);
                break;
            case 9:
                mp = MediaPlayer.create(getContext(), R.raw.animals_pszczola);
                break;
            case 10:
                mp = MediaPlayer.create(getContext(), R.raw.animals_bieluga);
                break;
            case 11:
                mp = MediaPlayer.create(getContext(), R.raw.animals_bizon);
                break;
            case 12:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kos);
                break;
            case 13:
                mp = MediaPlayer.create(getContext(), R.raw.animals_dzik);
                break;
            case 14:
                mp = MediaPlayer.create(getContext(), R.raw.animals_papuga_falista);
                break;
            case 15:
                mp = MediaPlayer.create(getContext(), R.raw.animals_bawol);
                break;
            case 16:
                mp = MediaPlayer.create(getContext(), R.raw.animals_byk);
                break;
            case 17:
                mp = MediaPlayer.create(getContext(), R.raw.animals_gil);
                break;
            case 18:
                mp = MediaPlayer.create(getContext(), R.raw.animals_trzmiel);
                break;
            case 19:
                mp = MediaPlayer.create(getContext(), R.raw.animals_wielblad);
                break;
            case 20:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kanarek);
                break;
            case 21:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kapibara);
                break;
            case 22:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kazuar);
                break;
            // Case 23 pairs with names[23], Cat, and with pager page 23. Every case number matches
            // its names index in the same way.
            case 23:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kot);
                break;
            case 24:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kameleon);
                break;
            case 25:
                mp = MediaPlayer.create(getContext(), R.raw.animals_gepard);
                break;
            case 26:
                mp = MediaPlayer.create(getContext(), R.raw.animals_szympans);
                break;
            case 27:
                mp = MediaPlayer.create(getContext(), R.raw.animals_cadio);
                break;
            case 28:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kakadu);
                break;
            case 29:
                mp = MediaPlayer.create(getContext(), R.raw.animals_krowa);
                break;
            case 30:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kojot);
                break;
            case 31:
                mp = MediaPlayer.create(getContext(), R.raw.animals_nutria);
                break;
            case 32:
                mp = MediaPlayer.create(getContext(), R.raw.animals_zuraw);
                break;
            case 33:
                mp = MediaPlayer.create(getContext(), R.raw.animals_krokodyl);
                break;
            case 34:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kukulka);
                break;
            case 35:
                mp = MediaPlayer.create(getContext(), R.raw.animals_pies);
                break;
            case 36:
                mp = MediaPlayer.create(getContext(), R.raw.animals_delfin);
                break;
            case 37:
                mp = MediaPlayer.create(getContext(), R.raw.animals_osiol);
                break;
            case 38:
                mp = MediaPlayer.create(getContext(), R.raw.animals_wazka);
                break;
            case 39:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kaczka);
                break;
            case 40:
                mp = MediaPlayer.create(getContext(), R.raw.animals_orzel);
                break;
            case 41:
                mp = MediaPlayer.create(getContext(), R.raw.animals_slon);
                break;
            case 42:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kle);
                break;
            case 43:
                mp = MediaPlayer.create(getContext(), R.raw.animals_emu);
                break;
            case 44:
                mp = MediaPlayer.create(getContext(), R.raw.animals_sokol);
                break;
            case 45:
                mp = MediaPlayer.create(getContext(), R.raw.animals_fretka);
                break;
            case 46:
                mp = MediaPlayer.create(getContext(), R.raw.animals_flaming);
                break;
            case 47:
                mp = MediaPlayer.create(getContext(), R.raw.animals_mucha);
                break;
            case 48:
                mp = MediaPlayer.create(getContext(), R.raw.animals_lis);
                break;
            case 49:
                mp = MediaPlayer.create(getContext(), R.raw.animals_zaba);
                break;
            case 50:
                mp = MediaPlayer.create(getContext(), R.raw.animals_gekon);
                break;
            case 51:
                mp = MediaPlayer.create(getContext(), R.raw.animals_gibon);
                break;
            case 52:
                mp = MediaPlayer.create(getContext(), R.raw.animals_koza);
                break;
            case 53:
                mp = MediaPlayer.create(getContext(), R.raw.animals_ges);
                break;
            case 54:
                mp = MediaPlayer.create(getContext(), R.raw.animals_goryl);
                break;
            case 55:
                mp = MediaPlayer.create(getContext(), R.raw.animals_pasikonik);
                break;
            case 56:
                mp = MediaPlayer.create(getContext(), R.raw.animals_perkoz);
                break;
            case 57:
                mp = MediaPlayer.create(getContext(), R.raw.animals_swinka_morska);
                break;
            case 58:
                mp = MediaPlayer.create(getContext(), R.raw.animals_perliczka);
                break;
            case 59:
                mp = MediaPlayer.create(getContext(), R.raw.animals_chomik);
                break;
            case 60:
                mp = MediaPlayer.create(getContext(), R.raw.animals_jez);
                break;
            case 61:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kura);
                break;
            case 62:
                mp = MediaPlayer.create(getContext(), R.raw.animals_czapla);
                break;
            case 63:
                mp = MediaPlayer.create(getContext(), R.raw.animals_hipopotam);
                break;
            case 64:
                mp = MediaPlayer.create(getContext(), R.raw.animals_wrona);
                break;
            case 65:
                mp = MediaPlayer.create(getContext(), R.raw.animals_dudek);
                break;
            case 66:
                mp = MediaPlayer.create(getContext(), R.raw.animals_dzioborozec);
                break;
            case 67:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kon);
                break;
            case 68:
                mp = MediaPlayer.create(getContext(), R.raw.animals_hiena);
                break;
            case 69:
                mp = MediaPlayer.create(getContext(), R.raw.animals_ibis);
                break;
            case 70:
                mp = MediaPlayer.create(getContext(), R.raw.animals_szakal);
                break;
            case 71:
                mp = MediaPlayer.create(getContext(), R.raw.animals_jaguar);
                break;
            case 72:
                mp = MediaPlayer.create(getContext(), R.raw.animals_sojka);
                break;
            case 73:
                mp = MediaPlayer.create(getContext(), R.raw.animals_zyrafa);
                break;
            case 74:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kangur);
                break;
            case 75:
                mp = MediaPlayer.create(getContext(), R.raw.animals_koala);
                break;
            case 76:
                mp = MediaPlayer.create(getContext(), R.raw.animals_waran);
                break;
            case 77:
                mp = MediaPlayer.create(getContext(), R.raw.animals_lama);
                break;
            case 78:
                mp = MediaPlayer.create(getContext(), R.raw.animals_lemur);
                break;
            case 79:
                mp = MediaPlayer.create(getContext(), R.raw.animals_pantera);
                break;
            case 80:
                mp = MediaPlayer.create(getContext(), R.raw.animals_lew);
                break;
            case 81:
                mp = MediaPlayer.create(getContext(), R.raw.animals_rys);
                break;
            case 82:
                mp = MediaPlayer.create(getContext(), R.raw.animals_makak);
                break;
            case 83:
                mp = MediaPlayer.create(getContext(), R.raw.animals_sroka);
                break;
            case 84:
                mp = MediaPlayer.create(getContext(), R.raw.animals_swistak);
                break;
            case 85:
                mp = MediaPlayer.create(getContext(), R.raw.animals_surykatka);
                break;
            case 86:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kret);
                break;
            case 87:
                mp = MediaPlayer.create(getContext(), R.raw.animals_mangusta);
                break;
            case 88:
                mp = MediaPlayer.create(getContext(), R.raw.animals_los);
                break;
            case 89:
                mp = MediaPlayer.create(getContext(), R.raw.animals_komar);
                break;
            case 90:
                mp = MediaPlayer.create(getContext(), R.raw.animals_muflon);
                break;
            case 91:
                mp = MediaPlayer.create(getContext(), R.raw.animals_mysz);
                break;
            case 92:
                mp = MediaPlayer.create(getContext(), R.raw.animals_orangutan);
                break;
            case 93:
                mp = MediaPlayer.create(getContext(), R.raw.animals_orka);
                break;
            case 94:
                mp = MediaPlayer.create(getContext(), R.raw.animals_strus);
                break;
            case 95:
                mp = MediaPlayer.create(getContext(), R.raw.animals_wydra);
                break;
            case 96:
                mp = MediaPlayer.create(getContext(), R.raw.animals_sowa);
                break;
            case 97:
                mp = MediaPlayer.create(getContext(), R.raw.animals_panda);
                break;
            case 98:
                mp = MediaPlayer.create(getContext(), R.raw.animals_paw);
                break;
            case 99:
                mp = MediaPlayer.create(getContext(), R.raw.animals_pelikan);
                break;
            case 100:
                mp = MediaPlayer.create(getContext(), R.raw.animals_pingwin);
                break;
            case 101:
                mp = MediaPlayer.create(getContext(), R.raw.animals_bazant);
                break;
            case 102:
                mp = MediaPlayer.create(getContext(), R.raw.animals_swinia);
                break;
            case 103:
                mp = MediaPlayer.create(getContext(), R.raw.animals_golab);
                break;
            case 104:
                mp = MediaPlayer.create(getContext(), R.raw.animals_niedzwiedz_polarny);
                break;
            case 105:
                mp = MediaPlayer.create(getContext(), R.raw.animals_jezozwierz);
                break;
            case 106:
                mp = MediaPlayer.create(getContext(), R.raw.animals_maskonur);
                break;
            case 107:
                mp = MediaPlayer.create(getContext(), R.raw.animals_puma);
                break;
            case 108:
                mp = MediaPlayer.create(getContext(), R.raw.animals_przepiorka);
                break;
            case 109:
                mp = MediaPlayer.create(getContext(), R.raw.animals_krolik);
                break;
            case 110:
                mp = MediaPlayer.create(getContext(), R.raw.animals_szop);
                break;
            case 111:
                mp = MediaPlayer.create(getContext(), R.raw.animals_szczur);
                break;
            case 112:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kruk);
                break;
            case 113:
                mp = MediaPlayer.create(getContext(), R.raw.animals_panda_czerwona);
                break;
            case 114:
                mp = MediaPlayer.create(getContext(), R.raw.animals_nandu);
                break;
            case 115:
                mp = MediaPlayer.create(getContext(), R.raw.animals_nosorozec);
                break;
            case 116:
                mp = MediaPlayer.create(getContext(), R.raw.animals_rudzik);
                break;
            case 117:
                mp = MediaPlayer.create(getContext(), R.raw.animals_sarna);
                break;
            case 118:
                mp = MediaPlayer.create(getContext(), R.raw.animals_kogut);
                break;
            case 119:
                mp = MediaPlayer.create(getContext(), R.raw.animals_mewa);
                break;
            case 120:
                mp = MediaPlayer.create(getContext(), R.raw.animals_foka);
                break;
            case 121:
                mp = MediaPlayer.create(getContext(), R.raw.animals_owca);
                break;
            case 122:
                mp = MediaPlayer.create(getContext(), R.raw.animals_skunks);
                break;
            case 123:
                mp = MediaPlayer.create(getContext(), R.raw.animals_leniwiec);
                break;
            case 124:
                mp = MediaPlayer.create(getContext(), R.raw.animals_waz);
                break;
            case 125:
                mp = MediaPlayer.create(getContext(), R.raw.animals_wrobel);
                break;
            case 126:
                mp = MediaPlayer.create(getContext(), R.raw.animals_wiewiorka);
                break;
            case 127:
                mp = MediaPlayer.create(getContext(), R.raw.animals_jelen);
                break;
            case 128:
                mp = MediaPlayer.create(getContext(), R.raw.animals_szpak);
                break;
            case 129:
                mp = MediaPlayer.create(getContext(), R.raw.animals_bocian);
                break;
            case 130:
                mp = MediaPlayer.create(getContext(), R.raw.animals_labedz);
                break;
            case 131:
                mp = MediaPlayer.create(getContext(), R.raw.animals_tygrys);
                break;
            case 132:
                mp = MediaPlayer.create(getContext(), R.raw.animals_sikora);
                break;
            case 133:
                mp = MediaPlayer.create(getContext(), R.raw.animals_tukan);
                break;
            case 134:
                mp = MediaPlayer.create(getContext(), R.raw.animals_indyk);
                break;
            case 135:
                mp = MediaPlayer.create(getContext(), R.raw.animals_zolw);
                break;
            case 136:
                mp = MediaPlayer.create(getContext(), R.raw.animals_sep);
                break;
            case 137:
                mp = MediaPlayer.create(getContext(), R.raw.animals_mors);
                break;
            case 138:
                mp = MediaPlayer.create(getContext(), R.raw.animals_guziec);
                break;
            case 139:
                mp = MediaPlayer.create(getContext(), R.raw.animals_osa);
                break;
            case 140:
                mp = MediaPlayer.create(getContext(), R.raw.animals_wieloryb);
                break;
            case 141:
                mp = MediaPlayer.create(getContext(), R.raw.animals_dzika_kaczka);
                break;
            case 142:
                mp = MediaPlayer.create(getContext(), R.raw.animals_dzika_ges);
                break;
            case 143:
                mp = MediaPlayer.create(getContext(), R.raw.animals_wilk);
                break;
            case 144:
                mp = MediaPlayer.create(getContext(), R.raw.animals_dzieciol);
                break;
            case 145:
                mp = MediaPlayer.create(getContext(), R.raw.animals_yak);
                break;
            case 146:
                mp = MediaPlayer.create(getContext(), R.raw.animals_zebra);
                break;
            // 147 is the last case, the same upper bound the right-arrow handler enforces.
            case 147:
                mp = MediaPlayer.create(getContext(), R.raw.animals_zebu);
                break;
        }
    }

    /**
     * Required by TextToSpeech.OnInitListener and called once the engine finishes starting. The
     * status i is not read, so speaking depends only on tts being non-null.
     */
    public void onInit(int i) {

    }//end init()



    /**
     * stop ends any utterance in progress and shutdown frees the engine. The player is then
     * released, and super is called last.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        closeSound();
        super.onDestroy();
    }
    //destroy sound method
    public void closeSound(){
        if(mp!=null){
            mp.release();
            mp=null;
        }
    }



    /**
     * This is a static nested class, so it holds no reference to the fragment, only the context it
     * was given. It creates one page view per position when the pager asks for it and removes it
     * when the pager discards that position.
     */
    private static class ScreenSlidePagerAdapter extends PagerAdapter {

        LayoutInflater mLayoutInflater;
        Context mContext;

        private ScreenSlidePagerAdapter(Context context) {
            mContext = context;
            // Takes the inflater from the given context, so pages inflate with that activity's
            // theme.
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public int getCount() {
            // The page count comes from imageIDs. onPageSelected reads names[i] for each page, so
            // names needs at least as many entries as imageIDs.
            return imageIDs.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page is keyed by its own root view, which instantiateItem returns. The cast needs
            // the root of pager_item to be a LinearLayout, or it throws ClassCastException.
            return view == ((LinearLayout) object);
        }


        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // attachToRoot is false because the view is added to container explicitly below, which
            // PagerAdapter requires of instantiateItem.
            final View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

            TouchImageView imageView = itemView.findViewById(R.id.imageView);
            // Loads the drawable for this position from imageIDs. The same index is used for names
            // and for the sound switch.
            imageView.setImageResource(imageIDs[position]);

            container.addView(itemView);

            // The returned view becomes the key that the pager later passes back to
            // isViewFromObject and destroyItem.
            return itemView;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added once the pager drops that position.
            // The cast again assumes a LinearLayout root.
            container.removeView((LinearLayout) object);
        }

    }
    //ScreenSlidePagerAdapterClose

}
