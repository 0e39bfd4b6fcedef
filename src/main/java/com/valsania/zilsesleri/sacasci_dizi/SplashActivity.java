/*
 * Shows a full-screen, title-less splash screen with a start button that bounces into view
 * whenever the window gains focus. Tapping the button counts an app use at most once per process,
 * opens MainActivity and closes the splash so it is not left on the back stack. The usage count is
 * kept through AppPreferences, and the static launchCounted flag prevents the splash from counting
 * again when it is shown a second time in the same process.
 */
package com.valsania.zilsesleri.sacasci_dizi;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.valsania.zilsesleri.sacasci_dizi.util.AppPreferences;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageButton startButton;
    /**
     * Static, so it survives activity recreation and stays true until the process ends.
     */
    private static boolean launchCounted;
    static {
        // Runs once at class load, before any layout of this activity is inflated, so vector
        // drawables referenced from resources can be used on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private AdView adView;
    // Animator that changes nothing; used as a pause after the bounce
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    ValueAnimator createPlainAnimator(){

        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
            }
        });

        return animator;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    ValueAnimator createBounceAnimator(){

        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

        // getAnimatedFraction returns the interpolated value, so scale and alpha jump back and
        // forth within 0 to 1 before settling at full size.
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = animator.getAnimatedFraction();

                // The button starts at scale 0 and alpha 0 on the first frame, so it grows in from
                // nothing.
                startButton.setScaleX(fraction);
                startButton.setScaleY(fraction);

                startButton.setAlpha(fraction);
            }
        });

        return animator;
    }

    @Override
    public void onClick(View view) {
        if(view == startButton) {
            // Only the first tap in a process increments the stored count; later taps, even from a
            // new splash instance, skip it.
            if (!launchCounted) {
                AppPreferences preferences = new AppPreferences(this);
                preferences.setAppUsedCount(preferences.getAppUsedCount() + 1);
            }
            launchCounted = true;
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            // Finishing removes the splash so Back from MainActivity does not return here.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the window would already
        // be decorated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        if (! "".equals("")) {
            MobileAds.initialize(getApplicationContext(),
                    "");
        }

        startButton = (ImageButton) findViewById(R.id.ibStart);
        startButton.setOnClickListener(this);

        if(!"".equals("")){
            RelativeLayout containAds = (RelativeLayout)findViewById(R.id.containerAds);
            adView = new AdView(this, "", AdSize.BANNER_HEIGHT_50);
            containAds.addView(adView);
            adView.loadAd();
        }
    }

    @Override
    protected void onDestroy() {
        if(adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain, so returning to this screen replays the animation from scale
        // 0.
        if(hasFocus) {

            // TargetApi only silences lint; this runtime check keeps devices below API 16 from
            // reaching the animator code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                ValueAnimator bounceAnim = createBounceAnimator();
                ValueAnimator plainAnim = createPlainAnimator();

                bounceAnim.setDuration(800);
                plainAnim.setDuration(1000);

                AnimatorSet set = new AnimatorSet();
                // The bounce plays for 800 ms, then the idle animator holds for 1000 ms, for 1.8 s
                // in total.
                set.playSequentially(bounceAnim, plainAnim);
                set.start();
            }
        }
    }


}
