/*
 * An empty activity; it only inherits AppCompatActivity, and the tests check that the start screen
 * launches it.
 */
package com.dordenia.pipcamera;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
