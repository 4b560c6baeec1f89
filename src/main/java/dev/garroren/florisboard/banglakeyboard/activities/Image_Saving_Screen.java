/*
 * Shows the image held in Constant.bitmap and lets the user write it as a JPEG to a timestamped
 * file under Constant.getPath, with a compression quality picked by radio buttons, and then share
 * it. The output file is chosen once in init, so save_img and share_img both depend on whether
 * that one file exists. Saving runs on an AsyncTask whose background step sets saveSucceeded.
 * onPostExecute reads that flag on the UI thread and either shows an interstitial before opening
 * ShowSavedImages or reports an error. A native ad is loaded only when remote config allows it and
 * the device is online.
 */
package dev.garroren.florisboard.banglakeyboard.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import dev.garroren.florisboard.BuildConfig;
import dev.garroren.florisboard.R;
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager;
import dev.garroren.florisboard.banglakeyboard.ads.ExtensionFunctionKt;
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager;
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass;
import dev.garroren.florisboard.banglakeyboard.helper.Constant;
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel;
import dev.garroren.florisboard.databinding.ActivityImageSavingScreenBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

public class Image_Saving_Screen extends BaseClass {
    private ActivityImageSavingScreenBinding binding;
    Bitmap bitmap;
    ImageView image;
    RadioGroup radiogroup;
    File mypath;
    RadioButton px_480, px_720, px_1280, px_1920;
    /**
     * JPEG quality from 0 to 100, passed to Bitmap.compress; the default of 72 matches the px_720
     * choice.
     */
    int quality = 72;
    ProgressDialog progressDialog;
    /**
     * Written by saveToInternalStorage on the background thread and read afterwards in
     * onPostExecute on the UI thread.
     */
    boolean saveSucceeded;
    private static int adCount;
    private Lazy<RemoteViewModel> remoteViewModel = KoinJavaComponent.inject(RemoteViewModel.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
binding=ActivityImageSavingScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // This call uses only binding, so it can run before init. init must run before the bitmap
        // is shown, because init is where the image view is looked up.
        checkIfAdAllowed();
        init();


        bitmap = Constant.bitmap;
        image.setImageBitmap(bitmap);

        // Maps the checked button to a quality value; for example, checking px_1280 makes the next
        // save compress at 90. If no button matches, quality keeps its current value.
        radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (px_480.isChecked()) {
                quality = 48;
            } else if (px_720.isChecked()) {
                quality = 72;
            } else if (px_1280.isChecked()) {
                quality = 90;
            } else if (px_1920.isChecked()) {
                quality = 100;
            }
        });
    }

    private void init() {
        // The file name is fixed here from the current millisecond time, so one screen instance
        // writes at most one file. A second save on the same screen finds the file and shows
        // Already Saved.
        mypath = new File(Constant.getPath(getApplicationContext()), "Editer" + System.currentTimeMillis() + ".jpg");
        image = findViewById(R.id.image);
        radiogroup = findViewById(R.id.radiogroup);
        px_480 = findViewById(R.id.px_480);
        px_1280 = findViewById(R.id.px_1280);
        px_720 = findViewById(R.id.px_720);
        px_1920 = findViewById(R.id.px_1920);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Saving...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

    }

    public void save_img(View view) {
        if (!mypath.exists()) {
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog.show();
            new Image_Saving_Screen.Save_Image_File().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Already Saved", Toast.LENGTH_SHORT).show();
        }
    }

    public void share_img(View view) {
        if (mypath.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setType("image/*");
            // FileProvider turns the private file path into a content URI under the application id
            // plus .provider, so the receiving app can read the file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".provider" , mypath));
            startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            Toast.makeText(getApplicationContext(), "Save Image First", Toast.LENGTH_SHORT).show();
        }
    }

    private String saveToInternalStorage() {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // getDir creates imageDir if it is missing, and this method returns that directory's path,
        // but the image itself is written to mypath.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Any exception from opening the stream or compressing marks the save as failed; a
            // failed close below does the same.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            saveSucceeded = false;
        } finally {
            try {
                // the stream is null when the file could not be opened
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                saveSucceeded = false;
            }
        }
        return directory.getAbsolutePath();
    }


    /**
     * Runs saveToInternalStorage off the UI thread; the outcome is passed back only through the
     * saveSucceeded field.
     */
    private class Save_Image_File extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            saveToInternalStorage();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();

            if (saveSucceeded) {
                Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Image_Saving_Screen.this, ShowSavedImages.class);

                // ShowSavedImages is started only from the callback handed to the ad manager, so
                // navigation waits until that callback runs.
                AdsManager.INSTANCE.showInterstitialWithLoading(Image_Saving_Screen.this, true, () -> {
                    startActivity(intent);
                    return null;
                });

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void back(View view) {
        finish();
    }


    private void checkIfAdAllowed() {
        // Needs both the remote flag for this screen and a live connection; otherwise the ad
        // layout is left untouched.
        if (remoteViewModel.getValue().getRemoteConfig(this).getNativeMemeCreator().isTrue() && ExtensionFunctionKt.isInternetOn(this)) {
            showNative();
        }
    }
    private void showNative() {
        binding.adLayout.getRoot().setVisibility(View.VISIBLE);
        binding.adLayout.shimmerContainerSmall.setVisibility(View.VISIBLE);
        // The final callback hides the whole ad layout, while the per-ad callback returns null and
        // does nothing else.
        NativeAdsManager.INSTANCE.loadAndShowNativeAd(this, binding.adLayout.shimmerContainerSmall, getString(R.string.meme_creator_native), R.layout.native_small, binding.adLayout.nativeAdFrame,  ad -> null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                binding.adLayout.getRoot().setVisibility(View.GONE);
                return null;
            }
        });
    }
}
