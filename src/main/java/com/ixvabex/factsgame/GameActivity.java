/*
 * Runs one level as a swipeable stack of cards, with the Game object reporting back through the
 * GameListener callbacks. The yes and no buttons and flings both drive the stack. initialize
 * creates ProgressStore and DialogPresenter before initGame, which reads the Level from the
 * inherited state map, so state must hold a Level under "level" first. Game callbacks update the
 * coin text, the question counter, three star buttons and the skip control, and the game ends in a
 * win or lost dialog. Winning saves the level's coins and adds them to the stored total; both
 * dialogs leave by finishing the task and starting a new activity.
 */
package com.ixvabex.factsgame;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvabex.factsgame.view.cards.SwipeFlingAdapterView;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.Card;
import unnamed.CardAdapter;
import unnamed.CardFlingListener;
import unnamed.DialogHolder;
import unnamed.DialogPresenter;
import unnamed.Game;
import unnamed.GameListener;
import unnamed.Level;
import unnamed.ProgressStore;
import unnamed.SkipClickListener;

public class GameActivity extends BaseActivity implements GameListener {

    public SwipeFlingAdapterView cardStack;
    public CardAdapter cardAdapter;
    /**
     * Filled from game.getCards() in initGame; this is the list handed to the CardAdapter.
     */
    public ArrayList<Card> cards;

    public ImageButton yesButton;
    public ImageButton noButton;

    /**
     * Disabled in initialize so the player cannot toggle them; only onStarsChanged unchecks them.
     */
    public SparkButton star1Button;
    public SparkButton star2Button;
    public SparkButton star3Button;

    public TextView titleView;
    public TextView coinView;
    public RelativeLayout skipLayout;

    /**
     * Each flag starts true and turns false once, so each star's animation plays at most once per
     * game.
     */
    public boolean star3Active;
    public boolean star2Active;
    public boolean star1Active;

