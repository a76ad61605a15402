/*
 * Runs the home screen: six buttons that hand off to click listener objects, a shared custom
 * typeface on the title letters, and an options menu with help and remove-ads items. BillingModule
 * reports back through the BillingListener methods here, and the remove-ads item is hidden once
 * settings report ads removed. The paused flag is the shared state: lifecycle callbacks set it,
 * and scheduleNextAnimation reads it before posting PollRunnable on the main-thread handler.
 * Sharing uses request code 111 so that onActivityResult can grant a one-time coin reward.
 */
package com.ixvabex.factsgame

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import java.util.Random
import unnamed.AwardsClickListener
import unnamed.BaseActivity
import unnamed.BillingListener
import unnamed.BillingModule
import unnamed.CreditsClickListener
import unnamed.DialogModule
import unnamed.HelpModule
import unnamed.JustWonModule
import unnamed.LearnModeClickListener
import unnamed.LikeClickListener
import unnamed.NewGameClickListener
import unnamed.NoTextLeftEndAction
import unnamed.PollRunnable
import unnamed.Settings
import unnamed.ShareClickListener
import unnamed.TextfUpEndAction
import unnamed.YesTextUpEndAction

class MainActivity : BaseActivity(), BillingListener {
    /**
     * True from pause, stop or destroy until the next resume; it starts false, and setupListeners
     * clears it again during onCreate.
     */
    private var paused = false

    private var optionsMenu: Menu? = null

    private lateinit var application: FactsApplication

    private lateinit var settings: Settings

    private lateinit var dialogModule: DialogModule
    private lateinit var helpModule: HelpModule
    private lateinit var billingModule: BillingModule

    private var handler = Handler(Looper.getMainLooper())

    private var random = Random()

    private var pollRunnable = PollRunnable(this)

    val isPaused: Boolean
        get() = paused

    override fun showMessage(messageId: Int) {
        dialogModule.showMessage(getString(messageId))
    }

    /**
     * Whatever item changed and in whichever direction, the menu is re-synced with the stored
     * ads-removed setting.
     */
    override fun onItemChanged(itemId: String, isActive: Boolean) {
        updateRemoveAdsItem()
    }

