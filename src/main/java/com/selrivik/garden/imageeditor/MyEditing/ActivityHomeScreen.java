/*
 * Home screen that sets up a background image, a looping banner slider, a banner ad and a
 * custom-font toolbar, asks for storage and camera permissions, and sends two buttons to other
 * screens while triggering full-screen ads. onCreate drives everything in order: the slider's
 * image loading service is registered before initSlider attaches the adapter, and checkPermissions
 * runs before the buttons are wired. A permission result either creates an app folder on external
 * storage, offers a dialog leading to this app's settings page, or repeats the request. Pressing
 * back hands off to AdSplash with an exit flag and closes this screen.
 */
package com.selrivik.garden.imageeditor.MyEditing;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.selrivik.garden.imageeditor.MyEditing.ImageSlider.MainSliderAdapter;
import com.selrivik.garden.imageeditor.MyEditing.ImageSlider.PicassoImageLoadingService;
import com.selrivik.garden.imageeditor.MyEditing.ImageViewer.ActivityMainImageViewer;
import com.selrivik.garden.imageeditor.MyEditing.admanage.AdSplash;
import com.selrivik.garden.imageeditor.MyEditing.admanage.AppInstaller;
import com.selrivik.garden.imageeditor.MyEditing.admanage.AppRater;
import com.selrivik.garden.imageeditor.MyEditing.admanage.AppUtils;
import com.selrivik.garden.imageeditor.R;

import java.io.File;
import java.util.List;

import ss.com.bannerslider.Slider;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityHomeScreen extends AppCompatActivity {
    public final String TAG = ActivityHomeScreen.class.getName();

    Button mainButton1, mainButton2;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets custom fonts apply to views inflated
        // later, so it must happen here, before setContentView runs in onCreate.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    private Slider bannerSlider;

    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        // Glide loads the background drawable into the abcdef ImageView, caching both source and
        // decoded data on disk.
        Glide.with(this).load(R.drawable.all_screen_background).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) findViewById(R.id.abcdef));


        // Registers the Picasso-based loader that the slider uses for its images, so it comes
        // before initSlider sets the adapter.
        Slider.init(new PicassoImageLoadingService(this));
        AppInstaller.app_launched(this);
        AppRater.app_launched(this);
        AdView adView = findViewById(R.id.bannerad_view);
        AppUtils.showBannerAd(adView, this);


        toolbar =  findViewById(R.id.toolbar22);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title22);
        Typeface toolFontType = Typeface.createFromAsset(getAssets(), "Caviar_Dreams_Bold.ttf");
        toolbar_title.setTypeface(toolFontType);
        setSupportActionBar(toolbar);
        // The custom TextView shows the toolbar's own title in the asset font, so the action bar's
        // default title is hidden below to avoid showing it twice.
        toolbar_title.setText(toolbar.getTitle());
        try {
            // If getSupportActionBar returns null, the resulting exception is swallowed and the
            // default title stays visible.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }catch (Exception e){
            e.getMessage();
        }





        // The result arrives through Dexter's listener, not as a return value, so the code after
        // this line runs without waiting for a decision.
        checkPermissions();
        initSlider();

        mainButton1 = findViewById(R.id.main_button_1);
        mainButton2 = findViewById(R.id.main_button_2);

        mainButton1.setTypeface(toolFontType);
        mainButton2.setTypeface(toolFontType);

        mainButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button starts its target screen first and then asks AppUtils for a
                // full-screen ad using the application context.
                startActivity(new Intent(getApplicationContext(), ActivityHomeScreen2.class));
                AppUtils.viewNowFullScreenAd(getApplicationContext());
                AppUtils.showFullScreenAd(getApplicationContext());
            }
        });
        mainButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ActivityMainImageViewer.class));
                AppUtils.viewNowFullScreenAd(getApplicationContext());
                AppUtils.showFullScreenAd(getApplicationContext());
            }
        });
    }


    public void initSlider() {
        bannerSlider =  findViewById(R.id.banner_slider1);
        // Slides change automatically every 2500 ms, and the loop setting below wraps from the
        // last slide back to the first.
        bannerSlider.setInterval(2500);
        bannerSlider.setAdapter(new MainSliderAdapter());
        bannerSlider.setSelectedSlide(0);
        bannerSlider.showIndicators();
        bannerSlider.setLoopSlides(true);
        bannerSlider.setAnimateIndicators(true);
        bannerSlider.setIndicatorSize(25);
        bannerSlider.setIndicatorStyle(0);
    }


    /**
     * Requesting multiple permissions (storage and camera) at once
     * This uses multiple permission model from dexter
     * On permanent denial opens settings dialog
     */
    private void checkPermissions() {
        // The three permissions are checked together and reported in one
        // MultiplePermissionsReport, so a single denial keeps the whole report from counting as
        // granted.
        Dexter.withActivity(ActivityHomeScreen.this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Log.i("Permission", "All permissions are granted!");
                            // The folder is only created once every permission is granted, since
                            // it lives on external storage.
                            createAppFolder(getResources().getString(R.string.APP_FOLDER_NAME));
                        }

                        // check for permanent denial of any permission
                        else if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        } else {
                            // Some permission was denied without being permanent, so the request
                            // is made again, and this keeps repeating until everything is granted
                            // or something is permanently denied.
                            checkPermissions();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // No rationale is shown here; continuing the token lets the system
                        // permission prompt appear straight away.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Log.e("Permission", "Error Occured " + error.toString());
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font color='#000000'>Need Permissions</font>"));
        // Back presses and outside taps can't dismiss the dialog, so the user has to pick one of
        // the two buttons.
        builder.setCancelable(false);
        builder.setMessage(Html.fromHtml("<font color='#000000'>" + "This app needs permission to use this feature. You can grant them in app settings." + "</font>"));
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openAppSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    // navigating user to app settings
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A URI of the form package:<this app's package> makes the settings screen open this app's
        // details page, where permissions can be changed.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 199);
    }

    public void createAppFolder(String AppFolderName) {
        // The folder name is appended to the external storage root, so a name "X" gives <storage
        // root>/X, and mkdir only creates that last level.
        String filePath =  Environment.getExternalStorageDirectory()+"/" + AppFolderName;
        File file = new File(filePath);

        if (!file.exists()) {
            // mkdir returns false when the folder can't be made, for example when the parent is
            // missing or unwritable, and that case is only logged.
            if (!file.mkdir()) {
                Log.e("Create Folder", filePath + " can't be created.");
            } else {
                Log.i("Create Folder", filePath + " can be created.");
            }
        } else {
            // This message logs the folder name alone, not the full path used by the other two
            // branches.
            Log.i("Create Folder", AppFolderName + " already exits.");
        }
    }


    @Override
    public void onBackPressed() {
        // Back doesn't simply close the app: AdSplash is opened with is_exit set to true, and
        // finish removes this screen from the back stack.
        Intent intent = new Intent(ActivityHomeScreen.this, AdSplash.class);
        intent.putExtra("is_exit", true);
        startActivity(intent);
        finish();
    }



}
