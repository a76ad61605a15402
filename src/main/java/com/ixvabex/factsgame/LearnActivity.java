/*
 * Shows one level's facts as swipeable cards and rewards the player for reaching the end or for
 * sharing. onCreate reads the chosen Level from the shared appState and builds a FactLoader and a
 * pager, whose FactPagerAdapter turns each loaded Fact into a FactFragment. updateTitle shows the
 * page counter and, on the last fact, calls showWinDialog, which pays a coin only on the level's
 * first completion. shareScreenshot writes the screen to a cache file and opens a chooser.
 * onActivityResult, matched by the same request code, pays the share bonus and deletes the file.
 */
package com.ixvabex.factsgame;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AdController;
import unnamed.AdSession;
import unnamed.BaseActivity;
import unnamed.Fact;
import unnamed.FactLoader;
import unnamed.LearnHelpOkListener;
import unnamed.Level;
import unnamed.LeftClickListener;
import unnamed.NextLevelListener;
import unnamed.PageChangeListener;
import unnamed.ProgressStore;
import unnamed.RightClickListener;
import unnamed.ShareClickListener;

public class LearnActivity extends BaseActivity {

    private FactPagerAdapter pagerAdapter;
    private TextView coinTextView;
    private TextView titleTextView;
    private ViewPager viewPager;
    private ImageButton shareButton;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private ProgressStore progressStore;
    /**
     * The Level chosen on the selection screen, read from appState. Its titleRes, id and folder
     * drive the title, the completion record and the image paths.
     */
    private Level level;
    /**
     * Source of the facts shown. The adapter's page count and the title counter both use the size
     * of its list.
     */
    private FactLoader factLoader;
    private AdController adController;
    /**
     * Content URI of the last screenshot handed to the share chooser. It is set in shareScreenshot
     * and cleared in onActivityResult after the file is deleted, and it is null when nothing is
     * pending.
     */
    private Uri screenshotUri = null;

    /**
     * Request code 111 is the one shareScreenshot passes to startActivityForResult, so this branch
     * runs once the chooser closes, whatever resultCode says. If the store already reports a
     * share, only a thank-you toast appears. Otherwise 5 coins are added (12 becomes 17), shown,
     * saved, and an ad session is shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 111) { // Share result
            ProgressStore progressStore = new ProgressStore(LearnActivity.this);
            if (progressStore.isShared()) {
                Toast.makeText(this, "Thanks for sharing!", Toast.LENGTH_LONG).show();
                return;
            } else {
                progressStore.save();
                int coins = progressStore.getCoins();
                coins += 5;
                progressStore.setCoins(coins);
                coinTextView.setText("" + coins);
                Toast.makeText(this, "Sharing is caring! You earned 5 extra coins!", Toast.LENGTH_LONG).show();
                progressStore.save();
                AdSession session = adController.getSession();
                session.show();
            }
        }
        // Deletes the shared screenshot through the content resolver once the chooser is done.
        // Failures are only logged, and the URI is cleared either way so a later result does not
        // try again.
        if (screenshotUri != null) {
            try {
                getContentResolver().delete(screenshotUri, null, null);
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
            screenshotUri = null;
        }
    }

    /**
     * Order matters here: the store and level must exist before the FactLoader that needs them,
     * the adapter needs the loader because its count reads the loaded facts, and updateTitle needs
     * both pager and loader.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        shareButton = findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new ShareClickListener(this));

        leftButton = findViewById(R.id.leftButton);
        leftButton.setOnClickListener(new LeftClickListener(this));

        rightButton = findViewById(R.id.rightButton);
        rightButton.setOnClickListener(new RightClickListener(this));

        titleTextView = findViewById(R.id.title_text_view);
        coinTextView = findViewById(R.id.coin_text_view);

        progressStore = new ProgressStore(this);
        // This Level object is put here by LevelSelectActivity.openLevel just before it starts
        // this activity.
        level = (Level) appState.get("level");

        factLoader = new FactLoader(progressStore, level, 10, getAssets());

        coinTextView.setText("" + progressStore.getCoins());
        adController = new AdController(this, progressStore);

        pagerAdapter = new FactPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        viewPager.setCurrentItem(0);
        // Covers the first page. With a single fact, page 0 is also the last, so the win dialog
        // can open straight away.
        updateTitle();

        // Shown on the first visit only, since showHelpDialog marks the help as seen.
        if (!progressStore.hasSeenHelp()) {
            showHelpDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.help) {
            showHelpDialog();
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_main;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_game;
    }

    /**
     * Builds a counter such as "3 / 10" from the current position plus one, capped at the fact
     * count so an empty list reads 0 / 0 rather than 1 / 0. When the position is the last index (9
     * with 10 facts), it calls showWinDialog. With no facts the last index is -1, so it never
     * fires.
     */
    public void updateTitle() {
        int pageCount = Math.min(viewPager.getCurrentItem() + 1, factLoader.getFacts().size());
        String title = getString(level.titleRes) + "  " + pageCount + " / " + factLoader.getFacts().size() + "  ";
        titleTextView.setText(title);
        final int curPos = viewPager.getCurrentItem();
        if (curPos == factLoader.getFacts().size() - 1) {
            showWinDialog();
        }
    }