    override fun onBillingError(errorMessage: String) {
        dialogModule.showError(errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        billingModule.handleActivityResult(requestCode, resultCode, data)
        // 111 is the request code shareApp passes to startActivityForResult. The result code is
        // not checked: the first return adds 5 coins (20 becomes 25) and marks the reward claimed,
        // so each later return only shows thanks.
        if (requestCode == 111) {
            val settings = Settings(this)
            if (settings.hasClaimedShareReward()) {
                Toast.makeText(this, "Thanks for sharing!", Toast.LENGTH_LONG).show()
            } else {
                settings.markShareRewardClaimed()
                settings.coins = settings.coins + 5
                Toast.makeText(this, "Sharing is caring! You earned 5 extra coins!", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = getApplication() as FactsApplication
        // Settings must be assigned before initModules, which hands it to the help, billing and
        // just-won modules; setupListeners runs after setContentView so findViewById finds the
        // buttons.
        settings = Settings(this)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        setupListeners()
        initModules()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_activity_menu, menu)

        optionsMenu = menu

        updateRemoveAdsItem()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        paused = true
        try {
            billingModule.dispose()
        } catch (ex: Throwable) {
            // failures while releasing billing are ignored
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.help) {
            helpModule.show()
            return true
        } else if (id == R.id.action_remove_ads) {
            billingModule.launchPurchase()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // paused is cleared before scheduleNextAnimation, which would otherwise return without
        // posting; billing state is refreshed on each resume.
        paused = false
        billingModule.refresh()
        scheduleNextAnimation()
    }

    override fun onStop() {
        super.onStop()
        paused = true
    }

    fun animateRandomAnswer() {
        // nextInt(101) yields 0 to 100: values 0 to 49 (50 of 101) pick the no-text animation, and
        // 50 to 100 (51 of 101) pick the yes-text one; the textf animation runs in both cases.
        val answer = random.nextInt(101)
        animateTextfUp()
        if (answer < 50) {
            animateNoTextLeft()
        } else {
            animateYesTextUp()
        }
    }

    fun animateTextfUp() {
        val duration = 200L
        val yValue = -10f
        val textf = findViewById<TextView>(R.id.textf)
        // Moves the view 10 px up over 200 ms, and the end action receives the same duration and
        // offset.
        textf.animate().setDuration(duration).translationY(yValue).withEndAction(TextfUpEndAction(this, duration, yValue))
    }

    fun animateNoTextLeft() {
        val duration = 100L
        val xValue = -10f
        val noText = findViewById<TextView>(R.id.noText)
        noText.animate().setDuration(duration).translationX(xValue).withEndAction(NoTextLeftEndAction(this, duration, xValue))
    }

    fun animateYesTextUp() {
        val duration = 100L
        val yValue = -10f
        val yesText = findViewById<TextView>(R.id.yesText)

        yesText.animate().setDuration(duration).translationY(yValue).withEndAction(YesTextUpEndAction(this, duration, yValue))
    }

    fun initModules() {
        dialogModule = DialogModule(this)
        helpModule = HelpModule(this, settings)
        billingModule = BillingModule(this, settings)
        billingModule.setListener(this)
        val justWonModule = JustWonModule(this, settings)

        // The just-won dialog shows only when the application-level "justWon" flag is set;
        // dialogModule is created first because billing callbacks send messages and errors through
        // it.
        if (application.isFlagSet("justWon")) {
            justWonModule.show()
        }
    }

    fun updateRemoveAdsItem() {
        // The menu is null until onCreateOptionsMenu runs, so earlier calls do nothing; the item
        // is visible only while ads are not removed.
        if (optionsMenu != null) {
            val item = optionsMenu!!.findItem(R.id.action_remove_ads)
            if (item != null) {
                item.isVisible = !settings.areAdsRemoved()
            }
        }
    }


    fun setupListeners() {
        val newGameButton = findViewById<Button>(R.id.newGameButton)
        val learnModeButton = findViewById<Button>(R.id.learnModeButton)
        val shareButton = findViewById<Button>(R.id.shareButton)
        val likeButton = findViewById<Button>(R.id.likeButton)
        val awardsButton = findViewById<Button>(R.id.awardsButton)
        val creditsButton = findViewById<Button>(R.id.creditsButton)
        newGameButton.setOnClickListener(NewGameClickListener(this))
        learnModeButton.setOnClickListener(LearnModeClickListener(this))
        shareButton.setOnClickListener(ShareClickListener(this))
        likeButton.setOnClickListener(LikeClickListener(this))
        awardsButton.setOnClickListener(AwardsClickListener(this))
        creditsButton.setOnClickListener(CreditsClickListener(this))
        setTitle(R.string.title_activity_main)
        // One typeface loaded from assets is shared by the five title letter views; the path must
        // match the bundled font file or loading throws.
        val tf = Typeface.createFromAsset(assets, "fonts/Economica-Regular-OTF.otf")
        var textView = findViewById<TextView>(R.id.textf)
        textView.typeface = tf

        textView = findViewById(R.id.texta)
        textView.typeface = tf

        textView = findViewById(R.id.textc)
        textView.typeface = tf

        textView = findViewById(R.id.textt)
        textView.typeface = tf


        textView = findViewById(R.id.texts)
        textView.typeface = tf

        paused = false
    }

    fun getHandler(): Handler {
        return handler
    }

    fun openStoreListing() {
        val uri = Uri.parse("market://details?id=" + packageName)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)

            shareIntent.type = "text/plain"

            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.factsgame")

            // Any failure while building or starting the chooser is only printed.
            startActivityForResult(Intent.createChooser(shareIntent, "Share Fact No Yes"), 111)
        } catch (exc: Throwable) {
            exc.printStackTrace()
        }

    }

    fun scheduleNextAnimation() {
        if (isPaused) {
            return
        }
        // Posts pollRunnable once, 3000 ms from now, on the main looper, and posts nothing while
        // paused.
        handler.postDelayed(pollRunnable, 3000)
    }

    companion object {

        @JvmStatic
        fun launchShare(activity: MainActivity) {
            activity.shareApp()
        }
    }
}
