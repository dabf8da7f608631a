/*
 * Hosts every screen of the app in one activity: an expandable navigation drawer built from the
 * static group list picks a fragment, which is swapped into content_frame. Each time a screen is
 * swapped in, the static screen code check is set, and onBackPressed later uses that code to hand
 * Back to the matching static fragment field. When a web page is shown, the flags
 * opcija_koja_ima_webwiew and ucitano_gde_ima_webview are raised; these allow bookmarks, and
 * AddGroupItem or DeleteGroupItem add or remove the font-size entry of the options group to match.
 * A MyDatabaseHandler opened in onCreate and closed in onDestroy stores bookmarks and is also
 * published through database_main.
 */
package com.quatevik;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * These six key and data strings are static and package-visible; the date-tool drawer entries
     * reset all six to empty strings before showing their screens.
     */
    static String webviewfragmentkey = "";
    static String webviewfragmentdata = "";
    static String webviewfragmenttab1key = "";
    static String webviewfragmenttab1data = "";
    static String webviewfragmenttab2key = "";
    static String webviewfragmenttab2data = "";
    /**
     * Reset to 0 by the Easter and date-converter drawer entries, but not by the fasting-dates
     * entry.
     */
    static int pozicija_za_navigaciju = 0;

    /**
     * Code of the screen now shown; onBackPressed chooses the fragment to notify from it, 0 means
     * Back finishes the activity, and prepareListData adds the font-size entry only when it holds
     * 1, 4, 6, 7, 10, 11, 23 or 29.
     */
    static int check = 0;

    private static final String TAG = MainActivity.class.getSimpleName();
    private final static int TEXT_ID = 0;
    private final static int DLG_EXAMPLE1 = 0;
    /**
     * Static copy of mDbHelper, assigned in onCreate after open(), so it stays null until the
     * first onCreate runs.
     */
    static MyDatabaseHandler database_main;

    /**
     * True only while a web page screen is shown; Show_Alert_Dialog_with_input_text refuses to add
     * a bookmark when it is false.
     */
    static Boolean opcija_koja_ima_webwiew=false;
    /**
     * Holds "webview" while a web page is shown, which makes a new bookmark read its address and
     * scroll position from WebViewFragment.myWebView; otherwise it is empty.
     */
    static String ucitano_gde_ima_webview="";
    static WifiManager.WifiLock wifiLock;

    /**
     * Drawer groups in fixed order, built by prepareListData; index 3 must stay the options group,
     * because AddGroupItem and DeleteGroupItem edit its items by that index.
     */
    static List<GroupItem> lista_objekata_group_items;

    /**
     * Each field holds the fragment instance currently shown for its screen; the drawer handlers
     * replace it with a new instance before showing it, so onBackPressed reaches the instance that
     * is on screen.
     */
    static QuateVikListViewFragment myQuateVikListViewFragment = new QuateVikListViewFragment();
    static SlidingTabsPomjanikFragment mSlidingTabsPomjanikFragment = new SlidingTabsPomjanikFragment();
    static UpokojeniMainFragment mFragUpokojeniMainFragment = new UpokojeniMainFragment();
    static Delete_podaci_o_upokojenim_Fragment mFragDelete_podaci_o_upokojenim_Fragment = new Delete_podaci_o_upokojenim_Fragment();
    static Dodaj_Podatke_o_upokojenom_Fragment mFragDodaj_Podatke_o_upokojenom_Fragment = new Dodaj_Podatke_o_upokojenom_Fragment();
    static Izmena_Podataka_o_upokojenom_Fragment mFragIzmena_Podataka_o_upokojenom_Fragment = new Izmena_Podataka_o_upokojenom_Fragment();
    static Pregled_podataka_o_upokojenom_Detalji_Fragment mFragPregled_podataka_o_upokojenom_Detalji_Fragment = new Pregled_podataka_o_upokojenom_Detalji_Fragment();

    static ZiviMainFragment mFragZiviMainFragment = new ZiviMainFragment();
    static Delete_podaci_o_zivim_Fragment mFragDelete_podaci_o_zivim_Fragment = new Delete_podaci_o_zivim_Fragment();
    static Dodaj_Podatke_o_zivim_Fragment mFragDodaj_Podatke_o_zivim_Fragment = new Dodaj_Podatke_o_zivim_Fragment();
    static Izmena_Podataka_o_zivom_Fragment mFragIzmena_Podataka_o_zivom_Fragment = new Izmena_Podataka_o_zivom_Fragment();
    static Pregled_podataka_o_zivom_Detalji_Fragment mFragPregled_podataka_o_zivom_Detalji_Fragment = new Pregled_podataka_o_zivom_Detalji_Fragment();

    static RadioStaniceMainFragment mFragRadioStaniceMainFragment = new RadioStaniceMainFragment();
    static Dodaj_podatke_o_radio_stanici_Fragment mFragDodaj_podatke_o_radio_stanici_Fragment = new Dodaj_podatke_o_radio_stanici_Fragment();
    static Izmeni_podatke_o_radio_stanici_Fragment mFragIzmeni_podatke_o_radio_stanici_Fragment = new Izmeni_podatke_o_radio_stanici_Fragment();
    static Pregled_podataka_o_radio_stanici_Detalji_Fragment mFragPregled_podataka_o_radio_stanici_Detalji_Fragment = new Pregled_podataka_o_radio_stanici_Detalji_Fragment();
    static Delete_radio_stanice_Fragment mFragDelete_radio_stanice_Fragment = new Delete_radio_stanice_Fragment();

    static RacunanjedatumaVaskrsaPocetnaListFragment mFragRacunanjedatumaVaskrsaPocetnaListFragment = new RacunanjedatumaVaskrsaPocetnaListFragment();
    static KonvertorDatumaFragment mFragKonvertorDatumaFragment = new KonvertorDatumaFragment();

    static WebViewFragment myWebViewFrag = new WebViewFragment();
    static BookMarkListFragment mFragBookMark = new BookMarkListFragment();
    static Delete_Bookmark_ListFragment mFragDelete_Bookmark = new Delete_Bookmark_ListFragment();

    static NoteListFragment mFragNoteListFragment = new NoteListFragment();
    static NoteEditFragment mFragNoteEditFragment = new NoteEditFragment();


    //RADIO STANICA
    //RADIO STANICA
    //RADIO STANICA

    static RadioStanica objradiostanica_main = new RadioStanica();

    /**
     * One MediaPlayer created when the class loads and shared through this static field.
     */
    static MediaPlayer mPlayer = new MediaPlayer();

    static TelephonyManager TelephonyMgr;
    static PhoneStateListener phoneStateListener;

    static ImageView play_ImageView_main;
    static ImageView pause_ImageView_main;
    static int ID_radio_stanice_main;
    static View global_view_main;

    //Radio stanice kraj RADIO STANICA kraj
    //Radio stanice kraj RADIO STANICA kraj
    //Radio stanice kraj RADIO STANICA kraj

    private Toolbar toolbar;

    private ActionBarDrawerToggle actionBarDrawerToggle;
    private DrawerLayout drawer;

    /**
     * Returns true as soon as any network reports CONNECTED, and false when the connectivity
     * service or its info array is null or no network is connected.
     */
    public boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
        }
        return false;
    }

    WebView mywebView;
    WebSettings.TextSize fontsizepocetno;
    int seakprogress=0;

    boolean mExternalStorageAvailable = false;
    boolean mExternalStorageWriteable = false;

    String data = "";


    //Drawer menu deo
    //Drawer menu deo

    private CharSequence mTitle;

    private NavDrawerAdapter adapter;
    private AnimatedExpandableListView drawerList;

    /**
     * Group that was expanded last, or -1 before any group has been expanded; the expand listener
     * uses it to collapse the previous group.
     */
    private int lastExpandedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        // The drawer is set up first, so that navigateTo(0) can use the group list and the drawer
        // toggle is ready; the database is opened before any bookmark can be saved.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initDrawer();

        //otvaram konekciju ka SQL bazi
        mDbHelper = new MyDatabaseHandler(this);
        mDbHelper.open();
        database_main = mDbHelper;

        // The header button opens the developer's store page with an ACTION_VIEW intent.
        findViewById(R.id.img_btn_nav_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                }
            }
        });

        // On recreation the fragment manager restores the shown fragment, and the static check
        // keeps its earlier value, so the start page is shown only on a fresh start.
        if(savedInstanceState == null){
            //on first time display view for first nav item
            navigateTo(0);
        }
    }

    private MyDatabaseHandler mDbHelper;

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // The database opened in onCreate is closed with the activity that opened it.
        mDbHelper.close();
    }


    /**
     * Builds the group list, adapter, header and click listeners, then the drawer toggle; it needs
     * the support action bar that the layout's theme provides.
     */
    private void initDrawer() {
        //fetching xml objects
        drawer = findViewById(R.id.drawer_layout);
        drawerList = findViewById(R.id.drawer_left);

        // enabling action bar app icon and behaving it as toggle button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //drawer list width is 90% of the screen width
        int screenwidth = getResources().getDisplayMetrics().widthPixels;

        // The cast assumes that drawer_left is a direct child of a DrawerLayout; the width is 90%
        // of the screen width, for example 972 px on a screen 1080 px wide.
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerList.getLayoutParams();
        params.width = (int) (screenwidth * 0.9);

        drawerList.setLayoutParams(params);

        //preparing the list data
        prepareListData();
        adapter = new NavDrawerAdapter(this);
        adapter.setData(lista_objekata_group_items);

        //setting list adapter
        drawerList.addHeaderView(getLayoutInflater().inflate(R.layout.nav_header, null, false));
        drawerList.setAdapter(adapter);
        // Group positions count groups only, not the header. Groups 0, 2 and 5 open a screen
        // directly, while groups 1, 3 and 4 only toggle.
        drawerList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long l) {

                // The group is expanded or collapsed with animation here, and returning true
                // consumes the click so that the list does not also apply its own un-animated
                // toggle.
                if(drawerList.isGroupExpanded(position)){
                   drawerList.collapseGroupWithAnimation(position);
                }
                else {
                    drawerList.expandGroupWithAnimation(position);
                }

                Bundle bundle;
                switch (position){
                    // The icon list is shown without a back stack entry and with check 4, so Back
                    // on it goes to myQuateVikListViewFragment.onBackPressed.
                    case 0:
                        opcija_koja_ima_webwiew=false;
                        ucitano_gde_ima_webview="";

                        setuj_promenljive_za_change_textsize();

                        DeleteGroupItem();

                        check = 4;
                        myQuateVikListViewFragment = new QuateVikListViewFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, myQuateVikListViewFragment, QuateVikListViewFragment.TAG).commit();

                        drawer = findViewById(R.id.drawer_layout);
                        drawer.closeDrawer(Gravity.START);
                        break;
                    case 2:
                        setuj_promenljive_za_change_textsize();
                        DeleteGroupItem();

                        check = 42;
                        ucitano_gde_ima_webview="";
                        opcija_koja_ima_webwiew=false;
                        // The shown instance is stored in the static field, so that onBackPressed
                        // (case 42) reaches it.
                        mSlidingTabsPomjanikFragment = new SlidingTabsPomjanikFragment();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, mSlidingTabsPomjanikFragment,SlidingTabsPomjanikFragment.TAG)
                                .addToBackStack("SlidingTabsPomjanikFragment")
                                .commit();

                        drawer = findViewById(R.id.drawer_layout);
                        drawer.closeDrawer(Gravity.START);
                        break;

                    // The About page is a web page, so it sets check 1, raises both web flags and
                    // puts the font-size entry back before the fragment is shown.
                    case 5:
                        ucitano_gde_ima_webview="webview";
                        opcija_koja_ima_webwiew=true;
                        setuj_promenljive_za_change_textsize();
                        check=1;
                        AddGroupItem();

                        myWebViewFrag = new WebViewFragment();
                        bundle = new Bundle();
                        // The asset address travels under the key "OProgramu", the same key that
                        // navigateTo(0) uses for the start page.
                        bundle.putString("OProgramu", "file:///android_asset/Content/o Prog.ramu/oProgramu.html");
                        myWebViewFrag.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, myWebViewFrag, WebViewFragment.TAG).addToBackStack("OProgramu").commit();

                        drawer = findViewById(R.id.drawer_layout);
                        drawer.closeDrawer(Gravity.START);
                        break;
                }
                return true;
            }
        });

        //only one group stays expanded
        drawerList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps one group open at a time: with group 3 open, expanding group 4 collapses
                // group 3 and stores 4.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    drawerList.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            }
        });

        //happens everytime if a new item selected from navigation bar
        drawerList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                //collapsing the last expanded group
                drawerList.collapseGroup(lastExpandedPosition);

                Bundle bundle;
                switch (groupPosition){
                    // Date tools. The Easter calculator (check 5) and the date converter (check
                    // 31) clear the web state and remove the font-size entry; the fasting-dates
                    // page is a web page with check 1.
                    case 1:
                        setuj_promenljive_za_change_textsize();
                        switch (childPosition){
                            case 0:
                                webviewfragmentkey="";
                                webviewfragmentdata="";
                                webviewfragmenttab1key="";
                                webviewfragmenttab1data="";
                                webviewfragmenttab2key="";
                                webviewfragmenttab2data="";
                                pozicija_za_navigaciju=0;
                                check=5;
                                ucitano_gde_ima_webview="";
                                opcija_koja_ima_webwiew=false;

                                DeleteGroupItem();

                                mFragRacunanjedatumaVaskrsaPocetnaListFragment = new RacunanjedatumaVaskrsaPocetnaListFragment();
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.content_frame, mFragRacunanjedatumaVaskrsaPocetnaListFragment, RacunanjedatumaVaskrsaPocetnaListFragment.TAG)
                                        .addToBackStack("RacunanjedatumaVaskrsaPocetnaListFragment")
                                        .commit();
                                break;

                            case 1:

                                webviewfragmentkey="";
                                webviewfragmentdata="";
                                webviewfragmenttab1key="";
                                webviewfragmenttab1data="";
                                webviewfragmenttab2key="";
                                webviewfragmenttab2data="";
                                pozicija_za_navigaciju=0;
                                check=31;
                                ucitano_gde_ima_webview="";
                                opcija_koja_ima_webwiew=false;

                                DeleteGroupItem();

                                mFragKonvertorDatumaFragment = new KonvertorDatumaFragment();
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.content_frame, mFragKonvertorDatumaFragment, KonvertorDatumaFragment.TAG)
                                        .addToBackStack("KonvertorDatumaFragment")
                                        .commit();
                                break;
                            case 2:

                                webviewfragmentkey="";
                                webviewfragmentdata="";
                                webviewfragmenttab1key="";
                                webviewfragmenttab1data="";
                                webviewfragmenttab2key="";
                                webviewfragmenttab2data="";
                                // Unlike the two entries above, this one leaves
                                // pozicija_za_navigaciju unchanged.
                                check=1;
                                opcija_koja_ima_webwiew=true;

                                AddGroupItem();

                                ucitano_gde_ima_webview="webview";
                                myWebViewFrag = new WebViewFragment();
                                bundle = new Bundle();
                                bundle.putString("RacunanjeDatumaPostova", "file:///android_asset/Content/Razni.dodaci/Racunanje_Datuma_Pravoslavnih_Postova.html");
                                myWebViewFrag.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, myWebViewFrag, WebViewFragment.TAG).addToBackStack("RacunanjeDatumaPostova").commit();
                                break;
                        }
                        break;

                    // Bookmarks. The font-size entry is removed first; both buttons of the input
                    // dialog call AddGroupItem afterwards, so the entry comes back once the dialog
                    // is answered.
                    case 4:
                        setuj_promenljive_za_change_textsize();
                        DeleteGroupItem();
                        switch (childPosition){
                            case 0:
                                // The dialog checks opcija_koja_ima_webwiew, which this branch
                                // leaves unchanged, so a bookmark can be entered only while a web
                                // page is shown.
                                Show_Alert_Dialog_with_input_text("Обележивач","Унесите наслов обелижавача:");
                                break;
                            case 1:

                                // The bookmark list is shown without a back stack entry; check 12
                                // sends Back to mFragBookMark.
                                check = 12;
                                ucitano_gde_ima_webview="";
                                opcija_koja_ima_webwiew=false;
                                mFragBookMark = new BookMarkListFragment();
                                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mFragBookMark,BookMarkListFragment.TAG).commit();
                                break;

                        }

                        break;
                    // Options. Children 0 to 2 start outside activities and leave check and the
                    // shown screen as they are.
                    case 3:


                        //MENI ZA OPCIJE
                        final String appPackageName = getPackageName();
                        switch (childPosition){
                            case 0:
                                // The market: scheme opens the store app; if no activity handles
                                // it, ActivityNotFoundException is caught and the https page for
                                // the same package is opened instead.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                                break;

                            case 1:
                                // Searches the store for this publisher's apps, using the same
                                // market:-then-https fallback as the rating entry.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Марко Марковић")));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/search?q=pub:Марко Марковић")));
                                }
                                break;

                            case 2:
                                // Shares a fixed plain-text message that ends with the app's store
                                // link, through a chooser so that the user picks the target app.
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Svidja mi se aplikacija istorija manastira i crkava i svima toplo preporucujem :)"+"\n\n https://play.google.com/store/apps/details?id="+appPackageName);
                                sendIntent.setType("text/plain");
                                startActivity(Intent.createChooser(sendIntent, "Подели путем"));
                                break;

                            case 3:
                                setuj_promenljive_za_change_textsize();
                                DeleteGroupItem();

                                opcija_koja_ima_webwiew=false;
                                ucitano_gde_ima_webview="";
                                // The notes list gets check 8 and no back stack entry, so Back
                                // goes to mFragNoteListFragment.onBackPressed.
                                check=8;

                                mFragNoteListFragment = new NoteListFragment();
                                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mFragNoteListFragment,NoteListFragment.TAG).commit();

                                break;
                            // This child exists only while group 3 has five items, which
                            // AddGroupItem ensures whenever a web page is shown.
                            case 4:
                                ChangeTextSizeMain();
                                break;

                        }

                        break;
                }

                // The drawer closes after every child click; returning false leaves the click to
                // the list's default handling.
                drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(Gravity.START);
                return false;
            }
        });

        //toggle button logic
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer,R.string.drawer_open,R.string.drawer_close){
            @Override
            public void onDrawerClosed(View drawerView) {
                //event to be called when the drawer is closed
                super.onDrawerClosed(drawerView);
                drawerList.collapseGroup(lastExpandedPosition);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //event to be called when the drawer is opened
                super.onDrawerOpened(drawerView);
            }

        };

        // The toggle is synced here and again in onPostCreate, after the restored drawer state is
        // known.
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press and opens or closes the drawer.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle's indicator with the drawer state that was restored after onCreate.
        actionBarDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration so that the toggle can redraw its indicator.
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    private void prepareListData() {
        // Six groups in fixed order: 0 icons and 5 About have no item list, 2 has an empty list, 1
        // has three date tools, 3 has four or five options, and 4 has two bookmark entries.
        lista_objekata_group_items = new ArrayList<GroupItem>();
        // Adding child data

        List<String> items_list = null;

        for(int i=0; i<6; i++){

            items_list = new ArrayList<String>();

            if(i==0){
                GroupItem objgroupitem = new GroupItem();
                objgroupitem.title = "Православне чудотворне иконе";
                lista_objekata_group_items.add(objgroupitem);
            }
            else if(i==1){
                for(int i1=0; i1<3; i1++){
                    if(i1==0){
                        items_list.add("Рачунање датума Васкрса");
                    }
                    else if(i1==1){
                        items_list.add("Конвертор датума");
                    }
                    else if(i1==2){
                        items_list.add("Датуми постова и трапавих седмица");
                    }
                }

                GroupItem objgroupitem = new GroupItem();
                objgroupitem.title = "Разни додаци";
                objgroupitem.items = items_list;
                lista_objekata_group_items.add(objgroupitem);
            }
            else if(i==2){
                //prazna je jer klik na grupu otvara pomjanik

                GroupItem objgroupitem = new GroupItem();
                objgroupitem.title = "Помјаник";
                objgroupitem.items = items_list;
                lista_objekata_group_items.add(objgroupitem);
            }
            else if(i==3){

                for(int i1=0; i1<5; i1++){
                    if(i1==0){
                        items_list.add("Оцени апп");
                    }
                    else if(i1==1){
                        items_list.add("Још апп");
                    }
                    else if(i1==2){
                        items_list.add("Подели апп");
                    }
                    else if(i1==3){
                        items_list.add("Белешке");
                    }
                    else if(i1==4){
                        // Evaluated once, while the list is built. During the first onCreate,
                        // check is still 0, so group 3 gets four items; navigateTo(0) then calls
                        // AddGroupItem, which makes five.
                        if(check==1||check==4||check==6||check==7||check==10||check==11
                                ||check==23||check==29)
                            {
                            items_list.add("Величина фонта");
                        }

                    }
                }

                GroupItem objgroupitem = new GroupItem();
                objgroupitem.title = "Опције";
                objgroupitem.items = items_list;
                lista_objekata_group_items.add(objgroupitem);
            }
            else if(i==4){
                for(int i1=0; i1<2; i1++){
                    if(i1==0){
                        items_list.add("Унос обележивача");
                    }
                    else if(i1==1){
                        items_list.add("Преглед и филтрирање обележивача");
                    }
                }

                GroupItem objgroupitem = new GroupItem();
                objgroupitem.title = "Обележивачи";
                objgroupitem.items = items_list;
                lista_objekata_group_items.add(objgroupitem);
            }
            else  if(i==5){

                GroupItem objgroupitem = new GroupItem();
                objgroupitem.title = "О програму";
                lista_objekata_group_items.add(objgroupitem);

            }
        }
    }

    /**
     * Appends the font-size entry only when group 3 has exactly four items, so repeated calls do
     * not duplicate it: 4 becomes 5, and a second call sees 5 and does nothing. Any exception, for
     * example while the list is still null, is ignored and leaves the list unchanged.
     */
    public  void AddGroupItem(){
        try {
            if(lista_objekata_group_items.get(3).items.size()==4){
                List<String> prvobitna_lista = lista_objekata_group_items.get(3).getItems();
                GroupItem git = lista_objekata_group_items.get(3);
                prvobitna_lista.add("Величина фонта");
                git.items = prvobitna_lista;
                lista_objekata_group_items.set(3,git);
            }

        }
        catch (Exception e){

        }
    }

    /**
     * Removes the fifth options item only when the group is titled Опције, has five items and the
     * fifth is the font-size entry. The single & evaluates both sides, and any exception is
     * ignored.
     */
    public void DeleteGroupItem(){
        try{
            GroupItem git = lista_objekata_group_items.get(3);
            if (git.getTitle().equals("Опције") & git.getItems().size()==5){
                if (lista_objekata_group_items.get(3).getItems().get(4).equals("Величина фонта"))
                    git.getItems().remove(4);
                lista_objekata_group_items.set(3,git);
            }
        }
        catch (Exception e){

        }
    }


    /**
     * Shows a text-input dialog that saves a bookmark of the current web page; when no web page is
     * shown, only an error dialog appears.
     */
    public void Show_Alert_Dialog_with_input_text(String title, String message){
        if(opcija_koja_ima_webwiew) {

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(title);
            alert.setMessage(message);

            // Set an EditText view to get user input
            final EditText input = new EditText(this);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            input.setLayoutParams(lp);

            input.setId(TEXT_ID);
            alert.setView(input);

            alert.setPositiveButton("Уреду", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    String value = input.getText().toString();
                    Bookmarks objbookmarksdetalji = new Bookmarks();
                    // An empty title saves nothing and shows an error, but AddGroupItem below
                    // still runs.
                    if(value.equals("")){
                        Show_Alert_Dialog("Унесите наслов!");
                    }
                    else
                    {
                        // The address stays empty, and the activity name and scroll position stay
                        // at the Bookmarks defaults, unless ucitano_gde_ima_webview is "webview".
                        String adresa_stranice="";
                        if(ucitano_gde_ima_webview.equals("webview")){
                            adresa_stranice = WebViewFragment.myWebView.getUrl();

                            objbookmarksdetalji.setActivity_name("WebViewFragment");
                            objbookmarksdetalji.setScrollY(WebViewFragment.myWebView.getScrollY());
                        }

                        //FORMIRANJE TRENUTNOG DATUMA DOLE
                        //FORMIRANJE TRENUTNOG DATUMA DOLE
                        //FORMIRANJE TRENUTNOG DATUMA DOLE


                        Calendar c = Calendar.getInstance();

                        int dan, mesec, godina;
                        dan = c.get(Calendar.DATE);
                        mesec = c.get(Calendar.MONTH);
                        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
                        mesec=mesec+1;


                        godina = c.get(Calendar.YEAR);

                        int sat, min, sec;
                        sat = c.get(Calendar.HOUR_OF_DAY);
                        min = c.get(Calendar.MINUTE);
                        sec = c.get(Calendar.SECOND);

                        // Parts are not zero-padded: month index 2 becomes 3, and a time of
                        // 9:05:08 becomes 9:5:8.
                        String trenutni_datum = godina + "-" + mesec + "-" + dan + " " + sat + ":" + min + ":" + sec;


                        //FORMIRANJE TRENUTNOG DATUMA GORE
                        //FORMIRANJE TRENUTNOG DATUMA GORE
                        //FORMIRANJE TRENUTNOG DATUMA GORE

                        Bookmarks b = new Bookmarks(value,adresa_stranice,trenutni_datum,1,objbookmarksdetalji.getActivity_name(),objbookmarksdetalji.getScrollY());

                        // addBookmark reports success as a Boolean, which picks the toast shown
                        // below.
                        Boolean ok = mDbHelper.addBookmark(b);

                        if(ok){
                            Toast.makeText(MainActivity.this,"Успешно додат обележивач",Toast.LENGTH_LONG).show();
                        }
                        else{
                            Toast.makeText(MainActivity.this,"Није додат обележивач",Toast.LENGTH_LONG).show();
                        }
                    }

                    // Puts back the font-size entry that the bookmark drawer click removed before
                    // this dialog opened.
                    AddGroupItem();
                }
            });

            alert.setNegativeButton("Откажи",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Cancelling also restores the font-size entry.
                            AddGroupItem();
                        }
                    });

            alert.show();


        }
        else
        {
            Show_Alert_Dialog("Овде не можете унети обележивач!");
        }
    }

    /**
     * Back first closes an open drawer, and check 0 finishes the activity; any other code is
     * passed to the fragment in the matching static field, and a code with no case does nothing.
     * For example, check 12 calls mFragBookMark.onBackPressed(). This method never calls
     * super.onBackPressed(), so the back stack entries added in the drawer handlers are popped
     * only if the fragment's own onBackPressed does so.
     */
    @Override
    public void onBackPressed()
    {
        //MENI GASENJE
        //MENI GASENJE
        //MENI GASENJE

        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if(check == 0 )
        {
            finish();
        }
        //MENI GASENJE
        //MENI GASENJE
        //MENI GASENJE


        //BACK PRESSED IZMEDJU FRAGMENATA
        //BACK PRESSED IZMEDJU FRAGMENATA
        //BACK PRESSED IZMEDJU FRAGMENATA

        else switch(check){

            case 4: //Pravoslavne cudotvorne ikone root folder
                myQuateVikListViewFragment.onBackPressed();
                break;

            //MEDJUVREMENA DOLE
            //MEDJUVREMENA DOLE
            //MEDJUVREMENA DOLE


            case 5:
                mFragRacunanjedatumaVaskrsaPocetnaListFragment.onBackPressed();
                break;

            case 31:
                mFragKonvertorDatumaFragment.onBackPressed();
                break;

            case 1:
                myWebViewFrag.onBackPressed();
                break;

            case 2:
                mFragDelete_Bookmark.onBackPressed();
                break;

            case 3:
                mFragNoteEditFragment.onBackPressed();
                break;

            case 12:
                mFragBookMark.onBackPressed();
                break;

            case 8:
                mFragNoteListFragment.onBackPressed();
                break;

            case 42:
                mSlidingTabsPomjanikFragment.onBackPressed();
                break;

            case 13:
                mFragUpokojeniMainFragment.onBackPressed();
                break;

            case 14:
                mFragZiviMainFragment.onBackPressed();
                break;

            case 15:
                mFragDodaj_Podatke_o_upokojenom_Fragment.onBackPressed();
                break;

            case 16:
                mFragDelete_podaci_o_upokojenim_Fragment.onBackPressed();
                break;

            case 17:
                mFragIzmena_Podataka_o_upokojenom_Fragment.onBackPressed();
                break;

            case 18:
                mFragPregled_podataka_o_upokojenom_Detalji_Fragment.onBackPressed();
                break;

            case 19:
                mFragDodaj_Podatke_o_zivim_Fragment.onBackPressed();
                break;

            case 20:
                mFragIzmena_Podataka_o_zivom_Fragment.onBackPressed();
                break;

            case 21:
                mFragPregled_podataka_o_zivom_Detalji_Fragment.onBackPressed();
                break;

            case 22:
                mFragDelete_podaci_o_zivim_Fragment.onBackPressed();
                break;

            case 24:
                mFragRadioStaniceMainFragment.onBackPressed();
                break;

            case 25:
                mFragDodaj_podatke_o_radio_stanici_Fragment.onBackPressed();
                break;

            case 26:
                mFragIzmeni_podatke_o_radio_stanici_Fragment.onBackPressed();
                break;

            case 27:
                mFragPregled_podataka_o_radio_stanici_Detalji_Fragment.onBackPressed();
                break;

            case 28:
                mFragDelete_radio_stanice_Fragment.onBackPressed();
                break;

            //MEDJUVREMENA GORE
            //MEDJUVREMENA GORE
            //MEDJUVREMENA GORE


            default: break;
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Closing the drawer when paused makes the app come back with the content visible.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sets the title on the support action bar, so it needs the action bar that initDrawer
        // also relies on.
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }


    /**
     * Shows message under a fixed error title, with a single button that cancels the dialog.
     */
    public void Show_Alert_Dialog(String message){
        AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.setTitle("Грешка");
        alert.setMessage(message);
        alert.setButton("Уреду", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alert.show();
    }

    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable, while the readable check below also accepts
        // MEDIA_MOUNTED_READ_ONLY.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    public void setuj_promenljive_za_change_textsize(){


    }

    public void ChangeTextSizeMain(){

        // The five labels run from smallest to largest, and the chosen index, 0 to 4, is passed to
        // ChangeTextSizeWebView.
        final CharSequence[]  items = {"најмања", "мала", "нормална", "велика", "највећа"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Величина фонта");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.cancel();
            }
        });

        builder.setNegativeButton("Откажи",new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });



        // choosing a size changes the text size of the web view
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int item) {

                // The web view is read from WebViewFragment.mywebView_global at click time, so the
                // size applies to the page that is shown when the choice is made.
                mywebView = WebViewFragment.mywebView_global;
                myWebViewFrag.ChangeTextSizeWebView(mywebView,item);
                dialog.cancel();
            }

        });



        builder.show();

    }

    //Drawer menu deo

    /**
     * Shows fragment in content_frame as screen novi_check. A web page (check 1) gets the
     * font-size entry and takes bookmarks; any other screen has neither.
     */
    void prikazi_fragment(Fragment fragment, int novi_check){
        check = novi_check;
        // Only code 1 counts as a web page: prikazi_fragment(f, 12), for example, clears both
        // flags and removes the font-size entry.
        opcija_koja_ima_webwiew = novi_check == 1;
        ucitano_gde_ima_webview = opcija_koja_ima_webwiew ? "webview" : "";
        if(opcija_koja_ima_webwiew) AddGroupItem(); else DeleteGroupItem();
        // The tag is the fragment's simple class name and no back stack entry is added, so Back
        // reaches the new screen only through check.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, fragment.getClass().getSimpleName()).commit();
    }

    /** The same for a screen of the database row id (0 for a new row). */
    void prikazi_fragment(Fragment fragment, int novi_check, long id){
        // The row id goes under the key "id", and setArguments replaces any earlier bundle of a
        // reused static fragment.
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        prikazi_fragment(fragment, novi_check);
    }

    /** Shows the cursor's columns in the list's two-line rows; a list already shown takes the new cursor. */
    static void prikazi_listu(ListFragment lista, Cursor cursor, String... kolone){
        // A list that already has an adapter gets the cursor through changeCursor, which closes
        // the old cursor; this cast assumes the adapter is a CursorAdapter.
        if(lista.getListAdapter() != null){
            ((CursorAdapter) lista.getListAdapter()).changeCursor(cursor);
        }
        else{
            // The first column name fills text1 and the second fills text2 of each row;
            // CursorAdapter needs the cursor to contain an _id column.
            lista.setListAdapter(new SimpleCursorAdapter(lista.getActivity(), android.R.layout.simple_list_item_2,
                    cursor, kolone, new int[]{android.R.id.text1, android.R.id.text2}, 0));
        }
    }

    /** Shows the screen's button id with tekst, doing klik. */
    static void dugme(View ekran, int id, String tekst, View.OnClickListener klik){
        // The button is looked up in the given screen and made visible, since the layout may hide
        // it.
        Button dugme = ekran.findViewById(id);
        dugme.setVisibility(View.VISIBLE);
        dugme.setText(tekst);
        dugme.setOnClickListener(klik);
    }

    public void navigateTo(int position){
        Bundle bundle;
        // Only position 0 is handled; any other position leaves the screen unchanged.
        switch (position){
            case 0 :

                // The start page is the About web page, shown with check 1 and without a back
                // stack entry, so it is the root screen.
                check = 1;
                opcija_koja_ima_webwiew=true;
                AddGroupItem();

                ucitano_gde_ima_webview="webview";
                myWebViewFrag = new WebViewFragment();
                bundle = new Bundle();
                bundle.putString("OProgramu", "file:///android_asset/Content/o Prog.ramu/oProgramu.html");
                myWebViewFrag.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, myWebViewFrag, WebViewFragment.TAG).commit();
                break;

        }




    }
}
