/*
 * Opens an image passed by URI, lets the user add a text sticker, stickers, a background picked
 * from the gallery, or a photo filter, then hands a snapshot of the layout to the saving screen.
 * onCreate reads the "uri_string" extra, then init binds views, loads the image into a plain
 * ImageView and the editor's source view, and a second later copies the ImageView into
 * orginal_bitmap. Every filter starts from that copy, and a new gallery pick replaces it. The
 * bottom icons route through onClick, which swaps the adapter on one shared horizontal
 * RecyclerView. next() hides the editing helpers before taking the snapshot, and back actions ask
 * for confirmation first.
 */
package dev.garroren.florisboard.banglakeyboard.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.banglakeyboard.activities.GalleryInterface;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.banglakeyboard.BitmapUtils;
import dev.garroren.florisboard.banglakeyboard.activities.stickerViews.StickerTextView;
import dev.garroren.florisboard.banglakeyboard.adapter.Editer_Adapter;
import dev.garroren.florisboard.banglakeyboard.adapter.Filter_Adapter;
import dev.garroren.florisboard.banglakeyboard.adapter.Sticker_Adapter;
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager;
import dev.garroren.florisboard.banglakeyboard.ads.ExtensionFunctionKt;
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager;
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass;
import dev.garroren.florisboard.banglakeyboard.helper.Constant;
import dev.garroren.florisboard.banglakeyboard.helper.FilterModel;
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel;
import dev.garroren.florisboard.databinding.ActivityPhotoEditorBinding;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * Acts as the click listener for the bottom icons, the gallery opener and the filter target, so
 * the adapters it creates can call back into it.
 */
public class PhotoEditorScreen extends BaseClass implements View.OnClickListener, GalleryInterface, FilterInterface {
    public Context pcontext;
    public StickerTextView stickerTextView;
    /**
     * Offset between the raw touch point and the dragged view's left margin, set on ACTION_DOWN
     * and read on every ACTION_MOVE.
     */
    private int xDelta;
    private int yDelta;
    public PhotoEditor mPhotoEditor;
    public ImageView imageView;
    public PhotoEditorView mPhotoEditorView;
    public ImageView add_text;
    public ImageView add_background;
    public ImageView add_sticker;
    public ImageView add_filter;
    public LinearLayout bottom_bar_layout;
    public RecyclerView multi_purpose_rv;
    public Editer_Adapter editer_adapter;
    /**
     * Unfiltered pixels of the image as shown in imageView. It stays null until the delayed
     * capture in init succeeds, and applyFilter needs it.
     */
    public Bitmap orginal_bitmap;
    public TextView textView;
    public SeekBar textSizeSeekBar;

    Uri uri;
    ConstraintLayout constraintLayout;
    /**
     * Starting position of the text sticker, read in init before any drag.
     */
    float x;
    float y;
    static {
        // Loaded once when the class initialises, before any Filter from the photofilters pack can
        // process a bitmap; if the library is missing, the class fails to load.
        System.loadLibrary("NativeImageProcessor");
    }

    private ActivityPhotoEditorBinding binding;
    /**
     * Resolved by Koin only on the first getValue() call in checkIfAdAllowed.
     */
    private Lazy<RemoteViewModel> remoteViewModel = KoinJavaComponent.inject(RemoteViewModel.class);

