package com.ralneza.weddingkondattam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import siteapi.SiteApi;

/**
 * The app's start here, with Robolectric as its host: serves the profiles (-Dprofiles=FILE, else the sample) from
 * the site's API stand-in, or uses the API at -Dapi=URL, launches MainActivity and prints what the screen shows.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static final String SAMPLE = "stubs/siteapi/profiles.json";
    static final int[] ROW_TEXTS = {R.id.name, R.id.age, R.id.caste, R.id.rasi, R.id.star, R.id.education, R.id.district};

    @Test
    public void start() throws Exception {
        String api = System.getProperty("api");
        HttpServer server = api == null ? serve(System.getProperty("profiles", SAMPLE)) : null;
        if (api != null) {
            StringConstant.mainUrl = api;
        }
        MainActivity activity = launch();
        ViewPager banners = (ViewPager) activity.findViewById(R.id.view_pager);
        System.out.println("Banners: " + banners.getAdapter().getCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            System.out.println("Alert: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        }
        TextView noRecords = (TextView) activity.findViewById(R.id.tet_no_record);
        if (noRecords.getVisibility() == View.VISIBLE) {
            System.out.println(noRecords.getText());
        }
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.my_recycler_view);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            System.out.println(texts(row(list, i)));
        }
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the site's API stand-in on the profiles file and points the app at it. */
    static HttpServer serve(String profilesFile) throws Exception {
        HttpServer server = SiteApi.start(profilesFile);
        StringConstant.mainUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Launches MainActivity and waits for the brides' list. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await();
        return activity;
    }

    /** Runs the main looper until the brides' list has loaded or failed (20 s at most). */
    static void await() throws InterruptedException {
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 400 && !(progress instanceof AlertDialog) && progress.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Binds row i of the list and returns the row's view. */
    static View row(RecyclerView list, int i) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The texts of a row, joined with "; ". */
    static String texts(View row) {
        StringBuilder texts = new StringBuilder();
        for (int id : ROW_TEXTS) {
            texts.append(texts.length() > 0 ? "; " : "").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }
}
