/*
 * Lists the saved .png and .jpg images in the folder from Constant.getPath, newest first, in a
 * two-column grid filled by a background AsyncTask. Tapping an image sends it through uCrop into a
 * timestamped "Crop" file under the app's external files folder; a successful crop opens
 * PhotoEditorScreen with the result URI. Deleting asks for confirmation, then removes the file and
 * its list entry, and an empty list shows the message view and hides the ad. The native ad is
 * requested only after a non-empty list loads.
 */
package dev.garroren.florisboard.banglakeyboard.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.banglakeyboard.adapter.Show_images_adapter;
import dev.garroren.florisboard.banglakeyboard.ads.ExtensionFunctionKt;
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager;
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass;
import dev.garroren.florisboard.banglakeyboard.helper.Constant;
import dev.garroren.florisboard.banglakeyboard.helper.ModelSaveImages;
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel;
import dev.garroren.florisboard.databinding.ActivityShowMyImagesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ShowSavedImages extends BaseClass implements ImageClicked {
    /**
     * Filled by collectImages on the background thread and then read and changed on the UI thread;
     * list positions from the adapter index into it.
     */
    private final List<ModelSaveImages> savedImages = new ArrayList<>();
    private RecyclerView recyclerView;
    private Show_images_adapter images_adapter;
    private ImageView imageView;

    private static int adCount = 0;

    private ActivityShowMyImagesBinding binding;
    private Lazy<RemoteViewModel> remoteViewModel = KoinJavaComponent.inject(RemoteViewModel.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowMyImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = findViewById(R.id.recycleview);
        imageView = findViewById(R.id.image);
        loadFiles();




    }


    private void loadFiles() {
        // Two columns per row; the adapter is attached only after loading finishes.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        new LoadFiles().execute();

    }


    @Override
    public void onItemClicked(int position, String path) {

        File selectedFile = new File(path);
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority matches
        // a declared provider whose paths cover the file.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.fastbanglakeyboard.typing.easybengalitext.inputmethod" + ".provider", selectedFile);

        // collectImages skips names containing "Crop". This prefix keeps crop outputs out of the
        // grid if they end up in the listed folder.
        String file_name = "/Crop" + System.currentTimeMillis() + ".jpg";

        Uri destinationUri = Uri.fromFile(new File(getExternalFilesDir("")+file_name));
        imageView.setImageURI(uri);
        // The crop result is capped at the ImageView's max width and height.
        go_to_edit_screen(uri,destinationUri,imageView.getMaxWidth(),imageView.getMaxHeight());


    }

    @Override
    public void onDeleteClick(int position, File path) {
        // The adapter passes the entry's File along with its position, so the dialog can delete
        // the file and remove the matching list entry.
        show_dialog(path,position);
    }

    public void show_dialog(final File file,final int positon){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Are you sure, you want to delete image");
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                file.delete();
                // The position has to be the current index in savedImages. Removing an entry shifts
                // every later index down by one.
                savedImages.remove(positon);
                images_adapter.notifyDataSetChanged();
                // Once the last image is removed, the empty message shows and the ad container is
                // hidden.
                if (savedImages.size() == 0){
                    binding.msg.setVisibility(View.VISIBLE);
                    binding.adLayout.getRoot().setVisibility(View.GONE);
                }
            }
        });
        alertDialog.setNegativeButton("NO",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private class LoadFiles extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try{
                // Any exception while listing is only logged; the adapter is still built with
                // whatever entries were added.
                File file = new File(Constant.getPath(getApplicationContext()));
                collectImages(file);
            }catch (Exception e){
                Log.e("error",e.toString());
            }
            images_adapter = new Show_images_adapter(ShowSavedImages.this,savedImages,ShowSavedImages.this);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute already runs on the UI thread, so this block runs at once rather than
            // being deferred.
            runOnUiThread(() -> {
                if (savedImages.size()>0){
                    recyclerView.setAdapter(images_adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.msg).setVisibility(View.GONE);
                    // The ad is only considered when at least one image exists.
                    checkIfAdAllowed();

                }else {
                    findViewById(R.id.msg).setVisibility(View.VISIBLE);
                }
            });
        }
    }


    public void collectImages(File dir){

        // listFiles returns null when the path is not a readable directory, so both later steps
        // check for null.
        File[] listFile = dir.listFiles();
        // newest files first
        if (listFile != null) {
            // Descending lastModified: files stamped 100 and 200 are listed 200 first.
            Arrays.sort(listFile,(a,b)-> Long.compare(b.lastModified(), a.lastModified()));
        }
        if (listFile != null && listFile.length > 0){
            for (File file : listFile) {
                // Only plain files directly in this folder are listed, with no recursion; the
                // suffix check is case-sensitive, so ".JPG" is skipped.
                if (!file.isDirectory()  && (file.getName().endsWith(".png") || file.getName().endsWith(".jpg"))) {
                    if (!file.getName().contains("Crop")) {
                        ModelSaveImages filesname = new ModelSaveImages(file.getAbsolutePath(), file.getName());
                        savedImages.add(filesname);
                    }
                }
            }
        }

    }

    public void back(View view){
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // A successful crop opens the editor with the output URI as the "uri_string" extra that
        // PhotoEditorScreen parses.
        if(resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP){
            Uri resultUri = UCrop.getOutput(data);
            Intent i = new Intent(this,PhotoEditorScreen.class);
            i.putExtra("uri_string",resultUri.toString());
            startActivity(i);
        }
        else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Toast.makeText(getApplicationContext(),cropError.getMessage(),Toast.LENGTH_LONG).show();
            Log.d("file_error",cropError.getMessage()+"???"+cropError.getCause());
        }
    }

    private void go_to_edit_screen(Uri sourceUri,Uri desintaionUri,int width,int height){

        // Starts the uCrop activity, whose result returns through onActivityResult with
        // UCrop.REQUEST_CROP.
        UCrop.of(sourceUri,desintaionUri)
                .withMaxResultSize(width,height)
                .start(this);


    }

    @Override
    public void onBackPressed() {

            // Unlike the editor, this screen closes without asking.
            finish();
    }

    private void checkIfAdAllowed() {
        // Both the remote config flag and a live connection are required before the native ad is
        // requested.
        if (remoteViewModel.getValue().getRemoteConfig(this).getNativeMemeCreator().isTrue()) {
            if (ExtensionFunctionKt.isInternetOn(this))
                showNative();
        }
    }

    private void showNative() {
        binding.adLayout.getRoot().setVisibility(View.VISIBLE);
        binding.adLayout.shimmerContainerSmall.setVisibility(View.VISIBLE);
        NativeAdsManager.INSTANCE.loadAndShowNativeAd(this, binding.adLayout.shimmerContainerSmall,
                getString(R.string.meme_creator_native), R.layout.native_small,
                binding.adLayout.nativeAdFrame, adLoaded -> null, () -> {
                    binding.adLayout.getRoot().setVisibility(View.GONE);
                    return null;
                });
    }
}
