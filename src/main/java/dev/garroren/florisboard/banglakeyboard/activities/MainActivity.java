/*
 * Walks the user through switching on this keyboard in three steps, kept in setup_step: step 1
 * means the keyboard is not enabled in system settings, step 2 means it is enabled but not the
 * default, and step 3 means it is the default. onResume recomputes the step with updateSetupStep,
 * and InputMethodChangeReceiver updates it whenever the system reports an input method change;
 * both then call setScreen to show or hide the matching views. In step 3 the finish button stores
 * the "isFirstCome" flag, which later changes what step 3 and the back button do. A native ad is
 * loaded only when the remote config flag and a connection both allow it.
 */
package dev.garroren.florisboard.banglakeyboard.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.banglakeyboard.Analytics.AnalyticsClass;
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager;
import dev.garroren.florisboard.banglakeyboard.ads.ExtensionFunctionKt;
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager;
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass;
import dev.garroren.florisboard.banglakeyboard.helper.UncachedInputMethodManagerUtils;
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel;
import dev.garroren.florisboard.banglakeyboard.service.MyService;
import dev.garroren.florisboard.databinding.ActivityMainBinding;
import dev.garroren.florisboard.ime.core.FlorisBoard;
import dev.garroren.florisboard.util.ExtensionFuncKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MainActivity extends BaseClass {

    public static final String PREFS_NAME = "fastbanglakeyboard";
    private InputMethodManager mImm;
    private ImageView back_main_img;
    /**
     * Holds 1, 2 or 3 as described for setScreen; other values would leave the screen unchanged.
     */
    int setup_step = 1;
    private RelativeLayout setting_button, finish_button;
    SharedPreferences sharedPreferences;

    /**
     * Koin resolves the view model only on the first getValue call, which happens in
     * checkIfAdAllowed.
     */
    private Lazy<RemoteViewModel> remoteViewModel = KoinJavaComponent.inject(RemoteViewModel.class);
    /**
     * Set to true by the receiver when this keyboard becomes the default and never set back to
     * false, so once true it stays true for this instance.
     */
    private boolean wasInputMethodDefault = false;
    private boolean fromIndex = false;
    private static final int REQUEST_RECORD_PERMISSION = 100;
    private Boolean check;
    private static Activity activity;

    private ActivityMainBinding binding;
    AnalyticsClass analyticsClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        // Runs after setContentView because showNative reads views through binding; init must come
        // before the fromIndex check because that check uses back_main_img.
        checkIfAdAllowed();

        // When a caller passes fromIndex as true, the back arrow is shown and onBackPressed only
        // finishes.
        fromIndex = getIntent().getBooleanExtra("fromIndex", false);

        if (fromIndex) {
            back_main_img.setVisibility(View.VISIBLE);
        }
        binding.toolbarMain.toolBarTitle.setText(R.string.keyboard_settings);
        analyticsClass = new AnalyticsClass(MainActivity.this);
        analyticsClass.sendScreenAnalytics(MainActivity.this, "MainScreen");

        // Captured once at creation, so switching keyboards later does not change which screen the
        // finish button opens.
        wasInputMethodDefaultAtStart = isInputMethodDefault();


        // The receiver stays registered until onDestroy, so step changes arrive even while the
        // system picker or settings screen is in front.
        mReceiver = new InputMethodChangeReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        registerReceiver(mReceiver, filter);


        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);


        // The static finishActivity uses this. It points at the most recently created instance,
        // and is null until onCreate runs and again once that instance is destroyed.
        activity = this;
        mImm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));

        // In step 1 this opens the system input method settings so the keyboard can be enabled; in
        // step 2 it opens the picker so it can be made the default. The button is hidden in step
        // 3.
        setting_button.setOnClickListener(view -> {
            analyticsClass.sendEventAnalytics("Setting Button", "SettingButton");

            if (setup_step == 1) {
                enableKeyBoard();
                startService(new Intent(this, MyService.class));
            } else {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showInputMethodPicker();
            }
        });

        // This button is visible only in step 3; setting "isFirstCome" here is what later lets
        // step 3 show the disable button and makes onBackPressed skip KeyboardAppliedActivity.
        finish_button.setOnClickListener(view -> {
            ExtensionFunctionKt.editPrefs(ExtensionFunctionKt.getMyPreferences(MainActivity.this), editor -> {
                editor.putBoolean("isFirstCome", true);
                return null;
            });

            analyticsClass.sendEventAnalytics("FinishButton", "FinishButton");

            // If the keyboard was already the default when this screen opened, an interstitial is
            // shown first and IndexToolsScreen follows; otherwise KeyboardAppliedActivity opens at
            // once.
            if (wasInputMethodDefaultAtStart) {
                AdsManager.INSTANCE.showInterstitialWithLoading(MainActivity.this, true, () -> {
                    startActivity(new Intent(MainActivity.this, IndexToolsScreen.class));
                    return null;
                });
            } else {
                startActivity(new Intent(MainActivity.this, KeyboardAppliedActivity.class));
            }
        });
        // Opening the picker lets the user switch to another keyboard; the receiver then moves the
        // screen back to step 2.
        binding.disableKeyboard.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showInputMethodPicker();
        });

    }

    /**
     * Starts as false and is overwritten in onCreate before any click can read it.
     */
    private boolean wasInputMethodDefaultAtStart = false;

    private void init() {
        setting_button = findViewById(R.id.setting_button);
        finish_button = findViewById(R.id.finish_button);
        back_main_img = findViewById(R.id.backMain);
        back_main_img.setOnClickListener(view -> onBackPressed());

    }


    /**
     * Reads the flattened component name of the current default keyboard from secure settings and
     * compares it with this app's FlorisBoard service. If the value cannot be parsed,
     * unflattenFromString gives null and equals returns false.
     */
    public boolean isInputMethodDefault() {

        final ComponentName componentName = ComponentName.unflattenFromString(
                Settings.Secure.getString(
                        this.getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD));

        return new ComponentName(this, FlorisBoard.class).equals(componentName);
    }



    /**
     * An inner class, not a static one, so it can reach binding, setup_step and
     * wasInputMethodDefault of the enclosing activity.
     */
    public class InputMethodChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate already limits deliveries to this action; the
            // check repeats it.
            if (intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {

                // The else branch runs only when the field was set earlier and the keyboard is no
                // longer the default. It relabels the button and goes back to step 2.
                if (isInputMethodDefault()) {
                    binding.disableKeyboardText.setText(getString(R.string.disable_keyboard));
                    wasInputMethodDefault = true;
                    setup_step = 3;
                } else if (!wasInputMethodDefault) {
                    setup_step = 2;
                } else {
                    binding.disableKeyboardText.setText(R.string.enable_keyboard);
                    setup_step = 2;
                }

                setScreen();
            }
        }
    }

    private InputMethodChangeReceiver mReceiver;

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(mReceiver);
        // The static field is cleared only if it still points here, so a newer instance stays
        // reachable through finishActivity.
        if (activity == this) activity = null;
        super.onDestroy();
    }

    public void enableKeyBoard() {
        // Nothing here reads a result for request code 0; when the user comes back, onResume
        // recomputes the step instead.
        startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The user returns here from system settings or the picker, so the step is recomputed on
        // every resume before the views are drawn.
        updateSetupStep();
        setScreen();
    }


    /**
     * Example: enabled in settings while another keyboard is the default gives step 2; enabled and
     * default gives step 3; not enabled gives step 1 whatever the default is.
     */
    private void updateSetupStep() {
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            setup_step = 2;
            if (isInputMethodDefault()) {
                setup_step = 3;
            }
        } else {
            setup_step = 1;
        }

    }

    private void setScreen() {

        Log.e("TAG", "setScreen: " + setup_step);

        switch (setup_step) {
            case 1: //present 1st screen
                setupScreen_1();
                break;
            case 2: //present 2nd Screen
                setupScreen_2();
                break;
            case 3: //present 3rd screen
                setupScreen_3();
                break;
        }

    }

    /**
     * Finishes the instance stored in onCreate. It does nothing when no MainActivity is alive.
     */
    public static void finishActivity() {
        if (activity != null) activity.finish();
    }

    /**
     * Counts any non-null active network info as connected, whether or not that network can reach
     * the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Apart from the fromIndex case, the only path that opens another screen is a first run
     * ("isFirstCome" still false) with this keyboard already the default; that path opens
     * KeyboardAppliedActivity and then finishes. Every other path just finishes.
     */
    @Override
    public void onBackPressed() {
        if (fromIndex) {
            finish();
        } else {
            if (!ExtensionFunctionKt.getMyPreferences(this).getBoolean("isFirstCome", false)) {
                if (isInputMethodDefault()) {
                    startActivity(new Intent(this, KeyboardAppliedActivity.class));
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Steps 1 and 2 show and hide the same views and differ only in the two texts.
     */
    private void setupScreen_1() {
        findViewById(R.id.instructions_text_top).setVisibility(View.VISIBLE);
        findViewById(R.id.setting_button).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.instructions_text_top)).setText(R.string.step_1_instructions);
        ((TextView) findViewById(R.id.setting_button_text)).setText(R.string.settings);
        findViewById(R.id.instructions_text_bottom).setVisibility(View.GONE);
        finish_button.setVisibility(View.GONE);
        binding.disableKeyboard.setVisibility(View.GONE);
    }

    /**
     * Views hidden by step 3 are shown again here and in step 1, because the step can go backwards
     * when the user switches keyboards away or turns the keyboard off.
     */
    private void setupScreen_2() {
        findViewById(R.id.instructions_text_top).setVisibility(View.VISIBLE);
        findViewById(R.id.setting_button).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.instructions_text_top)).setText(R.string.step_2_instructions);
        ((TextView) findViewById(R.id.setting_button_text)).setText(R.string.enable);
        findViewById(R.id.instructions_text_bottom).setVisibility(View.GONE);
        finish_button.setVisibility(View.GONE);
        binding.disableKeyboard.setVisibility(View.GONE);
    }

    /**
     * The texts are set even on views hidden just after. Only the bottom instructions and the
     * finish button are shown; the disable button appears only after the finish button has stored
     * "isFirstCome" as true.
     */
    private void setupScreen_3() {
        ((TextView) findViewById(R.id.instructions_text_top)).setText(R.string.disable_message);
        findViewById(R.id.instructions_text_top).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.setting_button_text)).setText(R.string.disable);
        findViewById(R.id.setting_button).setVisibility(View.GONE);
        findViewById(R.id.instructions_text_bottom).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.instructions_text_bottom)).setText(R.string.step_3_instructions);
        finish_button.setVisibility(View.VISIBLE);
        if (ExtensionFunctionKt.getMyPreferences(this).getBoolean("isFirstCome", false)) {
            binding.disableKeyboard.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Both the remote config flag for this screen and an internet connection are required;
     * otherwise the ad layout keeps its layout-defined visibility.
     */
    private void checkIfAdAllowed() {
        if (remoteViewModel.getValue().getRemoteConfig(this).getNativeKeyboardSetting().isTrue() && ExtensionFunctionKt.isInternetOn(this)) {
            showNative();
        }
    }

    /**
     * On SDK levels above Q the large layout is used with 42% of the parent's height; otherwise
     * the small one with 23%. The shimmer container stays visible while the ad loads, and the last
     * callback hides the whole ad layout again.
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
        NativeAdsManager.INSTANCE.loadAndShowNativeAd(this, frameLayout, getString(R.string.keyboard_setting_native), size_res, binding.adLayout.nativeAdFrame, nativeAd -> null, () -> {
            binding.adLayout.getRoot().setVisibility(View.GONE);
            return null;
        });
    }

    /**
     * Copies the root ConstraintLayout's current constraints, sets ad_layout's height to a
     * fraction of its parent (0.42f gives 42%), and applies them back. The root must be a
     * ConstraintLayout for clone and applyTo to work.
     */
    private void changeNativeSize(Float size_value) {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.getRoot());
        set.constrainPercentHeight(R.id.ad_layout, size_value);
        set.applyTo(binding.getRoot());
    }


}
