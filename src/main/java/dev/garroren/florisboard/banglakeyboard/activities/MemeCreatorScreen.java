/*
 * Takes an image from the gallery (or, through openCamera, from a camera capture), crops it with
 * uCrop into a new "Crop" file in the app's external files folder, and then opens
 * PhotoEditorScreen with the cropped file's URI. onCreate makes sure the save folder exists and
 * deletes earlier "Crop" files from it. The steps are chained through onActivityResult using
 * request code 102 for the gallery, 101 for the camera and UCrop.REQUEST_CROP for the cropper,
 * with caputre_img_des and saving_destination carrying file paths from one step to the next. A
 * native ad is shown when the remote config flag and a connection allow it.
 */
package dev.garroren.florisboard.banglakeyboard.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.FileProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yalantis.ucrop.UCrop;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager;
import dev.garroren.florisboard.banglakeyboard.ads.ExtensionFunctionKt;
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager;
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass;
import dev.garroren.florisboard.banglakeyboard.helper.Constant;
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel;
import dev.garroren.florisboard.databinding.ActivityMemeCreatorBinding;
import dev.garroren.florisboard.util.ExtensionFuncKt;

import java.io.File;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

public class MemeCreatorScreen extends BaseClass {
    ImageView imageView;
    TextView my_img, camera;
    /**
     * caputre_img_des is set by openCamera and read again when the 101 result arrives;
     * saving_destination is the crop output, renamed for each new image.
     */
    File destination_path_file, caputre_img_des, saving_destination;
    /**
     * openDialog maps list index 0 to the gallery.
     */
    String[] options = {"GALLERY"};
    /**
     * onRequestPermissionsResult reads the grants in this order: index 0 for storage, index 1 for
     * the camera.
     */
    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    int permsRequestCode = 200;
    private ActivityMemeCreatorBinding binding;
    FrameLayout adContainerView;
    /**
     * Set by getImageFile to the new camera file's path with a "file:" prefix.
     */
    String Save_Image_Path;

    private Lazy<RemoteViewModel> remoteViewModel = KoinJavaComponent.inject(RemoteViewModel.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemeCreatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        checkIfAdAllowed();

        imageView = findViewById(R.id.image);
        my_img = findViewById(R.id.savedItems);
        camera = findViewById(R.id.camera);

        camera.setOnClickListener(view -> openDialog());

        // The folder is created before delTempFile lists it; if it is missing, listFiles returns
        // null and nothing is deleted.
        createSaveFolder();

        delTempFile(new File(Constant.getPath(getApplicationContext())));


    }

