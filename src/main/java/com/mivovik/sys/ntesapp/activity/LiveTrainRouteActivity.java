/*
 * Lists the route that LiveStatusActivity stored in AppController.trainRoutes, one row per entry
 * through RouteAdapter in a vertical RecyclerView. The toolbar up arrow acts as back.
 */
package com.mivovik.sys.ntesapp.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.RouteAdapter;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.RouteListBinding;

public class LiveTrainRouteActivity extends AppCompatActivity {

    private RouteListBinding binding = null;
    private RouteAdapter routeAdapter = null;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_train_route);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarBinding.tvToolbar.setText(R.string.train_live_route);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The list is read once here, so reassigning AppController.trainRoutes later does not
        // change what this adapter was given. The list is whatever the last successful status load
        // published.
        routeAdapter = new RouteAdapter(AppController.getInstance().trainRoutes, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LiveTrainRouteActivity.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(routeAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed, the same as the back key, so it returns to the
        // previous screen.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