    /**
     * Captures the window's decor view through its drawing cache and writes it as a JPEG at
     * quality 100 to images/screenshot.jpg in the cache directory. It then sends the image with a
     * text link through a chooser. The file name is reused, so an older file is deleted first. Any
     * thrown failure is printed and nothing is shared; a failed compress alone is only logged, and
     * the share still goes ahead.
     */
    public void shareScreenshot() {
        try {
            // Take screen shot
            View rootView = this.getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap cache = rootView.getDrawingCache();
            // The bitmap is taken from the cache while caching is still on, before it is switched
            // off on the next line.
            Bitmap screenshot = Bitmap.createBitmap(cache);
            rootView.setDrawingCacheEnabled(false);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");


            File imagePath = new File(getCacheDir(), "images");

            if (!imagePath.exists()) {
                imagePath.mkdirs();
            }

            File newFile = new File(imagePath, "screenshot.jpg");

            if (newFile.exists()) {
                newFile.delete();
            }

            newFile.createNewFile();
            // The authority must match a FileProvider set up for this app and the cache path, or
            // getUriForFile throws and the outer catch ends the share. The URI is kept so
            // onActivityResult can delete the file.
            Uri uri = FileProvider.getUriForFile(this, "com.example.factsgame.fileprovider", newFile);
            screenshotUri = uri;

            try {
                FileOutputStream out = new FileOutputStream(newFile);
                screenshot.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (Exception e) {
                System.err.println(e.toString());
            }

            share.putExtra(Intent.EXTRA_STREAM, uri);

            // Lets the app picked in the chooser read the content URI without file access of its
            // own.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.factsgame");

            // Request code 111 ties the result back to the share branch of onActivityResult.
            startActivityForResult(Intent.createChooser(share, "Share Fact"), 111);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    /**
     * Marks the help as seen before showing it, so onCreate skips it on later visits. Back and
     * outside touches do not dismiss it; closing is left to the OK button's listener.
     */
    public void showHelpDialog() {
        progressStore.markHelpSeen();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_help_learning);
        dialog.setTitle(R.string.help_gameplay_title);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new LearnHelpOkListener(this, dialog));
        dialog.show();
    }

    /**
     * Awards 1 coin the first time this level's last fact is reached. It rereads the stored level
     * by id and returns at once if it is already completed, so later visits pay nothing. Otherwise
     * it marks and saves completion, raises the balance (20 becomes 21) and updates the toolbar
     * counter. It then registers the dialog with the ad session and calls show on the session.
     */
    public void showWinDialog() {
        ProgressStore progressStore = new ProgressStore(this);

        Level current = progressStore.getLevel(level.getId());
        if (current.isCompleted()) {
            return;
        }
        int coinsWon = 1;
        current.setCompleted(true);
        progressStore.saveLevel(current);

        int coins = progressStore.getCoins();
        coins += coinsWon;
        progressStore.setCoins(coins);
        coinTextView.setText("" + coins);

        AdSession session = adController.getSession();

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_win);
        dialog.setTitle(String.format(getString(R.string.you_won), coinsWon));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        // This local view belongs to the dialog and shadows the toolbar field; it shows the award
        // zero padded, as "01".
        TextView coinTextView = dialog.findViewById(R.id.coin_text_view);
        coinTextView.setText(String.format("%02d", coinsWon));

        Button restartButton = dialog.findViewById(R.id.restart_button);
        // Learn mode has no restart, and the next-level button is relabelled Ok.
        restartButton.setVisibility(View.GONE);

        Button nextButton = dialog.findViewById(R.id.next_level_button);
        nextButton.setText("Ok");
        nextButton.setOnClickListener(new NextLevelListener(this, dialog));

        session.addDialog(dialog);
        session.show();
    }

    /**
     * An inner class so it can read the activity's level and factLoader. It serves one page per
     * loaded fact, and getItem builds a new FactFragment for a position when the fragment manager
     * holds none yet.
     */
    public class FactPagerAdapter extends FragmentPagerAdapter {

        public FactPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FactFragment.newInstance(
                    level,
                    factLoader.getFacts().get(position)
            );
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Be Motivated!";
        }

        @Override
        public int getCount() {
            return factLoader.getFacts().size();
        }
    }

    /**
     * Static, with a no-argument constructor, so the framework can recreate it. The description,
     * image name and level folder travel in its argument bundle rather than in fields, so they
     * survive that recreation.
     */
    public static class FactFragment extends Fragment {

        public static FactFragment newInstance(Level level, Fact fact) {
            FactFragment fragment = new FactFragment();
            Bundle args = new Bundle();
            args.putString("description", fact.getDescription());
            args.putString("image", fact.getImage());
            args.putString("level", level.folder);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.item_card, container, false);
            TextView factTextView = rootView.findViewById(R.id.fact_text_view);
            ImageView cardImageView = rootView.findViewById(R.id.cardImage);
            factTextView.setText(getArguments().getString("description"));

            cardImageView.setImageDrawable(loadImage(getContext(), getArguments().getString("level"), getArguments().getString("image")));

            return rootView;
        }

        /**
         * Opens the asset at levelFolder/image, e.g. "a/b.png". It returns null when the asset
         * cannot be opened, which leaves the card without an image. Try-with-resources closes the
         * stream after decoding.
         */
        private Drawable loadImage(Context context, String levelFolder, String image) {
            try (InputStream ims = context.getAssets().open(levelFolder + "/" + image)) {
                return Drawable.createFromStream(ims, null);
            } catch (IOException ex) {
                return null;
            }
        }
    }
}