    /**
     * Skips subdirectories and deletes each plain file whose name contains "Crop" anywhere, for
     * example "Crop123.jpg". An empty or unreadable folder deletes nothing.
     */
    private void delTempFile(File dir) {
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {

                if (file.isDirectory()) {
                    continue;
                } else if (file.getName().contains("Crop")) {
                    file.delete();
                }

            }
        }
    }


    /**
     * Only an exception thrown while creating the folder shows its message in a toast; success
     * needs no further step.
     */
    private void createSaveFolder() {
        destination_path_file = new File(Constant.getPath(getApplicationContext()));
        if (!destination_path_file.exists()) {
            try {
                destination_path_file.mkdirs();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                Log.d("M_file", e.getMessage());
            }
        }
    }

    public void openCamera() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        caputre_img_des = getImageFile();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.fastbanglakeyboard.typing.easybengalitext.inputmethod" + ".provider", caputre_img_des);
        } else
            uri = Uri.fromFile(caputre_img_des);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 101);
    }

    public void openGallery() {
        pickImgGallery();
    }

    private void openDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Options");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        openGallery();
                        break;
                }
            }
        });
        builder.show();
    }

    private void pickImgGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"image/jpeg", "image/png", "image/jpg"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 102);
    }


    /**
     * The saved-images screen opens only from the callback, after the interstitial step has
     * finished.
     */
    public void open_my_images(View view) {
        AdsManager.INSTANCE.showInterstitialWithLoading(this, true, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                startActivity(new Intent(MemeCreatorScreen.this, ShowSavedImages.class));
                return null;
            }
        });

    }

    public void back(View view) {
        onBackPressed();
    }

    /**
     * The result size is capped at the ImageView's maximum width and height; start(this) sends the
     * outcome back to onActivityResult with UCrop.REQUEST_CROP.
     */
    private void goToEditScreen(Uri selectedUri, Uri output_path_dir, int imageViewWidth, int imageViewHeight) {
        UCrop.of(selectedUri, output_path_dir)
                .withMaxResultSize(imageViewWidth, imageViewHeight).start(this);
    }

    /**
     * Starts IndexToolsScreen without calling super or finish, so this screen stays on the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, IndexToolsScreen.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch is entered for any result code; a cancelled pick returns null data, and
        // nothing happens.
        if (requestCode == 102) {
            Uri selectedUri;
            if (data != null) {
                selectedUri = data.getData();
                if (selectedUri != null) {
                    // The timestamp makes each output name unique, and the "Crop" prefix is the
                    // pattern delTempFile deletes on a later onCreate.
                    saving_destination = new File(getExternalFilesDir("") + "/Crop" + System.currentTimeMillis() + ".jpg");
                    Uri output_path_dir = Uri.fromFile(saving_destination);

                    // Shows the original image while the cropper runs.
                    imageView.setImageURI(selectedUri);
                    goToEditScreen(selectedUri, output_path_dir, imageView.getMaxWidth(), imageView.getMaxHeight());
                } else {
                    Toast.makeText(this, "Invalid Path", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The cropped URI is passed as a string extra named "uri_string", which
            // PhotoEditorScreen reads.
            final Uri resultUri = UCrop.getOutput(data);
            Intent intent = new Intent(MemeCreatorScreen.this, PhotoEditorScreen.class);
            intent.putExtra("uri_string", resultUri.toString());
            startActivity(intent);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            saving_destination = new File(getExternalFilesDir("") + "/Crop" + System.currentTimeMillis() + ".jpg");
            Uri selectedUri = FileProvider.getUriForFile(this, "com.fastbanglakeyboard.typing.easybengalitext.inputmethod" + ".provider", caputre_img_des);
            Uri output_path_dir = Uri.fromFile(saving_destination);
            imageView.setImageURI(selectedUri);
            goToEditScreen(selectedUri, output_path_dir, imageView.getMaxWidth(), imageView.getMaxHeight());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Toast.makeText(getApplicationContext(), cropError.getMessage(), Toast.LENGTH_LONG).show();
            Log.d("file_error", cropError.getMessage() + "???" + cropError.getCause());
        }
    }

    /**
     * createTempFile puts random characters between the prefix and ".jpg", for example
     * "JPEG_1700_12345.jpg", and throws an IOException if it cannot create the file; openCamera
     * passes that exception on to its caller.
     */
    private File getImageFile() throws IOException {
        String timeStamp = "JPEG_" + System.currentTimeMillis() + "_";
        File cameraFolder = new File(getExternalFilesDir(""), "Camera");
        if (!cameraFolder.exists())
            cameraFolder.mkdirs();
        System.out.println(cameraFolder.getAbsolutePath());
        if (cameraFolder.exists()) {
            System.out.println("File exists");
        } else {
            System.out.println("File not exists");
        }
        File file = File.createTempFile(timeStamp, ".jpg", cameraFolder);
        Save_Image_Path = "file:" + file.getAbsolutePath();
        return file;
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);

        // The dialog opens if at least one of the two permissions was granted.
        if (permsRequestCode == 200) {
            boolean storageGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean cameraGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (storageGranted || cameraGranted)
                openDialog();
        }
    }

    /**
     * Same rule as the keyboard setup screen, but with the remote config flag for the meme
     * creator.
     */
    private void checkIfAdAllowed() {
        if (remoteViewModel.getValue().getRemoteConfig(this).getNativeMemeCreator().isTrue() && ExtensionFunctionKt.isInternetOn(this)) {
            showNative();
        }
    }

    /**
     * Same sizing as the keyboard setup screen (42% or 23% of the parent's height, depending on
     * SDK level), but with the meme creator's ad unit string; the last callback hides the ad
     * layout again.
     */
    private void showNative() {
        ShimmerFrameLayout frameLayout;
        int size_res;
        float size_value;
        if (ExtensionFuncKt.getCurrentSDK() > Build.VERSION_CODES.Q) {
            frameLayout = binding.adLayout.shimmerContainerLarge;
            size_res = R.layout.native_large;
            size_value = 0.42f;
        } else {
            frameLayout = binding.adLayout.shimmerContainerSmall;
            size_res = R.layout.native_small;
            size_value = 0.23f;
        }
        changeNativeSize(size_value);
        binding.adLayout.getRoot().setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
        NativeAdsManager.INSTANCE.loadAndShowNativeAd(this, frameLayout, getString(R.string.meme_creator_native), size_res, binding.adLayout.nativeAdFrame, nativeAd -> null, () -> {
            binding.adLayout.getRoot().setVisibility(View.GONE);
            return null;
        });
    }

    /**
     * Changes only ad_layout's percent height, which takes effect only when the layout's height is
     * defined by its constraints.
     */
    private void changeNativeSize(Float size_value) {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.getRoot());
        set.constrainPercentHeight(R.id.ad_layout, size_value);
        set.applyTo(binding.getRoot());
    }
}
