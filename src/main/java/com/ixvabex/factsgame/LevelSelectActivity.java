/*
 * Lists the levels and routes a chosen one to its play screen. setup creates the ProgressStore, a
 * LevelManager attached to this view, and an adapter over the stored levels. Item clicks go to
 * LevelClickListener and activity results go to the LevelManager. onLevelClicked leads to a
 * purchase prompt, a not-enough-coins dialog or an unlock dialog, and openLevel hands the level to
 * GameActivity or LearnActivity through appState. onStart fills the coin, star and award counters
 * from the store.
 */
package com.ixvabex.factsgame;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import unnamed.AppMode;
import unnamed.BaseActivity;
import unnamed.BuyLaterListener;
import unnamed.BuyNowListener;
import unnamed.GameHelpOkListener;
import unnamed.LevelClickListener;
import unnamed.Level;
import unnamed.LevelGridAdapter;
import unnamed.LevelListAdapter;
import unnamed.LevelManager;
import unnamed.LevelSelectView;
import unnamed.NoCoinsOkListener;
import unnamed.ProgressStore;
import unnamed.StartupChecker;
import unnamed.Toaster;
import unnamed.UnlockCancelListener;
import unnamed.UnlockConfirmListener;

public class LevelSelectActivity extends BaseActivity implements LevelSelectView {
    private RelativeLayout bannerLayout;
    private TextView starTextView;
    private TextView coinTextView;
    private TextView awardTextView;
    private ListView levelList;

    private ProgressStore progressStore;
    private ArrayList<Level> levels;
    public LevelManager levelManager;
    private Toaster toaster;

    /**
     * Stores the level under "level" in appState, where LearnActivity.onCreate reads it back. The
     * current AppMode decides whether GameActivity or LearnActivity starts.
     */
    public void openLevel(Level level) {
        if (AppMode.Mode.current() == AppMode.Mode.game()) {
            appState.put("level", level);
            startActivity(new Intent(this, GameActivity.class));
        } else {
            appState.put("level", level);
            startActivity(new Intent(this, LearnActivity.class));
        }
    }

    /**
     * Players without premium get only the buy prompt. Premium players need coins at least equal
     * to the level cost: 4 coins against a cost of 5 opens the no-coins dialog, while 5 or more
     * opens the unlock dialog, which receives the current balance.
     */
    public void onLevelClicked(Level level) {
        if (!progressStore.isPremium()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.remove_ads);
            builder.setMessage(R.string.buy_message);
            builder.setPositiveButton(R.string.buy_now, new BuyNowListener(this));
            builder.setNegativeButton(R.string.rta_dialog_no, new BuyLaterListener(this));
            builder.show();
            return;
        }
        int coins = progressStore.getCoins();
        if (coins < level.getCost()) {
            showNoCoinsDialog();
            return;
        }

        showUnlockDialog(coins, level);
    }

    @Override
    public void showMessageRes(int res) {
        toaster.show(getString(res));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        levelManager.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Goes to MainActivity and finishes this activity together with those below it in the task
     * that share its affinity, so back from here does not return to earlier screens.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

    /**
     * Errors from releasing the manager are swallowed so they cannot interrupt teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            levelManager.release();
        } catch (Throwable th) {
            // Do nothing
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.help) {
            showHelpDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_main;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_level_select;
    }

    /**
     * Refreshes the manager on every return. The list is rebuilt only when the saved mode equals
     * the current one, and in that case createAdapter picks the grid adapter, so this path never
     * installs the list adapter.
     */
    @Override
    public void onResume() {
        super.onResume();

        levelManager.refresh();

        if (AppMode.Mode.saved() == AppMode.Mode.current()) {
            levels = progressStore.getLevels();
            levelList.setAdapter(createAdapter());
        }
    }

    /**
     * Counters are zero padded to two digits: 7 coins shows "07" and 3 of 12 stars shows "03/12".
     * Larger numbers simply print wider.
     */
    @Override
    public void onStart() {
        super.onStart();

        int coins = progressStore.getCoins();
        coinTextView.setText(String.format("%02d", coins));

        int starTotal = progressStore.getTotalStars();
        int starsEarned = progressStore.getStarsEarned();
        starTextView.setText(String.format("%02d/%02d", starsEarned, starTotal));

        int awardsTotal = progressStore.getTotalAwards();
        int awardsEarned = progressStore.getAwardsEarned();
        awardTextView.setText(String.format("%02d/%02d", awardsEarned, awardsTotal));
    }

    /**
     * progressStore must exist before the LevelManager and the level list, which both use it.
     * StartupChecker runs last, after the list and its click listener are in place.
     */
    @Override
    public void setup() {
        super.setup();
        progressStore = new ProgressStore(this);
        toaster = new Toaster(this);
        levelManager = new LevelManager(this, progressStore);
        levelManager.attach(this);
        levels = progressStore.getLevels();

        levelList.setAdapter(createAdapter());
        levelList.setClickable(true);
        levelList.setOnItemClickListener(new LevelClickListener(this));

        new StartupChecker(this, progressStore).check();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        bannerLayout = findViewById(R.id.banner);
        levelList = findViewById(R.id.level_list);
        starTextView = findViewById(R.id.star_text_view);
        coinTextView = findViewById(R.id.coin_text_view);
        awardTextView = findViewById(R.id.award_text_view);
    }

    @Override
    public void onStateChanged(String itemId, boolean isActive) {
        // Intentionally empty.
    }

    @Override
    public void showMessage(String message) {
        toaster.showMessage(message);
    }

    /**
     * Uses the grid when the saved mode matches the current mode, and the list otherwise.
     */
    private BaseAdapter createAdapter() {
        if (AppMode.Mode.current() == AppMode.Mode.saved()) {
            return new LevelGridAdapter(this, levels);
        } else {
            return new LevelListAdapter(this, levels);
        }
    }

    /**
     * Records the "gameplay" tip as seen before showing the dialog. Back and outside touches are
     * ignored, leaving dismissal to GameHelpOkListener.
     */
    public void showHelpDialog() {
        progressStore.markTipSeen("gameplay");
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_help);
        dialog.setTitle(R.string.help_gameplay_title);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button ok = dialog.findViewById(R.id.ok);
        TextView help = dialog.findViewById(R.id.help_text);
        help.setText(getText(R.string.help_gameplay));
        ok.setOnClickListener(new GameHelpOkListener(this, dialog));
        dialog.show();
    }

    /**
     * Reached when the balance is below the level cost; only its OK listener closes it.
     */
    private void showNoCoinsDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_no_coins);
        dialog.setTitle(R.string.Unlock);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new NoCoinsOkListener(this, dialog));
        dialog.show();
    }

    /**
     * The cost appears both in the formatted title and, zero padded, in the dialog's coin view.
     * The confirm listener gets the level and the balance already checked in onLevelClicked.
     */
    private void showUnlockDialog(int coins, Level level) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_unlock);
        dialog.setTitle(String.format(getString(R.string.Unlock_for_coins), level.getCost()));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView coinTextView = dialog.findViewById(R.id.coin_text_view);
        coinTextView.setText(String.format("%02d", level.getCost()));

        Button noButton = dialog.findViewById(R.id.no_button);
        noButton.setOnClickListener(new UnlockCancelListener(this, dialog));
        Button unlockButton = dialog.findViewById(R.id.unlock_button);
        unlockButton.setOnClickListener(new UnlockConfirmListener(this, level, coins, dialog));
        dialog.show();
    }
}
