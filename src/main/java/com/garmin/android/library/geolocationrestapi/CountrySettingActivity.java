/*
 * Lets the user pick a country from a list fetched from the geolocation service, saving each tap
 * in GeoLocationProperties and returning the stored code to the caller. Callers start it through
 * startActivityForResult, which packs the ConnectEnvironment as an extra. onCreate reads that
 * extra, builds the views, then fetchCountryList asks GeoLocationServiceMgr for codes, sorts them
 * by their localized names and hands the names to CountrySettingAdapter. Row taps come back
 * through ItemClickedListener as row positions, which index mCountryCodes because both lists share
 * one order. Leaving by back or by the toolbar arrow sets RESULT_OK with the code read back from
 * preferences.
 */
package com.garmin.android.library.geolocationrestapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.framework.util.CountryUtil;
import com.garmin.android.library.geolocationrestapi.dto.CountryListDTO;
import com.garmin.connectenvironment.ConnectEnvironment;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountrySettingActivity extends AppCompatActivity {

    /**
     * Result extra key. Its value is the stored country code, or the CountryUtil.getUserCountry
     * value when nothing has been saved.
     */
    public static final String EXTRA_COUNTRY_CODE_DATA = "extra.country.code.data";
    private static final String EXTRA_SSO_ENVIRONMENT = "extra.sso.env";

    private GeoLocationServiceMgr mGeoLocationServiceMgr;
    private ConnectEnvironment mSSOConnectEnvironment;
    /**
     * Country codes in display order after sorting. It is null until a fetch succeeds, and adapter
     * row positions index into it.
     */
    private List<String> mCountryCodes;
    /**
     * The code checked when the list first appears: the stored country, or the user country from
     * CountryUtil if none is stored.
     */
    private String mSelectedCountryCode;
    private RecyclerView mRecyclerView;
    private CountrySettingAdapter mAdapter;

    //list item callback
    private final ItemClickedListener mItemClickedListener = new ItemClickedListener() {
        @Override
        public void onItemClicked(int viewType) {
            // The argument is the adapter row position. mCountryCodes and the adapter's list of
            // names are built in the same order, so the same index picks the matching code. The
            // choice is saved at once, so the result set on leaving reflects the last tap.
            GeoLocationProperties.setCountry(CountrySettingActivity.this, mCountryCodes.get(viewType));
        }
    };

    public static void startActivityForResult(Activity fromActivity, int requestCode, ConnectEnvironment connectEnvironment) {
        startActivityForResult(fromActivity, requestCode, connectEnvironment, false);
    }

    public static void startActivityForResult(Activity fromActivity, int requestCode, ConnectEnvironment connectEnvironment, boolean isLandscape) {
        // isLandscape selects CountrySettingsActivityLandscape instead, and both receive the same
        // extras.
        Intent intent = new Intent(fromActivity, isLandscape ? CountrySettingsActivityLandscape.class : CountrySettingActivity.class);
        Bundle extras = new Bundle(1);
        extras.putSerializable(EXTRA_SSO_ENVIRONMENT, connectEnvironment);
        intent.putExtras(extras);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras there is no environment to query, so the screen closes straight away.
        if (extras != null) {
            mSSOConnectEnvironment = (ConnectEnvironment) extras.getSerializable(EXTRA_SSO_ENVIRONMENT);
            mSelectedCountryCode = GeoLocationProperties.getCountry(this, CountryUtil.getUserCountry(this));
            mGeoLocationServiceMgr = new GeoLocationServiceMgr();
            // The layout must be set before the init calls, because they look up views in it.
            // fetchCountryList runs last because its callback uses mAdapter and mRecyclerView.
            setContentView(R.layout.country_setting_layout);
            getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.geo_activity_background_color));
            initListView();
            initActionBar();
            initWarningText();
            fetchCountryList();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mGeoLocationServiceMgr != null) {
            // Disposes the pending fetch so its callback cannot update this destroyed screen. The
            // null check covers the path where onCreate finished early without creating the
            // manager.
            mGeoLocationServiceMgr.stopAllEndpoints();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed through onBackPressed so that it also sets the result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so that it is in place when the activity
        // finishes.
        setActivityResult();
        super.onBackPressed();
    }

    private void initListView() {
        //setup list and its click handler
        mAdapter = new CountrySettingAdapter(ContextCompat.getDrawable(this, R.drawable.geo_list_item_unchecked_icon),
                ContextCompat.getDrawable(this, R.drawable.geo_list_item_checked_icon),
                ContextCompat.getColor(this, R.color.geo_list_item_text_color),
                mItemClickedListener);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar toolbarActionBar = getSupportActionBar();
        if (toolbarActionBar != null) {
            toolbarActionBar.setDisplayHomeAsUpEnabled(true);
            toolbarActionBar.setTitle(getResources().getString(R.string.title_authentication_domain));
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.geo_actionbar_background_color));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.geo_actionbar_text_color));
    }

    private void initWarningText() {
        TextView warningTextView = (TextView) findViewById(R.id.warning_view);
        String warning = getString(R.string.golf_sign_in_authentication_domain_msg);
        // Show the text up to and including the first colon in bold
        String sub = warning.substring(0, warning.indexOf(":") + 1);
        warningTextView.setText(Html.fromHtml(warning.replace(sub, "<b>" + sub + "</b>")));
        warningTextView.setTextColor(ContextCompat.getColor(this, R.color.geo_warning_text_color));
    }

    public void setActivityResult() {
        Intent data = new Intent();
        // Reads the stored country rather than the adapter's selection, so the caller gets
        // whatever the last tap committed. If nothing was saved, it falls back to the user
        // country.
        data.putExtra(EXTRA_COUNTRY_CODE_DATA, GeoLocationProperties.getCountry(this, CountryUtil.getUserCountry(this)));
        setResult(RESULT_OK, data);
    }

    private void fetchCountryList() {
        mGeoLocationServiceMgr.getCountryList(mSSOConnectEnvironment, (success, response) -> {
            if (success) {
                CountryListDTO countries = response.getData();
                // A successful response that has no country list leaves the screen's list empty.
                if (countries == null || countries.getCountries() == null) {
                    return;
                }

                mCountryCodes = countries.getCountries();
                // The sort must happen before the display list is built and the selected index is
                // found, because both rely on this order.
                Collections.sort(mCountryCodes, new CountryCodeComparator());
                // indexOf returns -1 when the current code is not in the list. No row position
                // then equals the selected index, so no row is checked.
                int selectedIndex = mCountryCodes.indexOf(mSelectedCountryCode);
                List<String> countryList = new ArrayList<>(mCountryCodes.size());
                for (String countryCode : mCountryCodes) {
                    countryList.add(getDisplayCountry(countryCode));
                }
                mAdapter.setData(countryList, selectedIndex);
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Posting defers the scroll until after this callback has run. Offset 0 puts
                    // the selected row at the top of the list.
                    mRecyclerView.post(() -> ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(selectedIndex, 0));
                }
            }
        });
    }

    private String getDisplayCountry(String countryCode) {
        Locale locale = Locale.getDefault();
        // For English or Chinese as the default language, the code for China takes its name from a
        // string resource. Every other code, and every other language, uses the platform's name
        // for the region in the default locale; for example, "DE" gives "Germany" under English.
        if (TextUtils.equals(locale.getLanguage(), "en") || TextUtils.equals(locale.getLanguage(), "zh")) {
            return getOverwriteDisplayCountry(countryCode);
        }
        Locale currentLocale = new Locale("", countryCode);
        return currentLocale.getDisplayCountry();
    }

    private String getOverwriteDisplayCountry(String countryCode) {
        if ("CN".equals(countryCode)) {
            return getString(R.string.china_display_name_overwrite);
        } else {
            Locale currentLocale = new Locale("", countryCode);
            return currentLocale.getDisplayCountry();
        }
    }

    private class CountryCodeComparator implements Comparator<String> {
        @Override
        public int compare(String countryCode1, String countryCode2) {
            // PRIMARY strength compares base letters only, so differences in case and accents do
            // not affect the order. Codes are ordered by their displayed names, not by the codes
            // themselves.
            final Collator instance = Collator.getInstance(Locale.getDefault());
            instance.setStrength(Collator.PRIMARY);
            return instance.compare(getDisplayCountry(countryCode1), getDisplayCountry(countryCode2));
        }
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface ItemClickedListener {
        void onItemClicked(int viewType);
    }
}
