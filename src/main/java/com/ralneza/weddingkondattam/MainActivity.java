/*
 * Main screen with a banner pager and a fragment container, whose content the options menu swaps
 * between the brides' list and the contact page. onCreate adds the brides' list only on a fresh
 * start, because after recreation the fragment manager restores the fragment it already held.
 */
package com.ralneza.weddingkondattam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.ralneza.weddingkondattam.adapters.ViewPagerAdapter;
import com.ralneza.weddingkondattam.fragments.BridesProfilesFragment;
import com.ralneza.weddingkondattam.fragments.ContactUsFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPagerAdapter(this));
        if (savedInstanceState == null) {
            showScreen(new BridesProfilesFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_contact_us) {
            showScreen(new ContactUsFragment());
        } else if (item.getItemId() == R.id.menu_brides) {
            showScreen(new BridesProfilesFragment());
        } else {
            // Items other than these two go to the superclass, and its result is returned.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void showScreen(Fragment fragment) {
        // replace drops the container's current fragment, so one screen shows at a time; no back
        // stack entry is added, so Back does not return to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
