/*
 * Shows the splash layout only briefly: it starts the main screen at once and finishes itself
 * along with the activities below it in the task.
 */
package com.ixvabex.factsgame;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }
}
