package com.braderio.freestickersgif;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braderio.freestickersgif.adapter.StickerListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows every sticker file of the assets folder named by the "ASSETS" extra in a grid.
 */
public class ListOfStickerActivity extends AppCompatActivity {

    private RecyclerView recy_stickerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_sticker);

        recy_stickerList = findViewById(R.id.recy_stickerList);

        String assets = getIntent().getStringExtra("ASSETS");
        List<String> stickerList = new ArrayList<String>();
        try {
            // A folder that does not exist lists nothing, so the grid stays empty.
            stickerList.addAll(Arrays.asList(getAssets().list(assets)));
        } catch (IOException e) {
            e.printStackTrace();
        }

        recy_stickerList.setLayoutManager(new GridLayoutManager(this, 3));
        recy_stickerList.setAdapter(new StickerListAdapter(this, stickerList, assets));
    }
}
