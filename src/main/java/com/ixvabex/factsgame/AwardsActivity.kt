/*
 * Shows the awards screen: a toolbar with an up arrow above a list whose rows come from an
 * AwardListAdapter built with this activity.
 */
package com.ixvabex.factsgame

import android.os.Bundle
import android.view.MenuItem
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import unnamed.AwardListAdapter
import unnamed.BaseActivity

open class AwardsActivity : BaseActivity() {

    lateinit var awardListAdaptor: AwardListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_awards)

        awardListAdaptor = AwardListAdapter(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val awardsList = findViewById<ListView>(R.id.awards_list)
        awardsList.adapter = this.awardListAdaptor
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the toolbar's home (up) item is handled, and it acts as a back press; any other
        // item returns false so it is left unhandled here.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return false
    }
}
