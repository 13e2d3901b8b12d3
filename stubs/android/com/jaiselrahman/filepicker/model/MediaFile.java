// Stand-in for com.jaiselrahman.filepicker.model.MediaFile (jaiselrahman's FilePicker, not served by
// any registry here): one picked file, returned by FilePickerActivity under MEDIA_FILES.
package com.jaiselrahman.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFile implements Parcelable {
    private final String path;

    public MediaFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in.readString());
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