    @Override
    public void onBackPressed() {
            // Leaving the editor always goes through the confirmation dialog, so a back press
            // never drops edits by itself.
            show_dialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pcontext = this;
        String uri_string = getIntent().getStringExtra("uri_string");
        uri = Uri.parse(uri_string);
        // init must run first because it assigns mPhotoEditorView, which handleIntentImage and the
        // PhotoEditor builder both read.
        init();
        checkIfAdAllowed();
        // If this activity was launched with an image MIME type and data URI, that image replaces
        // the one from "uri_string" in the editor source.
        handleIntentImage(mPhotoEditorView.getSource());
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true)// set flag to make text scalable when pinch
                .build(); // build photo editor sdk
    }

    private void init() {
        imageView = findViewById(R.id.imageview);
        // The hidden copy in imageView is what orginal_bitmap is drawn from, so filters follow
        // this image rather than the editor's source view.
        imageView.setImageURI(uri);
        mPhotoEditorView = findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(uri);

        stickerTextView = findViewById(R.id.sticker);
        constraintLayout = findViewById(R.id.editer_layout);

        textView = findViewById(R.id.input_text_view);
        add_text = findViewById(R.id.text_img);
        add_background = findViewById(R.id.background_img);
        add_sticker = findViewById(R.id.sticker_img);
        add_filter = findViewById(R.id.filter_img);

        bottom_bar_layout = findViewById(R.id.bottom_bar_layout);
        multi_purpose_rv = findViewById(R.id.multi_purpose);
        textSizeSeekBar = findViewById(R.id.text_size_seekbar);

        // One RecyclerView is shared by the sticker and filter pickers; onClick swaps its adapter.
        multi_purpose_rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        add_text.setOnClickListener(this);
        add_sticker.setOnClickListener(this);
        add_filter.setOnClickListener(this);
        add_background.setOnClickListener(this);

        x = stickerTextView.getX();
        y = stickerTextView.getY();

        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               textView.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The capture waits a second so the view has been laid out; with a width or height of 0,
        // Bitmap.createBitmap throws, and that exception is only printed here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    orginal_bitmap = copy_orginal_bitmap_imageview(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },1000);

    }

    /**
     * Opens the sticker's text dialog directly, bypassing the visibility check done in onClick.
     */
    public void add_text(View view) {
        stickerTextView.showDialog();
    }

    private void handleIntentImage(ImageView source) {
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getType();
            if (type != null && type.startsWith("image/")) {
                Uri imageUri = intent.getData();
                if (imageUri != null) {
                    source.setImageURI(imageUri);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_img) {

                // If the text sticker is already shown, the tap clears the icon tints and hides
                // the picker (INVISIBLE, so the bar keeps its height); otherwise it opens the text
                // entry dialog.
                if (stickerTextView.getVisibility() == View.VISIBLE){
                    setting_img_tint_color(0);
                    bottom_bar_layout.setVisibility(View.VISIBLE);
                    multi_purpose_rv.setVisibility(View.INVISIBLE);
                }else {
                    stickerTextView.showDialog();
                }

        } else if (id == R.id.sticker_img) {
                setting_img_tint_color(2);
                bottom_bar_layout.setVisibility(View.VISIBLE);
                // A new adapter is built on each tap, so the picker always starts from its first
                // item.
                Sticker_Adapter sticker_adapter = new Sticker_Adapter(this);
                multi_purpose_rv.setAdapter(sticker_adapter);
                multi_purpose_rv.setVisibility(View.VISIBLE);

        } else if (id == R.id.filter_img) {
                setting_img_tint_color(3);
               // The filter list is rebuilt on every tap, and this activity is passed as the
               // FilterInterface, so a chosen item ends in applyFilter.
               Filter_Adapter filter_adapter = new Filter_Adapter(this,prepare_filter_list(),this);
               multi_purpose_rv.setAdapter(filter_adapter);
               multi_purpose_rv.setVisibility(View.VISIBLE);
        } else if (id == R.id.background_img) {
                openGallary();
        }
    }

    /**
     * Indices 0 to 2 clear the tint on all four icons; any other index, as 3 from the filter tap,
     * tints only the filter icon yellow.
     */
    private void setting_img_tint_color(int index){
        switch (index){
            case 0:
            case 1:
            case 2:
                add_sticker.setColorFilter(null);
                add_text.setColorFilter(null);
                add_background.setColorFilter(null);
                add_filter.setColorFilter(null);
                break;
            default:
                add_filter.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.yellow_500), PorterDuff.Mode.MULTIPLY);
                add_text.setColorFilter(null);
                add_background.setColorFilter(null);
                add_sticker.setColorFilter(null);
        }
    }

    private View.OnTouchListener onTouchListener()
    {
        return new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // Raw coordinates are screen based, so the drag stays steady while the view's own
                // position changes under the finger.
                final int X = (int) motionEvent.getRawX();
                final int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK)
                {
                    case MotionEvent.ACTION_DOWN:

                        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        // Example: with leftMargin 50 and a touch at x 120, xDelta is 70; a move
                        // to x 200 sets leftMargin to 130, keeping the finger at the same spot on
                        // the view.
                        xDelta = X - lParams.leftMargin;
                        yDelta = Y - lParams.topMargin;
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The cast requires the dragged view to sit in a RelativeLayout; other
                        // parents would throw ClassCastException.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.leftMargin = X - xDelta;
                        layoutParams.topMargin = Y - yDelta;
                        // Right and bottom margins are zeroed so only left and top decide the
                        // position.
                        layoutParams.rightMargin = 0;
                        layoutParams.bottomMargin = 0;
                        view.setLayoutParams(layoutParams);
                        break;
                }
                // Returning true for every action keeps the move events coming after ACTION_DOWN.
                return true;
            }
        };
    }

    public static Bitmap getBitmapFromView(View view) {
        // The bitmap has the view's current size, so the view must already be laid out with a
        // non-zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        // The background, or white when there is none, is painted first, so transparent areas of
        // the view come out opaque in the snapshot.
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    public void next(View v){
        ExtensionFunctionKt.disableMultiClick(v);
        // Brush mode, the editor's helper box and the sticker borders are turned off before the
        // capture so they do not show up in the saved image.
        mPhotoEditor.setBrushDrawingMode(false);
        mPhotoEditor.clearHelperBox();
        stickerTextView.hSetBordersNImagesInVisible();
        Bitmap bm = getBitmapFromView(constraintLayout);
        // The snapshot is taken before the interstitial, and the saving screen opens only when the
        // ads manager runs this callback.
        AdsManager.INSTANCE.showInterstitialWithLoading(this, true, () -> {
                    go_final_saving_screen(bm);
                    return null;
                }
        );
    }


    private void go_final_saving_screen(Bitmap bitmap_final){
        Intent intent = new Intent(this,Image_Saving_Screen.class);
        // The bitmap goes through the static Constant.bitmap field rather than the Intent, so the
        // saving screen reads that field.
        Constant.bitmap = bitmap_final;
        startActivity(intent);
    }

    public void show_dialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Are you sure, to go back");
        alertDialog.setPositiveButton("YES",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                finish();
            }
        });
        alertDialog.setNegativeButton("NO",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void go_home(View view){
        show_dialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used by openGallary; any other request, or a missing result, is
        // ignored.
        if (requestCode == 102 && data!=null) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                mPhotoEditorView.getSource().setImageURI(selectedImage);
                imageView.setImageURI(selectedImage);
                // Recapturing resets the filter base to the new picture, so later filters apply to
                // it and not to the old image.
                orginal_bitmap = copy_orginal_bitmap_imageview(imageView);
            } else {
                Toast.makeText(this, "Invalid Path", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public List<FilterModel> prepare_filter_list(){
        List<Filter> filterPack = FilterPack.getFilterPack(PhotoEditorScreen.this);
        List<FilterModel> filter_list = new ArrayList<>();

        Bitmap bitmap = BitmapUtils.getBitmapFromAssets(PhotoEditorScreen.this,"auto_fix.webp",300, 300);

        // The first entry has a null filter, which applyFilter treats as restoring the unfiltered
        // copy.
        filter_list.add(new FilterModel(null,bitmap,"None"));

        for (Filter filter : filterPack) {
            // Every entry shares the same 300 by 300 asset thumbnail; only the filter and label
            // differ.
            filter_list.add(new FilterModel(filter,bitmap,filter.getName()));
        }
        return filter_list;
    }

    /**
     * Same drawing steps as getBitmapFromView: the view's background or white, then the view on
     * top, at the view's current size.
     */
    public Bitmap copy_orginal_bitmap_imageview(View view){
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        if (drawable != null){
            drawable.draw(canvas);
        }else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);

        return bitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void applyFilter(Filter filter) {
        try {
            if (filter == null){
                // Each choice starts from a fresh mutable ARGB_8888 copy of orginal_bitmap, so
                // filters do not stack and "None" brings back the captured image.
                mPhotoEditorView.getSource().setImageBitmap(orginal_bitmap.copy(Bitmap.Config.ARGB_8888, true));
            }else {
                mPhotoEditorView.getSource().setImageBitmap(filter.processFilter(orginal_bitmap.copy(Bitmap.Config.ARGB_8888, true)));
            }

        }catch (Exception e){
            // Any failure, including orginal_bitmap still being null, only shows the exception
            // message as a toast.
            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void openGallary() {
        Intent photoPicker = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimetypes = {"image/jpeg", "image/png", "image/jpg"};
        photoPicker.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(photoPicker, "Select Picture"), 102);
    }

    private void checkIfAdAllowed() {
        // The native ad loads only when the remote config flag is on and the device is online.
        if (remoteViewModel.getValue().getRemoteConfig(this).getNativeMemeCreator().isTrue()) {
            if (ExtensionFunctionKt.isInternetOn(this)) {
                showNative();
            }
        }

    }

    private void showNative() {
        binding.adLayout.getRoot().setVisibility(View.VISIBLE);
        binding.adLayout.shimmerContainerSmall.setVisibility(View.VISIBLE);
        NativeAdsManager.INSTANCE.loadAndShowNativeAd(this, binding.adLayout.shimmerContainerSmall,
                getString(R.string.meme_creator_native), R.layout.native_small,
                binding.adLayout.nativeAdFrame, adLoaded -> null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        binding.adLayout.getRoot().setVisibility(View.GONE);
                        return null;
                    }
                });
    }

}
