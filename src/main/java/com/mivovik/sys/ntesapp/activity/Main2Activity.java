/*
 * Shows the activity_main2 layout and nothing else; it holds no state and registers no listeners.
 */
package com.mivovik.sys.ntesapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mivovik.sys.ntesapp.R;

public class Main2Activity extends AppCompatActivity {

    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main2);
    }
}