    public Game game;
    // Set when the top card is swiped by a button instead of by a fling
    public boolean topCardHandled;
    public ProgressStore progress;
    public DialogPresenter presenter;
    /**
     * Loaded from ProgressStore in initialize and set together with it in showLostStarHelp, so
     * both check methods skip the dialog once it has been shown.
     */
    public boolean lostStarShown = false;
    public boolean gameplayHelpSeen = false;


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_game;
    }

    @Override
    public int getMenuId()
    {
        return R.menu.menu_main;
    }

    /**
     * Order matters: progress must exist before presenter and initGame, and initGame sets the game
     * listener before game.start(), so callbacks from start reach this activity.
     */
    @Override
    public void initialize()
    {
        super.initialize();

        progress = new ProgressStore(this);
        presenter = new DialogPresenter(this, progress);

        this.lostStarShown = progress.isLostStarHelpShown();
        this.gameplayHelpSeen = progress.isHelpShown("gameplay");

        // justWon starts false and becomes true only in onGameWon, when at least two coins remain.
        state.put("justWon", false);

        initGame();

        // All three stars start as earned.
        star3Active = true;
        star2Active = true;
        star1Active = true;

        star1Button.setEnabled(false);
        star2Button.setEnabled(false);
        star3Button.setEnabled(false);

        // Dialog.show does not block, so the game starts underneath the help dialog.
        if (!gameplayHelpSeen) {
            showGameplayHelp();
        }
        game.start();
    }

    @Override
    public void initViews()
    {
        super.initViews();
        titleView = findViewById(R.id.title_text_view);
        coinView = findViewById(R.id.coin_text_view);

        skipLayout = findViewById(R.id.skipButton);

        cardStack = findViewById(R.id.frame);

        yesButton = findViewById(R.id.yes_button);
        noButton = findViewById(R.id.no_button);

        star1Button = findViewById(R.id.star1);
        star2Button = findViewById(R.id.star2);
        star3Button = findViewById(R.id.star3);


        getSupportActionBar().setTitle("");
        // Both answer buttons go through swipeTopCard, so a button answer animates the same swipe
        // as a fling.
        yesButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                swipeTopCard(true);
            }
        });


        noButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                swipeTopCard(false);
            }
        });

        skipLayout.setOnClickListener(new SkipClickListener(this));
    }

    /**
     * The flag is set before the swipe starts, so it is already true for whatever the swipe
     * triggers. right is true for the yes button and false for no.
     */
    @Override
    public void swipeTopCard(boolean right)
    {
        this.topCardHandled = true;
        if (right) {
            cardStack.getTopCardListener().swipeRight();
        } else {
            cardStack.getTopCardListener().swipeLeft();
        }
    }

    public void initGame()
    {
        // A missing "level" entry would make level null and throw at level.getSource().
        Level level = (Level) state.get("level");

        this.game = new Game(this.progress, level, level.getSource(), getAssets());

        game.setListener(this);

        // cards is a separate list, so adding or removing items in it does not change the Game's
        // own collection.
        cards = new ArrayList<>();
        cards.addAll(game.getCards());
        cardAdapter = new CardAdapter(level.style, cards, this, this);

        cardStack.setAdapter(cardAdapter);

        cardStack.setFlingListener(new CardFlingListener(this));
    }


    /**
     * Only the alpha changes; the click listener stays attached, so a tap on the dimmed skip
     * control still reaches SkipClickListener.
     */
    public final void dimSkipButton()
    {
        skipLayout.setAlpha(0.2f);
    }

    /**
     * Non-cancelable dialog that closes only through its OK button.
     */
    public final void showSkipHelp()
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_help_skip);
        dialog.setTitle(R.string.help_skip_title);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button okButton = dialog.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    public final void showSkipButton()
    {
        skipLayout.setAlpha(1.0f);
    }


    @Override
    public void onSkipHelp()
    {
        showSkipHelp();
    }

    /**
     * The coins argument is ignored and game.getCoins() is read instead. star1 drops below 3
     * coins, star2 below 2 and star3 below 1. Example: a drop from 3 to 1 in one call unchecks and
     * animates star1 and star2, while star3 stays.
     */
    @Override
    public void onStarsChanged(int coins)
    {
        if (game.getCoins() < 3 && star1Active) {
            star1Active = false;
            star1Button.playAnimation();
            star1Button.setChecked(star1Active);
        }
        if (game.getCoins() < 2 && star2Active) {
            star2Active = false;
            star2Button.playAnimation();
            star2Button.setChecked(star2Active);
        }
        if (game.getCoins() < 1 && star3Active) {
            star3Active = false;
            star3Button.playAnimation();
            star3Button.setChecked(star3Active);

        }

    }

    @Override
    public void onCoinsChanged(int coins)
    {
        // Concatenating with "" turns the int into its decimal text, so 7 shows as "7".
        coinView.setText("" + coins);
    }

    @Override
    public void onSkipAvailable(boolean usable)
    {
        if (usable) {
            showSkipButton();
        } else {
            dimSkipButton();
        }
    }

    @Override
    public void onGameWon()
    {
        // Example: 2 coins sets justWon and 1 leaves it false; the win dialog is shown either way.
        if (game.getCoins() >= 2) {
            state.put("justWon", true);
        }
        showWinDialog();
    }

    @Override
    public void onGameLost()
    {
        showLostDialog();
    }

    /**
     * Back does not return to the previous screen; it clears the task and opens level select.
     */
    @Override
    public void onBackPressed()
    {
        goToLevelSelect();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int itemId = item.getItemId();
        // Help reopens the gameplay dialog, and every item, help included, is still passed on to
        // the superclass.
        if (itemId == R.id.help) {
            showGameplayHelp();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onQuestionChanged(int index, int total)
    {
        Level level = (Level) state.get("level");
        // index is zero-based and is shown plus one, clamped to total. So index 9 of 10 shows "10
        // / 10", and index 10, past the last card, also shows "10 / 10".
        int question = Math.min(index + 1, total);
        String title = getString(level.titleRes);
        titleView.setText(title + "  " + question + " / " + total + "  ");
    }

    /**
     * Saves the level's coins, then adds the same amount to the stored total. Example: a stored 40
     * and a game with 3 coins gives 43. A second call would add the coins again.
     */
    public void showWinDialog()
    {
        Level level = (Level) state.get("level");
        level.setCoins(this.game.getCoins());
        this.progress.saveLevel(level);

        int coinsEarned = this.game.getCoins();
        int newCoinsTotal = this.progress.getCoins();
        this.progress.setCoins(newCoinsTotal + coinsEarned);

        DialogHolder dialogs = this.presenter.newDialogHolder();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_win);
        // coinsEarned is passed as the single format argument to the you_won string.
        dialog.setTitle(String.format(getString(R.string.you_won), coinsEarned));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView textView = dialog.findViewById(R.id.coin_text_view);
        // %02d pads to two digits, so 3 shows as "03" and 12 as "12".
        textView.setText(String.format("%02d", coinsEarned));
        Button restartButton = dialog.findViewById(R.id.restart_button);
        Button nextLevelButton = dialog.findViewById(R.id.next_level_button);

        restartButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both buttons finish the task and start the next screen before cancelling this
                // dialog.
                restartActivity();
                dialog.cancel();
            }
        });

        nextLevelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToLevelSelect();
                dialog.cancel();
            }
        });



        // The win dialog is shown through the presenter's DialogHolder rather than through
        // dialog.show().
        dialogs.setDialog(dialog);
        dialogs.show();

    }

    public void goToLevelSelect()
    {
        // finishAffinity closes this activity and the ones below it in the task, so back from
        // level select does not return to the game.
        finishAffinity();
        Intent intent = new Intent(GameActivity.this, LevelSelectActivity.class);
        startActivity(intent);
    }

    public void checkStarOnAnswer()
    {
        // Shows the lost-star help only the first time the game reports the star as not kept.
        if (!this.game.isStarKept() && !this.lostStarShown) {
            showLostStarHelp();
        }
    }

    public void checkStarOnWin()
    {
        if (!this.game.isStarKeptOnWin() && !this.lostStarShown) {
            showLostStarHelp();
        }
    }

    public void showLostStarHelp()
    {
        // The flag is set in memory and in ProgressStore before the dialog is built, so later
        // checks in this session and in later sessions skip it.
        this.lostStarShown = true;
        this.progress.setLostStarHelpShown();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_help_lost_star);
        dialog.setTitle(R.string.help_lost_a_star_title);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button okButton = dialog.findViewById(R.id.ok);
        TextView tv = dialog.findViewById(R.id.help_text);
        tv.setText(R.string.help_lost_a_star);
        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    public void showGameplayHelp()
    {
        // Gameplay help is marked as shown when it opens, not when it is dismissed.
        this.progress.setHelpShown("gameplay");


        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_help);
        dialog.setTitle(R.string.help_gameplay_title);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button okButton = dialog.findViewById(R.id.ok);
        TextView tv = dialog.findViewById(R.id.help_text);
        // getText keeps any styling in the string resource, which getString would drop.
        tv.setText(getText(R.string.help_gameplay));
        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
            }
        });


        dialog.show();

    }

    /**
     * The new GameActivity gets no extras, so initGame there depends on the inherited state map
     * still holding "level".
     */
    public void restartActivity()
    {
        finishAffinity();
        Intent intent = new Intent(GameActivity.this, GameActivity.class);
        startActivity(intent);
    }


    /**
     * Unlike the win dialog, this one saves no coins or level progress. Its two buttons work the
     * same way as the win dialog's buttons.
     */
    public void showLostDialog()
    {

        DialogHolder dialogs = this.presenter.newDialogHolder();
        final Dialog dialog = new Dialog(this);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        dialog.setContentView(R.layout.dialog_lost);
        dialog.setTitle(R.string.Sorry_you_lost);
        Button levelListButton = dialog.findViewById(R.id.level_list);
        Button restartButton = dialog.findViewById(R.id.restart_button);
        levelListButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToLevelSelect();
                dialog.cancel();
            }
        });

        restartButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                restartActivity();
                dialog.cancel();
            }
        });

        dialogs.setDialog(dialog);
        dialogs.show();

    }

}
