/*
 * Shows the credits screen with a fixed version label and seven tappable rows and credit texts,
 * all sharing one LinkClickListener built with this activity. The public methods each start an
 * outside activity: a web address in a view intent, a plain-text send chooser for mail, or this
 * app's own store listing. They take no arguments and read no state, so they can be called in any
 * order once the activity exists.
 */
package com.ixvabex.factsgame

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import unnamed.BaseActivity
import unnamed.LinkClickListener

open class CreditsActivity : BaseActivity() {
    /**
     * A single instance is registered on all seven clickable views set up in onCreate; it is built
     * at construction, before onCreate runs.
     */
    private val linkClickListener: View.OnClickListener = LinkClickListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credits)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val versionTextView = findViewById<TextView>(R.id.versionTextView)
        // The version text is a literal here, and the same string appears in the mail subject in
        // sendEmail, so the two must change together.
        versionTextView.text = "1.0.0"

        val blog = findViewById<LinearLayout>(R.id.blog)
        val review = findViewById<LinearLayout>(R.id.review)
        val email = findViewById<LinearLayout>(R.id.email)
        blog.setOnClickListener(linkClickListener)
        review.setOnClickListener(linkClickListener)
        email.setOnClickListener(linkClickListener)

        val pixabay = findViewById<TextView>(R.id.pixabay)
        val flaticons = findViewById<TextView>(R.id.flaticons)
        val archive = findViewById<TextView>(R.id.dutchNationalArchives)
        val photoCredit = findViewById<TextView>(R.id.barryMangham)

        pixabay.setOnClickListener(linkClickListener)
        flaticons.setOnClickListener(linkClickListener)
        archive.setOnClickListener(linkClickListener)
        photoCredit.setOnClickListener(linkClickListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The up arrow acts as a back press; other items return false.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return false
    }

    fun openWikimediaProfile() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://commons.wikimedia.org/wiki/User:ExamplePhotographer")
        startActivity(intent)
    }

    fun openBlog() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://blog.example/tag/facts-no-yes")
        startActivity(intent)
    }

    fun openArchives() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("http://www.gahetna.nl/over-ons/open-data")
        startActivity(intent)
    }

    fun sendEmail() {
        // Builds a plain-text send intent with one recipient, a subject naming the version and an
        // empty body, then wraps it in a chooser so the user picks the sending app.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("developer@mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Facts 1.0.0")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")

        startActivity(Intent.createChooser(emailIntent, "Send mail..."))
    }

    fun openFlaticon() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("http://www.flaticon.com/")
        startActivity(intent)
    }

    fun openPixabay() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://pixabay.com/")
        startActivity(intent)
    }

    fun openStoreListing() {
        // The market scheme plus packageName points at this app's own listing, so the link follows
        // the installed package id.
        val uri = Uri.parse("market://details?id=" + packageName)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
