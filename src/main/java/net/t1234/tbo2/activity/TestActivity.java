/*
 * Empty activity that adds nothing to AppCompatActivity.
 */
package net.t1234.tbo2.activity;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {
}
