/*
 * Robolectric tests that start MainActivity against a local HTTP server serving a profiles file
 * through AppStart's helpers. They check what the screen shows: the banner pager, the list rows,
 * the empty-list message, load-error alerts, the call dialog, photos and the contact-us map. A
 * test that uses launchWith keeps its server in a field so the @After method stops it. Tests that
 * need a failing load point StringConstant.mainUrl at a port with no listener.
 */
package com.ralneza.weddingkondattam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set only by launchWith; it stays null in the error tests, and stopServer then skips it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The server starts first so mainUrl points at it before launch begins the load;
     * AppStart.launch then idles the looper until the load ends or fails.
     */
    private MainActivity launchWith(String profilesFile) throws Exception {
        server = AppStart.serve(profilesFile);
        return AppStart.launch();
    }

    private static RecyclerView list(MainActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.my_recycler_view);
    }

    @Test
    public void startShowsBannersAndBridesRows() throws Exception {
        MainActivity activity = launchWith(AppStart.SAMPLE);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        RecyclerView list = list(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        // Ages are the current year minus the birth year, so the expected strings are built at run
        // time and do not go stale.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("Lakshmi ( KM1001 ) ; " + (year - 1996) + " Yrs | 5 ft 3 in; Caste A - Subcaste A1; Rishabam; Rohini; B.E.; Chennai",
                AppStart.texts(AppStart.row(list, 0)));
        assertEquals("Meena ( KM1002 ) ; NA; NA; NA; NA; M.Sc.; Madurai",
                AppStart.texts(AppStart.row(list, 1)));
        assertEquals("Priya ( KM1003 ) ; " + (year - 1994) + " Yrs | 5 ft 4 in; Caste B; Mesham; Ashwini; MBA; Coimbatore",
                AppStart.texts(AppStart.row(list, 2)));
    }

    @Test
    public void bannerSliderShowsThreeBanners() throws Exception {
        ViewPager pager = (ViewPager) launchWith(AppStart.SAMPLE).findViewById(R.id.view_pager);
        PagerAdapter adapter = pager.getAdapter();
        int[] banners = {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3};
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < banners.length; i++) {
            ImageView page = (ImageView) adapter.instantiateItem(pager, i);
            assertEquals(banners[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void noBridesShowsNoRecords() throws Exception {
        // An empty JSON array yields no brides, so SiteApi answers with message_code 0 and no
        // data.
        File none = File.createTempFile("profiles", ".json");
        Files.write(none.toPath(), "[]".getBytes());
        MainActivity activity = launchWith(none.getPath());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tet_no_record).getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    @Test
    public void loadErrorShowsAlertThatOkCloses() throws Exception {
        // Port 0 picks a free port; closing the socket at the end of the try leaves that port with
        // nothing listening, so the app's request fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            StringConstant.mainUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        AppStart.launch();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cannot connect to Internet...Please check your connection!",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Pressing OK and then idling the looper must leave the alert dismissed.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void loadErrorAfterLeavingTheListShowsNoAlert() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            StringConstant.mainUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            // The contact page replaces the list while the socket is still open, before the load
            // can fail; the failure that follows must then show no alert.
            shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).clickMenuItem(R.id.menu_contact_us);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // await stops once the latest dialog is an alert or no longer showing, or after its time
        // limit.
        AppStart.await();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void viewProfileCallStartsDialer() throws Exception {
        MainActivity activity = launchWith(AppStart.SAMPLE);
        // row binds a fresh holder for row 0; its view-profile control must open a dialog whose
        // call text starts a dial intent.
        AppStart.row(list(activity), 0).findViewById(R.id.view_pofile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.text_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+91 90000 00000", dial.getDataString());
    }

    @Test
    public void photoLoadsThroughGlideOrShowsPlaceholder() throws Exception {
        RecyclerView list = list(launchWith(AppStart.SAMPLE));
        ImageView photo = (ImageView) AppStart.row(list, 0).findViewById(R.id.image_view);
        // Row 0's photo carries a Glide Request as its tag, while row 1 falls back to the female
        // placeholder drawable.
        assertTrue(photo.getTag() instanceof Request);
        ImageView placeholder = (ImageView) AppStart.row(list, 1).findViewById(R.id.image_view);
        assertEquals(R.drawable.profile_female, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void contactUsShowsOfficeOnMap() throws Exception {
        MainActivity activity = launchWith(AppStart.SAMPLE);
        shadowOf(activity).clickMenuItem(R.id.menu_contact_us);
        shadowOf(Looper.getMainLooper()).idle();
        MapView mapView = (MapView) activity.findViewById(R.id.fragmentcon1);
        assertEquals("Marriage Portal\nUnit 1, Ground Floor, Sample Building,Example Street, Sample Town,"
                + "Example City - 000 000,Example State, India.", ((TextView) mapView.getChildAt(0)).getText().toString());
        GoogleMap[] map = new GoogleMap[1];
        // The MapView stub calls the callback at once, so map[0] is set before the next line; the
        // one-element array lets the lambda assign it.
        mapView.getMapAsync(googleMap -> map[0] = googleMap);
        CameraPosition camera = map[0].getCameraPosition();
        assertEquals(1, map[0].markers.size());
        for (LatLng office : new LatLng[] {map[0].markers.get(0).getPosition(), camera.target}) {
            assertEquals(12.999511, office.latitude, 0);
            assertEquals(80.263463, office.longitude, 0);
        }
        assertEquals(16, camera.zoom, 0);
        assertEquals(45, camera.tilt, 0);
        // Returning to the brides' list destroys the contact page. MapView.onDestroy removes its
        // children, so a child count of 0 shows the map was destroyed.
        shadowOf(activity).clickMenuItem(R.id.menu_brides);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, mapView.getChildCount());
    }
}
