// Stand-in for com.jaiselrahman.filepicker.activity.FilePickerActivity (jaiselrahman's FilePicker,
// not served by any registry here). Lists the device's stored files of the kinds the Configurations
// in CONFIGS asks for (through MediaStore), lets the user tick up to the maximum and, on "Done",
// returns RESULT_OK with the picked files as a MediaFile list under MEDIA_FILES.
// Needs <activity android:name="com.jaiselrahman.filepicker.activity.FilePickerActivity"/> in the
// manifest, and the storage read permission.
package com.jaiselrahman.filepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {
    public static final String CONFIGS = "CONFIGS";
    public static final String MEDIA_FILES = "MEDIA_FILES";

    private Configurations configs;
    private final ArrayList<MediaFile> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configs = getIntent().getParcelableExtra(CONFIGS);
        if (configs == null) {
            configs = new Configurations.Builder().build();
        }

        // A plain checkable list of file names stands in for the library's grid of thumbnails.
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            int max = configs.getMaxSelection();
            if (max >= 0 && listView.getCheckedItemCount() > max) {
                listView.setItemChecked(position, false);
            }
        });
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> returnPicked());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);

        List<String> missing = new ArrayList<>();
        if (configs.isCheckPermission()) {
            for (String permission : permissions()) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            loadFiles();
        } else {
            requestPermissions(missing.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        loadFiles();
    }

    private List<String> permissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < 33) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            return permissions;
        }
        if (configs.isShowImages()) permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        if (configs.isShowVideos()) permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        if (configs.isShowAudios()) permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        return permissions;
    }

    private void loadFiles() {
        List<String> types = new ArrayList<>();
        if (configs.isShowImages()) types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        if (configs.isShowVideos()) types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        if (configs.isShowAudios()) types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO));
        if (configs.isShowFiles()) types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE));
        files.clear();
        if (!types.isEmpty()) {
            StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (");
            for (int i = 0; i < types.size(); i++) {
                selection.append(i == 0 ? "?" : ",?");
            }
            selection.append(")");
            if (configs.isSkipZeroSizeFiles()) {
                selection.append(" AND ").append(MediaStore.Files.FileColumns.SIZE).append(" > 0");
            }
            try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns.DATA}, selection.toString(),
                    types.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && !new File(path).isDirectory()) {
                        files.add(new MediaFile(path));
                    }
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (MediaFile file : files) {
            names.add(new File(file.getPath()).getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    private void returnPicked() {
        ArrayList<MediaFile> picked = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (listView.isItemChecked(i)) {
                picked.add(files.get(i));
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(MEDIA_FILES, picked));
        finish();
    }
}
